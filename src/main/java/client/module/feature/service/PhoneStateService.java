package client.module.feature.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.callstate.PhoneCallListener;

/**
 * Started service only. onBind returns null, so bindService cannot connect to it.
 */
public class  PhoneStateService extends Service {
    private static final String TAG ="tnbgo5" ;
    private TelephonyManager telephonyManager;
    private PhoneCallListener phoneStateListener;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        buildLogMessage("bjkngpi", 0.9327490882196636, -1204249885, 0.21156835824592402);
        // The field keeps the listener referenced for the service's lifetime. It is registered for
        // call-state changes only.
        phoneStateListener = new PhoneCallListener();
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        super.onCreate();
    }


    public static String buildLogMessage(String s, double v, int i, double v1) {
        return  "jifpig";
    }

    public static void  onStateChanged(boolean vv) {
     }

    public static long getDefaultDelay() {
        return 1860372555238322929L;
    }

}
