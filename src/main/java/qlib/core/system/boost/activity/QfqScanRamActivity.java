package qlib.core.system.boost.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.app.dialer.R;

import app.cleaner.CleanManager;
import app.cleaner.ImageLoader;
import app.speedup.ProcessScanner;
import app.speedup.SpeedUpManager;
import app.sysutil.FileUtils2;

/**
 * Speed-up page opened by CleanManager.openRamScanPage: finds the apps running in the background,
 * stops them and shows the memory this frees. From Android 8 the scan reads usage stats, so the
 * usage access setting is asked for first.
 */
public class QfqScanRamActivity extends Activity {

    private static final int REQUEST_USAGE_ACCESS = 1001;

    private final SpeedUpManager speedUpManager = new SpeedUpManager();
    private ArrayAdapter<String> adapter;
    private TextView statusView;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_system_clean);
        ((TextView) findViewById(R.id.qfq_clean_title)).setText("手机加速");
        statusView = findViewById(R.id.qfq_clean_status);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.qfq_clean_list)).setAdapter(adapter);
        doneButton = findViewById(R.id.qfq_clean_button);
        doneButton.setText("加速中...");
        doneButton.setEnabled(false);
        doneButton.setOnClickListener(v -> finish());
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && !CleanManager.getInstance().hasUsageStatsPermission(this)) {
            CleanManager.getInstance().requestUsageAccess(this, REQUEST_USAGE_ACCESS);
        } else {
            startSpeedUp();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without the access the scan finds nothing to stop, and the page still finishes its run.
        if (requestCode == REQUEST_USAGE_ACCESS) {
            startSpeedUp();
        }
    }

    @Override
    protected void onDestroy() {
        speedUpManager.stop();
        super.onDestroy();
    }

    private void startSpeedUp() {
        speedUpManager.start(this, CleanManager.getInstance().getExecutor(), new ProcessScanner.ScanCallback() {
            @Override
            public void onStart() {
                statusView.setText("正在扫描后台应用...");
            }

            @Override
            public void onProgress(String packageName, long total, long totalSize) {
                adapter.add(packageName);
                statusView.setText("正在扫描 " + FileUtils2.formatSize(totalSize));
            }

            @Override
            public void onScanned() {
                statusView.setText("正在加速...");
            }

            @Override
            public void onFinish() {
                showResult();
            }
        });
    }

    private void showResult() {
        String status = "加速完成，释放 " + FileUtils2.formatSize(speedUpManager.getEstimatedFreed());
        String rewardTitle = getIntent().getStringExtra(ImageLoader.ExtraKeys.VIDEO_CODE);
        int rewardCoin = getIntent().getIntExtra(ImageLoader.ExtraKeys.REWARD_COIN, 0);
        if (rewardTitle != null && rewardCoin > 0) {
            status += "\n" + rewardTitle + " +" + rewardCoin;
        }
        statusView.setText(status);
        doneButton.setText("完成");
        doneButton.setEnabled(true);
    }
}
