/*
 * Dialog-styled activity that shows the user's yuan bao balance and the withdrawal threshold, then
 * decides on a click whether to show the result screen, call the withdrawal API, or start WeChat
 * authorization. Both amounts arrive as int intent extras and are shown through
 * FormatUtil.formatAmount. The threshold is kept in withdrawYuanBao because the click handler, the
 * HTTP callback and startResultDialog all read it after initView has returned. The back key and
 * back press are swallowed, so the activity closes only through the close button or one of the
 * flow's finish calls.
 */
package clib.core.common.ui.yuanbao;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import clib.core.common.R;
import clib.core.common.base_abstract.BaseActivity;
import clib.core.common.ui.yuanbao.widget.YuanBaoWithdrawView;

import org.json.JSONObject;

import app.settings.LoginSdkManager;
import app.http.HttpRequest;

import app.withdraw.WithdrawTipDialog;

import wechat.WxAuthHelper;

import app.context.ApiUrls;

import app.context.UserCenterManager;

import config.PullUpConfig;

import app.util.ToastUtils2;

import text.format.FormatUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanBaoWithdrawDialog extends BaseActivity {

    /**
     * 提现金额
     */
    private int withdrawYuanBao;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_yuan_bao_withdraw;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Both extras default to 0 when absent. With a threshold of 0, a click computes withdraw
        // as 0 and goes straight to the result screen.
        int yuanBaoAmount = getIntent().getIntExtra("yuanBaoAmount", 0);
        withdrawYuanBao = getIntent().getIntExtra("yuanBaoWithdraw", 0);

        setTextView(R.id.tv_coin, String.valueOf(yuanBaoAmount));

        SpannableStringBuilder descSsb = new SpannableStringBuilder("满");
        // The colour span covers only the appended threshold text, so only the number is red. The
        // balance below is formatted with a second argument of 4 instead of 2.
        descSsb.append(FormatUtil.formatAmount(withdrawYuanBao, 2), new ForegroundColorSpan(Color.parseColor("#F73728")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        descSsb.append("元即可提现到微信，看广告无限得元宝");
        setTextView(R.id.tv_desc, descSsb);

        SpannableStringBuilder ssb = new SpannableStringBuilder(FormatUtil.formatAmount(yuanBaoAmount, 4));
        // The size is given in dip because the second argument is true, and it applies only to the
        // appended suffix.
        ssb.append("元", new AbsoluteSizeSpan(18, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.tv_money, ssb);
        // The lambda captures the balance read here, so later clicks use this value even after a
        // successful withdrawal.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> onWithdrawClick(yuanBaoAmount));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
    }

    /**
     * 点击提现
     *
     * @param yuanBaoAmount 元宝数量
     */
    private void onWithdrawClick(int yuanBaoAmount) {
        // 当元宝余额小于 withdrawYuanBao 时，提现为 0 元
        int withdraw = yuanBaoAmount < withdrawYuanBao ? 0 : withdrawYuanBao;
        // For example, a balance of 50 with a threshold of 100 gives 0 and shows the
        // insufficient-balance screen. A balance of 150 gives 100 and continues to the binding
        // check.
        if (withdraw <= 0) {
            startResultDialog(withdraw);
            return;
        }

        // 检查登录状态
        if (UserCenterManager.getInstance().getPageListener() != null && UserCenterManager.getInstance().getPageListener().isWechatBound()) {
            // 设置了登录
            requestDrawInfo();
            // The activity finishes right after the request starts, so the response is handled
            // after it has closed. The callback reaches a context only through activityRef.
            finish();
        } else {
            String weChatAppId = LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext());
            // Without a WeChat app id the flow cannot authorize, so the user is told, the event is
            // recorded and the dialog closes.
            if (TextUtils.isEmpty(weChatAppId)) {
                ToastUtils2.showToast(getApplicationContext(), "请联系客服绑定微信APPId");
                QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
                finish();
                return;
            }
            // A null result from queryWxUser closes the dialog after recording the event, without
            // telling the user.
            if (WxAuthHelper.queryWxUser(getApplicationContext(), weChatAppId) == null) {
                QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
                finish();
                return;
            }
            // The config loads asynchronously and the activity stays open until the callback
            // decides. A null payload or a false "wechartLoginWin" flag starts authorization at
            // once. A true flag shows WithdrawTipDialog and waits for the user.
            PullUpConfig.getInstance().loadConfig(payload -> {
                if (payload == null || !payload.optBoolean("wechartLoginWin")) {
                    showToast(activityRef.get(), weChatAppId);
                    finish();
                    return;
                }
                WithdrawTipDialog dialog = new WithdrawTipDialog(activityRef.get(), (dialog1, which) -> onBindDialogClick(weChatAppId, dialog1, which));
                dialog.show();
            });
        }
    }

    /**
     * 请求金额提现接口
     */
    private void requestDrawInfo() {
        HttpRequest.postOf(ApiUrls.getTertiaryApiUrl(), "question/yuan-bao-draw")
                .addParam("type", 2)
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError2(String errorMsg) {
                        super.onError2(errorMsg);
                        // On error only a toast is shown. No result screen opens and the balance
                        // view is not updated.
                        ToastUtils2.showToast(activityRef.get(), errorMsg);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // The new balance is read from "yuanbao" and falls back to 0 when the
                        // response is null or lacks the key.
                        int yuanBaoAmount = 0;
                        if (jsonObject != null) {
                            yuanBaoAmount = jsonObject.optInt("yuanbao");
                        }
                        // The success screen is given the threshold as the withdrawn amount, since
                        // the withdrawal is always exactly withdrawYuanBao.
                        startResultDialog(withdrawYuanBao);
                        YuanBaoWithdrawView.setYuanBaoAccount(yuanBaoAmount, withdrawYuanBao);
                    }
                });

    }

    /**
     * 提现结果
     *
     * @param yuanBaoWithdraw 提现金额
     */
    private void startResultDialog(int yuanBaoWithdraw) {
        // The result screen shows success only when "withdraw" is positive. Otherwise it quotes
        // "yuanBaoWithdraw" as the threshold still to be reached.
        startActivity(new Intent(activityRef.get(), YuanBaoWithdrawResultDialog.class)
                .putExtra("withdraw", yuanBaoWithdraw)
                .putExtra("yuanBaoWithdraw", withdrawYuanBao));
    }

    private void closeDialog() {
        finish();
    }

    private void onBindDialogClick(String weChatAppId, DialogInterface dialog, int which) {
        // Only the positive button starts authorization. Any other button code just closes the
        // dialog.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            showToast(activityRef.get(), weChatAppId);
        }
        finish();
    }

    private void showToast(Context context, String weChatAppId) {
        // Starts WeChat authorization with the given app id. Both the direct path and the
        // tip-dialog path use it.
        WxAuthHelper.startWxAuth(context, weChatAppId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, keeps the dialog open
        // until one of its own buttons or flow steps closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getPrimaryColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {

    }
}
