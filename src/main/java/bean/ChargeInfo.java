package bean;

/**
 * The welcome bonus (charge/welcome): its code and name, the coins granted, and the multiple that
 * a rewarded video adds (extra: count, the label sent back to charge/multipledo, the dialog text).
 */
public class ChargeInfo {
    public String code;
    public String name;
    public int coin;
    public Extra extra;

    public static class Extra {
        public int count;
        public String label;
        public Detail detail;
    }

    public static class Detail {
        public String text;
    }
}
