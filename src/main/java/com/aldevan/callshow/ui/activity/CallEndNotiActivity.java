/*
 * Shows a call-end result screen whose icon, texts, button label and feed ad code all follow the
 * boolean "result" extra of the launching intent, falling back to the failure variant when the
 * extra is absent. The confirm button and the close icon both leave through finishAndRemoveTask,
 * which also removes the task and suppresses the exit animation. The back key and back press are
 * swallowed, so those two views are the only way out.
 */
package com.aldevan.callshow.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import dravotia.fiks7.pikuix1.qlpqsc1.dialog.BaseStatusBarActivity;

import cn.app.dialer.R;

import app.ui.widget.FeedAdView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallEndNotiActivity extends BaseStatusBarActivity {
    @Override
    public void initContent(Bundle savedInstanceState) {
        boolean isSuccess = getIntent().getBooleanExtra("result", false);

        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(isSuccess ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        setTextById(R.id.tv01, isSuccess ? "来电秀显示成功!" : "来电秀显示失败!");
        setTextById(R.id.tv02, isSuccess ? "来看看更多精美来电秀吧" : "快来设置来电秀吧");
        Button btn01 = findViewById(R.id.btn01);
        btn01.setText(isSuccess ? "确定" : "设置来电秀");
        QfqFunctionUtil.setClickEvent(btn01, this::onConfirmClick);

        findViewById(R.id.close_iv).setOnClickListener(this::onCloseClick);

        FeedAdView adView = findViewById(R.id.feed_view);
        adView.setAdCodeAndLoad(isSuccess ? "dialer_callend_show_succeed_feed" : "dialer_callend_show_failure_feed");
    }

    private void onConfirmClick() {
        finishAndRemoveTask();
    }

    private void onCloseClick(View view) {
        finishAndRemoveTask();
    }

    @Override
    public void finishAndRemoveTask() {
        super.finishAndRemoveTask();
        // Passing 0 for both animations makes the screen vanish without a transition; it runs
        // after super so it applies to this finish.
        overridePendingTransition(0, 0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_noti_call_end;
    }

    @Override
    public void onBackPressed() {
        //禁止返回
    }

    /**
     * 禁止返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the default handling, the same as the empty
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
