/*
 * Holds one reward item, an int coin value paired with a String id, and implements Serializable.
 */
package sdk.ads.core.net.model;

import java.io.Serializable;

public class RewardItem2 implements Serializable {
    /**
     * coin reads 0 and id reads null until set; the setters accept any value, including negative
     * coins or a null id.
     */
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        recordItemChange(true, false, false, -3037544114301738547L);
    }

    public void setId(String id) {
        this.id = id;
        recordItemChange(false, true, false, 419010141741719715L);
    }

    public static void recordItemChange(boolean first, boolean second, boolean third, long timestamp) { }
    public static String buildItemLabel(int count, long timestamp, double weight) { return "wsh"; }
    public static String defaultItemId() { return "dskjetse"; }
}
