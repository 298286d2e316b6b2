/*
 * Account snapshot with coin count, cash balance, user id, token, type and today's earnings. Each
 * field is private, behind a getter and setter that read or assign it directly with no validation.
 */
package app.reward.model;

public class UserAccount {

    /**
     * 说明：金币总数
     */
    private int coin;

    /**
     * 说明：现金余额
     */
    private double cash;

    /**
     * 说明：用户id
     */
    private String uid;

    /**
     * 说明：系统时间
     */
    private String systime;

    private String sc;

    /**
     * 说明：token
     */
    private String token;

    /**
     * 说明：账号类型
     */
    private int ltype;

    private String ts;

    /**
     * 说明：今日已赚
     */
    private long today;

    public int getCoin() {
        return coin;
    }

    /**
     * Cash is a double, so sums of balances can carry binary rounding error; format it before
     * display.
     */
    public double getCash() {
        return cash;
    }

    public String getUid() {
        return uid;
    }

    /**
     * System time is kept as the raw string received; nothing here parses it.
     */
    public String getSystime() {
        return systime;
    }

    public String getSc() {
        return sc;
    }

    public String getToken() {
        return token;
    }

    public int getLtype() {
        return ltype;
    }

    public String getTs() {
        return ts;
    }

    /**
     * Today's earnings use a long, while the coin total is an int.
     */
    public long getToday() {
        return today;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setToday(long today) {
        this.today = today;
    }
}
