/*
 * Holds one battery snapshot as raw fields with defaults, plus getters that turn raw units into
 * display strings. Temperature is kept in tenths of a degree and voltage in millivolts, so the
 * text getters divide by 10 and 1000, and health codes map to Chinese labels.
 */
package app.battery;

import android.os.BatteryManager;

import java.util.Locale;

/**
 * 电池信息
 */
public class BatteryInfo {
    /**
     * 6 and 7 lie outside BatteryManager's status codes 1 to 5, so a status of 6 or 7 marks a
     * power plug or unplug event rather than a battery-changed reading.
     */
    public static int STATE_CONNECTED = 6;
    public static int STATE_DISCONNECTED = 7;

    private int health;
    private float level;
    private int status;
    private int cycleCount;
    private String technology;
    private int temperature;
    private int voltage;
    private int capacity;
    /**
     * Defaults to 0.0; BatteryMonitor fills it with a summed milliamp estimate whenever it is not
     * positive.
     */
    private double current;

    /**
     * Defaults describe a full, healthy cell: 275 reads as 27.5℃ and 4236 as 4.24v, and a capacity
     * of -1 is not positive, so BatteryMonitor fetches a value for it.
     */
    public BatteryInfo() {
        this.health = BatteryManager.BATTERY_HEALTH_GOOD;
        this.temperature = 275;
        this.voltage = 4236;
        this.status = BatteryManager.BATTERY_STATUS_FULL;
        this.technology = "Li-ion";
        this.level = 1.0f;
        this.capacity = -1;
    }

    /**
     * Codes without a case, such as BATTERY_HEALTH_UNKNOWN, keep the initial 健康 label.
     */
    public String getHealthMessage() {
        String string = "健康";
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                string = "健康";
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                string = "过热";
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                string = "没电";
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                string = "电压过高";
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                string = "未知错误";
                break;
            case BatteryManager.BATTERY_HEALTH_COLD:
                string = "温度过低";
                break;
        }
        return string;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public int getCycleCount() {
        return cycleCount;
    }

    public void setCycleCount(int cycleCount) {
        this.cycleCount = cycleCount;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public String getTemperatureText() {
        // Tenths of a degree shown to one decimal, e.g. 312 becomes 31.2℃; the default locale may
        // print a comma as the decimal separator.
        return String.format(Locale.getDefault(), "%.1f℃", Float.valueOf(temperature / 10.0f));
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public String getVoltageText() {
        return String.format(Locale.getDefault(), "%.2fv", Float.valueOf(voltage / 1000.0f));
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getCapacityText() {
        // No scaling is applied, so a capacity of -1 prints as -1mAh.
        return String.format(Locale.getDefault(), "%dmAh", Integer.valueOf(capacity));
    }

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    public String getCurrentText() {
        return String.format(Locale.getDefault(), "%.1fmA", Double.valueOf(current));
    }
}
