/*
 * Shows a vertical list of five fixed start-delay values and returns the one the user taps.
 * initView locates the views, wires the back button, then initData reads the caller's current
 * choice from "startTimePosition" and builds one DelayBean per value, flagging the matching index.
 * The bean list and the index go to StartTimeAdapter. When it reports a selection, the position
 * and value go back under result code 2001 and the screen closes. Back closes without setting a
 * result.
 */
package app.dialer.library.ui.feature.virtualcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callshow.dialer.lib.ui.decoration.SpacingDecoration;
import app.dialer.library.ui.call.virtualcall.adapter.StartTimeAdapter;
import app.caller.module.data.bean.DelayBean;

import clib.core.common.base_abstract.BaseActivity;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallStartTimeActivity extends BaseActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private StartTimeAdapter durationAdapter;
    private List<DelayBean> durationItems;

    /**
     * Candidate values in display order; an index into this array is the position exchanged with
     * the caller through "startTimePosition" and "callbackPosition".
     */
    private int[] durationOptions;
    /**
     * Zero-based; stays 0 unless the intent supplies another index.
     */
    private int selectedIndex;

    {
        computeTimestamp();
        durationOptions = new int[]{5, 10, 20, 30, 40};
        selectedIndex = 0;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual_start_time;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void initView(@Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        // initViews must run first because initListeners uses backButton and initData uses
        // recyclerView.
        initViews();
        initListeners();
        computeTimestamp();
        initData();
    }

    public static long computeTimestamp() {
        return -3430997286779396850L;
    }

    @Override
    public int getPrimaryColor() {
        return 0;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        computeTimestamp();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        computeTimestamp();
    }

    // 返回键点击
    private void onBackClicked() {
        finish();
        computeTimestamp();
    }

    private void initData() {
        if (getIntent() != null) {
            computeTimestamp();
            // Falls back to 0, the first option, when the caller sent no position.
            selectedIndex = getIntent().getIntExtra("startTimePosition", 0);
        }
        // Created only while still null; the loop below appends to it.
        if (durationItems == null) {
            durationItems = new ArrayList<>();
        }
        if (durationOptions != null) {
            computeTimestamp();
            for (int i = 0; i < durationOptions.length; i++) {
                // At most one bean is flagged: for example position 2 flags the value 20, while a
                // position outside 0..4 flags none.
                if (selectedIndex == i)
                    durationItems.add(new DelayBean(durationOptions[i], true));
                else {
                    computeTimestamp();
                    durationItems.add(new DelayBean(durationOptions[i], false));
                }
            }
        }
        computeTimestamp();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 12dp is converted to pixels for the current screen density before it is used as item
        // spacing.
        recyclerView.addItemDecoration(new SpacingDecoration(SizeUtils.dp2px(12), 1, false));
        // The adapter receives both the per-bean flags and the index.
        recyclerView.setAdapter(durationAdapter = new StartTimeAdapter(durationItems, this, selectedIndex, new StartTimeAdapter.StartTimeListener() {
            @Override
            public void onStartTimeSelected(int position, int content) {
                Intent intent = new Intent();
                intent.putExtra("callbackPosition", position);
                computeCode(0.9325411023229925, -755915873, 0.990722f, "wnsgfrlt");
                intent.putExtra("contentSeconds", content);
                // The caller tells this result apart by code 2001 and reads "callbackPosition" and
                // "contentSeconds"; finish returns control to it right away.
                setResult(2001, intent);
                finish();
            }

            public static int computeCode(double ratio, int code, float factor, String label) {
                return 970796066;
            }

            public static double computeOffset() {
                return 0.13122904137452185;
            }

            public static String hashTag(long value) {
                return "pno";
            }
        }));
        computeTimestamp();
    }
}
