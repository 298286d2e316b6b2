package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;

import clib.core.common.R;

/**
 * A confirm dialog over the subclass's layout: its tv_confirm is the confirm button (wired by the
 * subclass in setupView) and its tv_close closes the dialog and tells notifyCancel.
 */
public abstract class BaseDialog extends Dialog {
    public WeakReference<Activity> activityRef;
    public View confirmButton;

    public BaseDialog(Activity activity) {
        super(activity);
        activityRef = new WeakReference<>(activity);
    }

    public abstract int getLayoutId();

    public abstract void setupView();

    public abstract void notifyCancel();

    public abstract void confirm();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(getLayoutId());
        confirmButton = findViewById(R.id.tv_confirm);
        findViewById(R.id.tv_close).setOnClickListener(view -> {
            dismiss();
            notifyCancel();
        });
        setupView();
    }
}
