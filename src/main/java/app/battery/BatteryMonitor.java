/*
 * Tracks the battery by turning battery and power-plug broadcasts into BatteryInfo snapshots,
 * merging each into one stored snapshot and notifying listeners when anything changed. initialize
 * must run first: it loads the hidden PowerProfile class by reflection, registers a receiver, and
 * feeds the sticky broadcast returned by registration through handleBatteryIntent. Each intent
 * goes build, merge, estimate, notify, and the stored lastInfo is the object listeners receive,
 * mutated in place on later changes. Capacity and current are absent from the broadcast, so they
 * are estimated from PowerProfile values.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

public class BatteryMonitor {

    private static final String TAG = "QfqBatteryManager";

    private BatteryManager batteryManager;
    private BatteryInfo lastInfo;
    private QfqBatteryReceiver receiver;
    /**
     * Covers plug, unplug and battery-changed actions; the battery-changed one is sticky, so
     * registering returns its latest intent.
     */
    private final IntentFilter filter;

    /**
     * Both stay null if reflection in initialize fails, and then every power query yields 0.
     */
    private Method averagePowerMethod;

    private Object powerProfile;

    /**
     * handleBatteryIntent iterates this under the list's own lock, so code that adds or removes
     * listeners should synchronize on the list too.
     */
    public final List<BatteryListener> listeners = new ArrayList<>();

    public BatteryMonitor() {
        this.filter = new IntentFilter();
        this.filter.addAction(Intent.ACTION_POWER_CONNECTED);
        this.filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        this.filter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }


    /**
     * Plug events carry only a status of 6 or 7; every other field keeps the BatteryInfo defaults,
     * which mergeInfo then ignores.
     */
    private BatteryInfo buildInfoFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        BatteryInfo batteryInfo = new BatteryInfo();
        String action = intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            batteryInfo.setStatus(BatteryInfo.STATE_CONNECTED);
            return batteryInfo;
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            batteryInfo.setStatus(BatteryInfo.STATE_DISCONNECTED);
            return batteryInfo;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        batteryInfo.setStatus(status);
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        batteryInfo.setHealth(health);
        int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        batteryInfo.setTemperature(temp);
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
        batteryInfo.setVoltage(voltage);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Level becomes a percentage, e.g. level 45 of scale 100 gives 45.0.
        float value = ((float) level / scale) * 100;
        batteryInfo.setLevel(value);
        batteryInfo.setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        batteryInfo.setCycleCount(intent.getIntExtra("android.os.extra.CYCLE_COUNT", -1));
        return batteryInfo;
    }

    /**
     * Returns the snapshot to publish, or null when nothing changed so no listener is called. The
     * first reading is taken as is; later ones are copied field by field into lastInfo, which is
     * changed in place and returned.
     */
    private BatteryInfo mergeInfo(BatteryInfo currentInfo, BatteryInfo lastInfo) {
        if (currentInfo == null) {
            return null;
        }
        boolean updated = false;
        if (lastInfo == null) {
            return currentInfo;
        }
        if (lastInfo.getStatus() != currentInfo.getStatus()) {
            lastInfo.setStatus(currentInfo.getStatus());
            updated = true;
        }
        // For plug events only the status is copied, keeping the last real readings instead of the
        // placeholder defaults.
        if ((currentInfo.getStatus() != BatteryInfo.STATE_CONNECTED)
                && (currentInfo.getStatus() != BatteryInfo.STATE_DISCONNECTED)) {
            if (lastInfo.getHealth() != currentInfo.getHealth()) {
                lastInfo.setHealth(currentInfo.getHealth());
                updated = true;
            }
            if (lastInfo.getTemperature() != currentInfo.getTemperature()) {
                lastInfo.setTemperature(currentInfo.getTemperature());
                updated = true;
            }
            if (lastInfo.getVoltage() != currentInfo.getVoltage()) {
                lastInfo.setVoltage(currentInfo.getVoltage());
                updated = true;
            }
            String technology = currentInfo.getTechnology();
            // An empty or missing technology string never overwrites a known one.
            if (!TextUtils.isEmpty(technology) && !technology.equals(lastInfo.getTechnology())) {
                lastInfo.setTechnology(technology);
                updated = true;
            }
            if (lastInfo.getLevel() != currentInfo.getLevel()) {
                lastInfo.setLevel(currentInfo.getLevel());
                updated = true;
            }
            if (currentInfo.getCycleCount() != lastInfo.getCycleCount()) {
                lastInfo.setCycleCount(currentInfo.getCycleCount());
                updated = true;
            }
            double current = lastInfo.getCurrent();
            // Current only updates outside a 10% band around the stored value, e.g. with 100
            // stored, 95 is ignored and 115 is taken; with 0 stored, any non-zero value counts.
            if (currentInfo.getStatus() != lastInfo.getStatus() || currentInfo.getCurrent() < (current * 0.9)
                    || currentInfo.getCurrent() > (current * 1.1)) {
                lastInfo.setCurrent(currentInfo.getCurrent());
                updated = true;
            }
        }
        if (updated) {
            return lastInfo;
        }
        return null;
    }

    /**
     * Returns PowerProfile's average for a key, or 0 when reflection is unavailable or the call
     * throws.
     */
    private double queryPower(String key) {
        if (powerProfile == null || averagePowerMethod == null) {
            return 0.0d;
        }
        try {
            return (Double) averagePowerMethod.invoke(powerProfile, key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0.0d;
    }

    private int fetchCapacity() {
        if (powerProfile == null) {
            return 0;
        }
        try {
            Method method = powerProfile.getClass().getMethod("getBatteryCapacity");
            // The reflected result is unboxed as a double and truncated to int; any failure gives
            // 0.
            return (int) (double) method.invoke(powerProfile);
        } catch (Exception ex) {
        }
        return 0;
    }

    /**
     * Tries the exact cpu.active key first; if that gives 0, falls back to the first key in the
     * profile's power map that starts with cpu.active and returns its first value.
     */
    private double fetchCpuActive() {
        double cpuActive = queryPower("cpu.active");
        if (cpuActive != 0.0d) {
            return cpuActive;
        }
        if (powerProfile == null) {
            return 0.0d;
        }
        Class clazz = powerProfile.getClass();
        Map<String, Double[]> powerMap = readPowerMap(powerProfile, clazz);
        if (powerMap == null) {
            return 0.0d;
        }
        String cpuKey = null;
        for (String key : powerMap.keySet()) {
            if (key.startsWith("cpu.active")) {
                cpuKey = key;
                break;
            }
        }
        if (TextUtils.isEmpty(cpuKey)) {
            return 0.0d;
        }
        Double[] values = powerMap.get(cpuKey);
        if (values != null) {
            return values[0];
        }
        return 0.0d;

    }

    /**
     * Reads the static map field under either of two names, returning null if neither exists or it
     * cannot be read.
     */
    private Map<String, Double[]> readPowerMap(Object powerProfile, Class clazz) {
        Field map = null;
        try {
            map = clazz.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e1) {
            e1.printStackTrace();
        }
        if (map == null) {
            try {
                map = clazz.getDeclaredField("sPowerArrayMap");
            } catch (NoSuchFieldException e2) {
                e2.printStackTrace();
            }
        }
        if (map == null) {
            return null;
        }
        map.setAccessible(true);
        Map<String, Double[]> powerMap;
        try {
            powerMap = (Map<String, Double[]>) map.get(powerProfile);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
        return powerMap;

    }

    /**
     * Skipped only when capacity and current are both already positive; otherwise both are
     * refetched. The current estimate sums CPU, screen, wifi and bluetooth averages and is
     * truncated, e.g. 212.7 becomes 212.0.
     */
    private void fillEstimatedValues(BatteryInfo batteryInfo) {
        if (batteryInfo == null) {
            return;
        }
        int capacity = batteryInfo.getCapacity();
        double current = batteryInfo.getCurrent();
        if (capacity > 0 && current > 0) {
            return;
        }
        capacity = fetchCapacity();
        batteryInfo.setCapacity(capacity);
        current = fetchCpuActive();
        current += queryPower("screen.on");
        current += queryPower("wifi.on");
        current += queryPower("bluetooth.on");
        batteryInfo.setCurrent((int) current);
    }

    public void initialize(Context context) {
        if (context == null) {
            return;
        }
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        try {
            Class clazz = Class.forName("com.android.internal.os.PowerProfile");
            Constructor constructor = clazz.getConstructor(new Class[]{Context.class});
            // Any reflection failure leaves powerProfile or averagePowerMethod null, which turns
            // the estimates into 0 rather than failing initialize.
            powerProfile = constructor.newInstance(context.getApplicationContext());
            averagePowerMethod = clazz.getMethod("getAveragePower", new Class[]{String.class});
        } catch (Exception ex) {
        }
        // The receiver is created once and reused if initialize runs again.
        if (receiver == null) {
            receiver = new QfqBatteryReceiver();
        }
        try {
            Intent intent = context.getApplicationContext().registerReceiver(receiver, filter);
            // The returned sticky intent seeds lastInfo at once; if it is null,
            // buildInfoFromIntent returns null and nothing is published.
            handleBatteryIntent(intent);
        } catch (Exception ex) {
            String message = "注册电池广播失败:" + ex.getMessage();
        }
    }

    public BatteryInfo getBatteryInfo() {
        return lastInfo;
    }

    /**
     * Estimates are filled after merging so they land on the stored snapshot that listeners
     * receive.
     */
    public void handleBatteryIntent(Intent intent) {
        BatteryInfo currentInfo = buildInfoFromIntent(intent);
        BatteryInfo updatedInfo = mergeInfo(currentInfo, lastInfo);
        if (updatedInfo == null) {
            return;
        }
        lastInfo = updatedInfo;
        fillEstimatedValues(lastInfo);
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                listener.onBatteryChanged(lastInfo);
            }
        }
    }
}
