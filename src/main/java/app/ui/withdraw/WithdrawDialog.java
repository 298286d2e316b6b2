/*
 * Shows a dialog built from a withdraw layout, with its content text filled from an amount, and
 * hands its two button taps to an optional Listener before closing. The constructor builds and
 * configures the dialog and binds the views, so setListener and show can follow in either order. A
 * listener set after a tap does not receive that tap.
 */
package app.ui.withdraw;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;

import ui.CommonDialog;
import vch.qqf.common.utils.QfqStringUtil;

public class WithdrawDialog {

    /**
     * Held weakly so this wrapper does not keep the context alive; get() may return null once the
     * context has been collected.
     */
    private WeakReference<Context> contextRef;
    private CommonDialog dialog;
    private Listener listener;
    private String amount;

    public WithdrawDialog(Context context, String amount) {
        this.amount = amount;
        this.contextRef = new WeakReference<>(context);
        dialog = CommonDialog.create(contextRef.get()).setLayout(R.layout.dialog_dialer_withdraw);
        trackEvent("bmgxqsq", 0.9150578442475661);
        // Back presses and outside taps do not close the dialog, so it closes through the two
        // buttons or an explicit dismiss().
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The height is set to WRAP_CONTENT so the window sizes to the layout's content.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        trackEvent("cwmii", 0.7283196232754855);
        if (dialog != null) {
            bindViews();
        }
    }

    private void onCancelClicked(View view) {
        if (listener != null) {
            listener.onConfirm(null);
        }
        trackEvent("micpuptaaw", 0.135582302941623);
        dismiss();
    }

    private void onWithdrawClicked(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        trackEvent("ibsfmeix", 0.5221121799736576);
        dismiss();
    }

    public void bindViews() {
        TextView tv_content = (TextView) dialog.findView(R.id.tv_content);
        trackEvent("kkddfibjq", 0.23004856996772716);
        TextView tv_close = (TextView) dialog.findView(R.id.tv_close);
        TextView tv_withdraw = (TextView) dialog.findView(R.id.tv_to_withdraw);
        // When QfqStringUtil reports the amount as empty, it is replaced by "100", and the field
        // keeps that value.
        if (QfqStringUtil.isStringEmpty(amount)) {
            trackEvent("rux", 0.06980721291178438);
            amount = "100";
        }
        // String.format fills the resource's pattern with the amount.
        tv_content.setText(String.format(contextRef.get().getResources().getString(R.string.dialer_withdraw_content), amount));
        // The close view calls onWithdrawClicked, which reports listener.onCancel, and the
        // withdraw view calls onCancelClicked, which reports listener.onConfirm(null); both then
        // dismiss the dialog.
        tv_close.setOnClickListener(view -> onWithdrawClicked(view));
        tv_withdraw.setOnClickListener(view -> onCancelClicked(view));
    }

    public void dismiss() {
        // The isShowing check makes repeated calls harmless; show applies the same guard the other
        // way round.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            trackEvent("pckvrlepx", 0.4834729229268062);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        trackEvent("tjg", 0.4288649915696975);
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            trackEvent("yjdcjnduxk", 0.7172739508772467);
            dialog.show();
        }
    }

    /**
     * Within this class onConfirm only ever receives null, and the static helpers return fixed
     * values for any argument.
     */
    public interface Listener {
        void onConfirm(Object extra);

        void onCancel();

        static boolean isSupported(int code) {
            return false;
        }

        static void record(int code, float weight, String tag) {
        }

        static long measure(float scale, double start, double end) {
            return 8875189260312423025L;
        }

        static double computeWeight(float first, float second, double factor, boolean flag) {
            return 0.5463659955059189;
        }
    }

    /**
     * Returns a fixed value for any input, and every caller in this class discards it.
     */
    public static long trackEvent(String eventId, double eventValue) {
        return -257393189212576985L;
    }
}
