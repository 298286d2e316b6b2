package dialer.core;

import android.content.Context;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import callshow.dialer.ui.widget.FloatingCallView;
import com.aldevan.callshow.ui.activity.CallEndNotiActivity;
import permission.PermissionHelper;

/**
 * Turns call states into the caller show: a ringing call puts a FloatingCallView over other apps,
 * an answered or ended call removes it, and once a call that rang has ended CallEndNotiActivity
 * tells whether the show played.
 */
public class CallController implements FloatingCallView.CallActionListener {
    private static final CallController instance = new CallController();

    private Context context;
    private FloatingCallView floatingView;
    private boolean ringing;
    private boolean showPlayed;

    public static CallController getInstance() {
        return instance;
    }

    public void attachContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * States repeat (each listener that registers hears the current one), so a ringing call shows
     * one overlay and an idle state after it opens one after-call screen.
     */
    public void onCallStateChanged(int state, String phoneNumber) {
        if (context == null) {
            return;
        }
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                if (!ringing) {
                    ringing = true;
                    // Without the overlay permission nothing can go over the phone's call screen.
                    showPlayed = PermissionHelper.getInstance().hasOverlayPermission(context);
                    if (showPlayed) {
                        floatingView = new FloatingCallView(context);
                        floatingView.setListener(this);
                        // onError, when there is no video or the window can't be added, clears showPlayed.
                        floatingView.showFloatingView(phoneNumber);
                    }
                }
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                removeFloatingView();
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                removeFloatingView();
                if (ringing) {
                    ringing = false;
                    context.startActivity(new Intent(context, CallEndNotiActivity.class)
                            .putExtra("result", showPlayed)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            default:
                break;
        }
    }

    private void removeFloatingView() {
        if (floatingView != null) {
            floatingView.hideFloatingView();
            floatingView = null;
        }
    }

    @Override
    public void onAnswer() {
        try {
            ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).acceptRingingCall();
        } catch (SecurityException ignored) {
            // ANSWER_PHONE_CALLS not granted: the call keeps ringing on the phone's own screen.
        }
    }

    @Override
    public void onHangup() {
        try {
            ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
        } catch (SecurityException ignored) {
        }
    }

    @Override
    public void onError() {
        showPlayed = false;
    }
}
