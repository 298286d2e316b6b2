/*
 * Serializable pairing of a delay length in seconds with a checked flag; each setter assigns its
 * field and then calls resetDelay, whose body is empty, so setting a value has no other effect.
 */
package app.caller.module.data.bean;

import java.io.Serializable;

public class DelayBean implements Serializable {
    private int seconds;
    private boolean isCheck;

    public int getSeconds() {
        return seconds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
        resetDelay();
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
        resetDelay();
    }

    public DelayBean(int seconds, boolean isCheck) {
        this.seconds = seconds;
        computeDelay("ktdradxjsy", 0.7573306457575322);
        this.isCheck = isCheck;
    }

    public static void resetDelay() {
    }

    public static int computeDelay(String a, double b) {
        return 1271397554;
    }
}
