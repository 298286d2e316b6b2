/*
 * Base for dialogs that sit centred, span the full width and have a transparent window background;
 * subclasses supply the layout and whether a touch outside cancels. onCreateDialog keeps the
 * created Dialog in a public field that dismiss, dismissSafely and onStart use, so those calls act
 * only after that method has run. The dialog is made non-cancelable, and the back key is swallowed
 * when isKeyDismissEnabled returns false. show adds the fragment while allowing state loss and
 * runs the pending transaction at once.
 */
package dravotia.fiks7.pikuix1.qlpqsc1.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

/**
 * @describe：对话框基类其他通用等
 */

public abstract class BaseDialogFragment extends DialogFragment {
    private View contentView;
    private String tag = "tjlvkqxc6";
    public Dialog dialog = null;

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        // Allowing state loss lets show run even after the host has saved its state;
        // executePendingTransactions makes sure the fragment is added before show returns.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }


    public void dismissSafely() {
        try {
            // Dismisses only while the dialog is showing; any exception is printed and swallowed.
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            // Dismisses the Dialog object directly instead of going through the DialogFragment,
            // and does nothing before onCreateDialog has run.
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 布局资源
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 点击外部是否取消
     *
     * @return
     */
    public abstract boolean isCanceledOnTouchOutside();

    /**
     * 返回 false 时拦截返回键
     * return
     */
    public boolean isKeyDismissEnabled() {
        return true;
    }

    public void setTitleText(String text){

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        //参照setCancelable方法的源码，当dialog不可取消时，点击空白处并不会有任何作用
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        // Back presses never cancel through the default handling; the overrides of dismiss are the
        // intended way to close.
        dialog.setCancelable(false);
        if (!isKeyDismissEnabled()) {
            // Returns true for BACK on ACTION_UP, which consumes that event; ACTION_DOWN and other
            // keys return false.
            dialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull
                             LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container but not attached to it; the fragment framework adds the
        // view.
        contentView = inflater.inflate(getLayoutId(), container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // Keeps the window from resizing for the keyboard and keeps the keyboard hidden when
            // the dialog opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        return contentView;
    }

    public void setWindowHeight(int WindowAlpha) {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Centres the dialog, makes it full width with height wrapping its content, and
                // clears the window background so only the layout's own background shows.
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull
                              View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onCreate(@Nullable
                         Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the no-frame style and theme are already set when onCreateDialog
        // builds the dialog.
        setStyle(STYLE_NO_FRAME, R.style.eighty_alpha_000000);
    }
}
