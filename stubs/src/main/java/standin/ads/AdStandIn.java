// Stand-in for the ad SDKs (GroMore, CSJ, TopOn, GDT, Kuaishou, Baidu): what their stand-ins share. No network: a load
// answers with a placeholder ad on the main looper, or fails when the system property ads.fail=true.
package standin.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class AdStandIn {
    /** Error code and message that every stand-in load reports while ads.fail=true. */
    public static final int FAIL_CODE = 20001;
    public static final String FAIL_MESSAGE = "no ad (ads.fail=true)";
    /** How long a splash placeholder stays before it ends by itself. */
    public static final long SPLASH_MILLIS = 3000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final Map<Integer, Runnable[]> FULL_SCREEN = new HashMap<>();
    private static int nextId;

    private AdStandIn() {
    }

    /** The one setting for all ad SDK stand-ins: loads fail while the system property ads.fail is "true". */
    public static boolean failing() {
        return Boolean.getBoolean("ads.fail");
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Answers a load on the main looper: onFailed while ads.fail=true (read now), else onLoaded. */
    public static void load(Runnable onLoaded, Runnable onFailed) {
        post(failing() ? onFailed : onLoaded);
    }

    public static void postDelayed(Runnable runnable, long millis) {
        MAIN.postDelayed(runnable, millis);
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    /**
     * A coloured box with the word "Ad" (id android:id/button1): onShown runs (posted) the first time it is attached
     * to a window, onClick when it is tapped. fill: match the parent's height too (splash), else at least 100dp high.
     */
    public static View placeholder(Context context, boolean fill, Runnable onShown, Runnable onClick) {
        TextView view = new TextView(context);
        view.setId(android.R.id.button1);
        view.setText("Ad");
        view.setTextSize(24);
        view.setTextColor(Color.rgb(33, 33, 33));
        view.setBackgroundColor(Color.rgb(255, 193, 7));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (100 * context.getResources().getDisplayMetrics().density));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fill ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.run());
        }
        if (onShown != null) {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    post(onShown);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    /**
     * Starts AdStandInActivity, a full-screen placeholder: onShown runs when it shows, onClick when the
     * placeholder is tapped, onClose when its close control (id android:id/closeButton) or Back closes it.
     */
    public static void showFullScreen(Context context, Runnable onShown, Runnable onClick, Runnable onClose) {
        int id = ++nextId;
        FULL_SCREEN.put(id, new Runnable[]{onShown, onClick, onClose});
        Intent intent = new Intent(context, AdStandInActivity.class).putExtra("id", id);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
