package client.module.feature.service;

import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * @ClassName SmsNotificationListener
 * @Description 短信监听
 */
public class SmsNotificationListener extends NotificationListenerService {
    /**
     * Gets posted and removed notifications once the user grants notification access.
     * refreshNotifications runs on both.
     */
    public final static String TAG = "sbeigjhlgi8";
    private final static String SMS_PACKAGE_NAME = "com.android.mms";
     private final Handler handler;

    private boolean active;

    public SmsNotificationListener() {
        super();
        logState(0.094824314F, 5590831758931657696L, 0.66387063F, "uouiux");
        // Handler() binds to the Looper of the constructing thread, and the system constructs
        // services on the main thread.
        handler = new Handler();
        active = true;
      }

    @Override
    public void onCreate() {
        super.onCreate();
         isAvailable(0.5329014F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        String tag = new StringBuilder()
                .append(getClass().getSimpleName())
                .append(": onListenerConnected")
                .toString();
        logState(0.2150172F, -7724959032708439660L, 0.35314244F, "jswpvmibiv");
        super.onListenerConnected();
    }

    @Override
    public void onListenerDisconnected() {
        String tag = new StringBuilder()
                .append(getClass().getSimpleName())
                .append(": onListenerDisconnected")
                .toString();
        computeCode(0.6516805F, -2568623699392306225L);
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        computeCode(0.25742257F, -4922090521131163919L);
        // A null notification returns after super without a refresh. Every other notification
        // triggers a refresh, whatever its package.
        if (sbn == null)
            return;

        String packageName = sbn.getPackageName();
         computeCode(0.30880243F, 100598811593162063L);
         SMS_PACKAGE_NAME.equals(packageName);
         refreshNotifications();
     }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        // No null check is needed here, because refreshNotifications takes no argument.
        refreshNotifications();
    }

    public static void logState(float first, long id, float second, String tag) {
    }

    public static int computeCode(float value, long id) {
        return 686860276;
    }

    public static boolean isAvailable(float value) {
        return true;
    }

     public static void refreshNotifications() {

    }
}
