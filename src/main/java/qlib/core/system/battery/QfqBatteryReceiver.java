package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.cleaner.CleanManager;

/**
 * Registered by BatteryMonitor for battery changes and power connect/disconnect; hands each
 * broadcast to the cleaner facade, which tells the battery listeners.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CleanManager.getInstance().dispatchIntent(intent);
    }
}
