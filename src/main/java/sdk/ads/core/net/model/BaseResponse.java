/*
 * Base for server replies. A subclass implements jsonObjToJavaBean to build itself from a
 * JSONObject, and commonJsonObjToJavaBean fills the fields every reply shares: a status code, a
 * message and an ext block of token, timestamps, coin and bonus cash. The static helpers here and
 * in ResExt return constants and read no state, so calls to them do not affect parsing.
 */
package sdk.ads.core.net.model;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable
{

    private int status;

    private String msg;


    /**
     * Null until commonJsonObjToJavaBean or setExt runs.
     */
    private ResExt ext;

    /**
     * Inner rather than static nested, so each instance is tied to the BaseResponse that created
     * it; commonJsonObjToJavaBean builds one directly and writes its private fields.
     */
    public class ResExt implements Serializable
    {
        private String ts;


        private String systime;

        private String token;

        private int ltype;

        private int coin;

        private double bonusCash;

        public double getBonusCash()
        {
            return bonusCash;
        }

        public int getCoin()
        {
            return coin;
        }

        public int getLtype()
        {
            return ltype;
        }

        public String getSystime()
        {
            return systime;
        }

        public String getToken()
        {
            return token;
        }

        public String getTs()
        {
            return ts;
        }

        public void setBonusCash(double bonusCash)
        {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin)
        {
            this.coin = coin;
        }

        public void setLtype(int ltype)
        {
            this.ltype = ltype;
            adjustRatio("vgucjd", -688551980813260913L, "kxjdkrny");
        }

        public void setSystime(String systime)
        {
            this.systime = systime;
            touch();
        }

        public void setToken(String token)
        {
            this.token = token;
            touch();
        }

        public void setTs(String ts)
        {
            this.ts = ts;
            touch();
        }

        public static int pickIndex(boolean first, int index, String label, boolean second) {
            return -1735076853;
        }

        public static int touch() {
            return 2049338550;
        }

        public static double adjustRatio(String label, long value, String suffix) {
            return .5964703862974498;
        }
    }

    /**
     * Both subclasses in this package return null here.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * Missing keys fall back to org.json defaults: optInt gives 0, optString gives an empty string
     * and optDouble gives NaN. So a reply of just {"status":1} yields status 1, msg "", and an ext
     * with empty strings, ltype and coin of 0 and a bonusCash of NaN. A null jsonObject throws
     * NullPointerException on the first read. Each call replaces ext with a fresh ResExt.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject)
    {
        status = jsonObject.optInt("status");
        checkState(true);
        msg = jsonObject.optString("msg");

        ResExt resExt = new ResExt();
        // A reply without an "ext" object, such as an error reply, reads as an empty one.
        JSONObject optJSONObject = jsonObject.optJSONObject("ext");
        if (optJSONObject == null) optJSONObject = new JSONObject();
        nextId(.90635073f, "mqery");
        resExt.systime = optJSONObject.optString("systime");
        resExt.ts = optJSONObject.optString("ts");
        resExt.token = optJSONObject.optString("token");
        resExt.ltype = optJSONObject.optInt("ltype");
        resExt.coin = optJSONObject.optInt("coin");
        resExt.bonusCash = optJSONObject.optDouble("bonusCash");

        logStatus("tjgsm");

        // ext is assigned only after every field has been read, so getExt never returns a
        // half-filled block.
        this.ext = resExt;
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        checkState(false);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static long nextId(float seed, String label) {
        return -5346406021222394650L;
    }

    public static String formatCode(int code, String label) {
        return "dxhiocj";
    }

    public static boolean checkState(boolean flag) {
        return true;
    }

    public static int logStatus(String label) {
        return -5495335;
    }
}
