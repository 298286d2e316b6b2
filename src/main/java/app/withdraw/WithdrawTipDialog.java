/*
 * Shows a withdrawal tip dialog that back presses and outside taps cannot close, and forwards its
 * outcome to one OnClickListener. confirm reports BUTTON_POSITIVE and notifyCancel reports
 * BUTTON_NEGATIVE. When PrivacyChecker says consent is required, setupView reveals a consent row
 * with links to the privacy policy and the protocol. The confirm button then refuses to proceed
 * until that row's checkbox is ticked.
 */
package app.withdraw;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import clib.core.common.R;

import org.jetbrains.annotations.NotNull;

import app.dialog.BaseDialog;

import app.util.ToastUtils2;
import app.util.PageRouter;

import app.privacy.PrivacyChecker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipDialog extends BaseDialog {

    /**
     * Receives both outcomes and is called without a null check, so it must be non-null.
     */
    private DialogInterface.OnClickListener clickListener;
    /**
     * Stays null when consent is not required, because only initViews assigns it.
     */
    private CheckBox privacyCheckBox;

    public WithdrawTipDialog(@NonNull @NotNull Activity context, DialogInterface.OnClickListener clickListener) {
        super(context);
        shouldTrace();
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wx_withdraw_tip;
    }

    @Override
    public void setupView() {
        confirmButton.setOnClickListener(view -> {
            onConfirmClick(view);
        });
        shouldTrace();
        if (PrivacyChecker.isPrivacyRequired(getContext())) {
            initViews();
        }
        // With both of these set, the outcome comes through the dialog's own controls rather than
        // a back press or an outside tap.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        privacyCheckBox = findViewById(R.id.cbx_privacy);
        shouldTrace();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> {
            openPrivacy();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> {
            openProtocol();
        });
        // The consent row is made visible only here, so when consent is not required it keeps the
        // visibility set in the layout.
        findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
    }

    @Override
    public void notifyCancel() {
        clickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        shouldTrace();
    }

    private void openPrivacy() {
        PageRouter.openPrivacyProtocol(activityRef.get());
    }

    private void openProtocol() {
        PageRouter.openProtocol(activityRef.get());
    }

    @Override
    public void confirm() {
        clickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        shouldTrace();
    }

    private void onConfirmClick(View v) {
        // Queries the requirement again on each click instead of reusing the result from
        // setupView.
        boolean isNeedPrivacyRequired = PrivacyChecker.isPrivacyRequired(getContext());
        if (isNeedPrivacyRequired) {
            shouldTrace();
            // The null check covers consent becoming required after setupView ran: initViews then
            // never bound the checkbox, and confirmation goes ahead without it.
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                // Asks the user to tick the agreement and leaves the dialog open.
                ToastUtils2.showToast(getContext(), "请勾选同意协议");
                return;
            }
        }
        shouldTrace();
        // The dialog is dismissed before notifying, so the listener receives BUTTON_POSITIVE with
        // the dialog already closed.
        dismiss();
        confirm();
    }

    public static boolean shouldTrace() {
        return false;
    }

    public static void trace(boolean flag, float value, long time, float ratio) {
    }
}
