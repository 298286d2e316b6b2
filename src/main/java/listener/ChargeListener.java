package listener;

import android.app.Activity;

import app.ads4.AdListener.ErrorCallback;
import app.reward.model.UserAccount;

/**
 * The coin service that the app's screens call: login error callbacks, the account carried by
 * server answers, the welcome bonus on the home screen and the update check.
 */
public interface ChargeListener {
    void registerErrorCallback(ErrorCallback errorCallback, String tag);

    void onAccountLoaded(UserAccount account);

    void showHomeCharge(Activity activity, String route);

    void checkUpdate(Activity activity, boolean feedback);
}
