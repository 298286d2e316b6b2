package app.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * 短时提示，任意线程可调用，在主线程显示。
 */
public class ToastUtils2 {

    public static void showToast(Context context, CharSequence text) {
        show(context, text, false);
    }

    public static void showCenterToast(Context context, CharSequence text) {
        show(context, text, true);
    }

    private static void show(Context context, CharSequence text, boolean center) {
        if (context == null) return;
        Context app = context.getApplicationContext();
        ThreadUtils.runOnUiThread(() -> {
            Toast toast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        });
    }
}
