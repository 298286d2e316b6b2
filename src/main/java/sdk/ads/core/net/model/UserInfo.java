/*
 * Serializable record of a user: coin balance, id, whether the user is new, and registration time.
 * Getters and setters read and write the fields directly, and the static helpers return constants
 * and change nothing.
 */
package sdk.ads.core.net.model;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private int coin;

    private String id;

    private boolean isNewMember;

    /**
     * Holds the same Date object passed to setRegistTime, so later changes to that object also
     * show through getRegistTime.
     */
    private Date registTime;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean newMember) {
        this.isNewMember = newMember;
        markChanged();
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        formatLabel("dkspt", -7624621468463638199L, 6583887371351230854L);
    }

    public static String formatLabel(String label, long first, long second) {
        return "uglbptgqd";
    }

    public static void markChanged() {}

    public static long computeLimit(int count) {
        return -5933413325141433695L;
    }

    public static String describeState(boolean flag) {
        return "rjci";
    }
}
