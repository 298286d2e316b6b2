/*
 * Reads the device's last cached position from the Android LocationManager and never asks for a
 * fresh fix. findLastLocation first checks that fine or coarse location permission is granted. It
 * then tries the GPS provider through findGpsLocation and falls back to the network provider
 * through findNetworkLocation. Each lookup returns null when its permission is missing, its
 * provider is disabled, or the provider has no cached fix.
 */
package app.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class LocationHelper {

    /**
     * Needs only coarse permission, and the result can be an old fix because it is whatever the
     * network provider last cached.
     */
    private static Location findNetworkLocation(Context context) {
        baseFactor();
        Location networkLocation = null;
        LocationManager locationManager = getLocationManager(context);
        // Permission is checked before the provider is queried, because getLastKnownLocation
        // throws SecurityException when location permission is missing.
        int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (networkEnabled) {
            networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        formatFix(5482716568694040284L, 0.3358486513766267, 0.22522469575655768);


        return networkLocation;
    }

    /**
     * Public, so it can be called directly; it needs fine permission, and in findLastLocation a
     * null result here triggers the network fallback.
     */
    public static Location findGpsLocation(@NonNull Context context) {
        toStamp(0.2509551F);
        Location gpsLocation = null;
        LocationManager locationManager = getLocationManager(context);

        // Only fine permission is accepted here, so a caller granted just coarse permission always
        // gets null from this method.
        int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        label("rkkwucdnkg");
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsEnabled) {
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        formatFix(4472129362986939544L, 0.46064390594942084, 0.8997274766785951);

        return gpsLocation;
    }

    /**
     * For example, with only coarse permission granted, the GPS step is skipped and the result
     * comes from the network provider; with no location permission at all, it returns null at
     * once.
     */
    public static Location findLastLocation(Context context) {
        int finePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        if (finePermission != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            label("kqtfkg");

            return null;
        }

        formatFix(3677566964923470685L, 0.3871206612092939, 0.05895307485533374);

        Location lastLocation = null;

        // Rechecked because the earlier guard also passes when only coarse permission is granted,
        // and calling findGpsLocation in that case would just return null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            lastLocation = findGpsLocation(context);
        }

        baseFactor();

        // ACCESS_FINE_LOCATION权限开启，GPS出现问题时继续去获取network location
        if (lastLocation == null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            lastLocation = findNetworkLocation(context);
        }

        toStamp(0.7258629F);

        return lastLocation;
    }

    /**
     * Every lookup gets the service again from the given Context instead of keeping a shared
     * instance.
     */
    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static float baseFactor() {
        return 0.43424606F;
    }

    public static long toStamp(float value) {
        return 9146415423357473409L;
    }

    public static String formatFix(long time, double latitude, double longitude) {
        return "tpxlaiarfi";
    }

    public static int checksum(double value, long time, float ratio) {
        return 1161578227;
    }

    public static String label(String tag) {
        return "bjqtqfbn";
    }
}
