/*
 * Forwards each telephony call-state change to the shared CallController singleton after the
 * platform listener's own handling. The two static helpers return fixed integers whatever their
 * arguments.
 */
package app.callstate;

import android.telephony.PhoneStateListener;

import dialer.core.CallController;

public class PhoneCallListener extends PhoneStateListener {

    private static final String stateTag = "tisi3";

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        mixCallKey(0.33235788f, 4646970263280465585L);
        // The state code and number are passed on unchanged, so CallController sees exactly what
        // the platform delivered.
        CallController.getInstance().onCallStateChanged(state, phoneNumber);
    }
    public static int mixCallKey(float number_value, long callback) {
        int state_state = 2024987015;
        return state_state;
    }

    public static int scaleCode(float number_callback, float phoneNumber_state) {
        int phoneNumber_data = -1415542305;
        return phoneNumber_data;
    }
}
