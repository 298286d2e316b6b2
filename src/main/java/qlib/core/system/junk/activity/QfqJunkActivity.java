package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.app.dialer.R;

import app.cleaner.CleanManager;
import app.cleaner.ImageLoader;
import app.junk.DeleteListener;
import app.junk.JunkItem;
import app.junk.JunkScanListener;
import app.sysutil.FileUtils2;

/**
 * Junk clean page opened by CleanManager.openJunkCleanPage: scans the apps' cache folders, lists
 * what each app leaves, and deletes all of it on the button. The reward title and coins it was
 * opened with show once the clean is done.
 */
public class QfqJunkActivity extends Activity implements JunkScanListener, DeleteListener {

    private final Map<String, JunkItem> items = new LinkedHashMap<>();
    private final List<String> paths = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView statusView;
    private Button cleanButton;
    private long totalSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_system_clean);
        ((TextView) findViewById(R.id.qfq_clean_title)).setText("垃圾清理");
        statusView = findViewById(R.id.qfq_clean_status);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.qfq_clean_list)).setAdapter(adapter);
        cleanButton = findViewById(R.id.qfq_clean_button);
        cleanButton.setText("扫描中...");
        cleanButton.setEnabled(false);
        cleanButton.setOnClickListener(v -> clean());
        statusView.setText("正在扫描...");
        CleanManager.getInstance().loadAd(this, this);
    }

    private void clean() {
        if (paths.isEmpty()) {
            finish();
            return;
        }
        cleanButton.setEnabled(false);
        CleanManager.getInstance().scanJunk(new ArrayList<>(paths), this);
    }

    @Override
    public void onProgress(int progress, String path, long size) {
        // Each measured cache folder comes by once; these are the paths the clean deletes.
        if (!paths.contains(path)) {
            paths.add(path);
        }
        statusView.setText("正在扫描 " + progress + "%  " + FileUtils2.formatSize(size));
    }

    @Override
    public void onItemScanned(JunkItem item) {
        items.put(item.getPackageName(), item);
        adapter.clear();
        for (JunkItem junk : items.values()) {
            String name = junk.getLabel() != null ? junk.getLabel() : junk.getPackageName();
            adapter.add(name + "  " + FileUtils2.formatSize(junk.getSize()));
        }
    }

    @Override
    public void onScanFinished(long totalSize) {
        this.totalSize = totalSize;
        statusView.setText("发现垃圾 " + FileUtils2.formatSize(totalSize));
        cleanButton.setText(paths.isEmpty() ? "完成" : "立即清理");
        cleanButton.setEnabled(true);
    }

    @Override
    public void onDeleteStart() {
        statusView.setText("正在清理...");
    }

    @Override
    public void onDeleteFinish() {
        paths.clear();
        items.clear();
        adapter.clear();
        String status = "已清理 " + FileUtils2.formatSize(totalSize);
        String rewardTitle = getIntent().getStringExtra(ImageLoader.ExtraKeys.VIDEO_CODE);
        int rewardCoin = getIntent().getIntExtra(ImageLoader.ExtraKeys.REWARD_COIN, 0);
        if (rewardTitle != null && rewardCoin > 0) {
            status += "\n" + rewardTitle + " +" + rewardCoin;
        }
        statusView.setText(status);
        cleanButton.setText("完成");
        cleanButton.setEnabled(true);
    }
}
