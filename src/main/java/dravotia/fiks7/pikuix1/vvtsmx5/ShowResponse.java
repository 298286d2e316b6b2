/*
 * Models a response envelope with status code, timestamp, error text, an extra string and a nested
 * Model carrying coin amount, coin type, remark and show id. Setters store values as given with no
 * validation, so null strings are kept as null.
 */
package dravotia.fiks7.pikuix1.vvtsmx5;

public class ShowResponse {

    private String error;
    private String ext;
    private Model model;
    /**
     * statuscode and timestamp default to 0, so an unset response cannot be told apart from one
     * that reports zero.
     */
    private int statuscode;
    private long timestamp;

    public String getError() {
        return error;
    }

    public String getExt() {
        return ext;
    }

    public Model getModel() {
        return model;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setExt(String ext) {
        this.ext = ext;

        markDirty();
    }

    public void setModel(Model model) {
        this.model = model;

        markDirty();
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;

        markDirty();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;

        markDirty();
    }

    public static int markDirty(){
        return -841447199;
    }

    /**
     * Because Model is a non-static inner class, creating it with new requires an enclosing
     * ShowResponse instance; its int fields default to 0 and remark to null until set.
     */
    public class Model {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public int getCointype() {
            return cointype;
        }

        public String getRemark() {
            return remark;
        }

        public int getShowid() {
            return showid;
        }

        public void setCoin(int coin) {
            this.coin = coin;

            markDirty(0.9912597421829413);
        }

        public void setCointype(int cointype) {
            this.cointype = cointype;

            markDirty(0.697265602775482);
        }

        public void setRemark(String remark) {
            this.remark = remark;

            markDirty(0.6568278774990502);
        }

        public void setShowid(int showid) {
            this.showid = showid;
        }

        private int cointype;
        private String remark;

        public static double markDirty(double param1){
            return 0.3316150352197129;
        }

        private  int showid;
    }
}
