/*
 * Picks a scanner by platform level and attaches the callback: process listing up to Marshmallow,
 * running services up to Nougat MR1, and usage events with storage stats above that. A null
 * context yields null.
 */
package app.speedup;

import android.content.Context;
import android.os.Build;

public class ScannerFactory {

    public static ProcessScanner create(Context context, ProcessScanner.ScanCallback callback) {
        if (context == null)
            return null;

        ProcessScanner scanner;

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
            scanner = new LegacyProcessScanner(context);
        else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1)
            scanner = new ServiceScanner(context);
        else {
            scanner = new UsageStatsScanner(context);
        }
        scanner.setCallback(callback);
        return scanner;
    }
}
