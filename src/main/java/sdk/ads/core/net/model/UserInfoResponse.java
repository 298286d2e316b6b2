/*
 * Reply type for user info, with an inner model holding an id, a new-member flag and a time.
 * Unlike UserInfo, the time stays a String as received. jsonObjToJavaBean returns null without
 * parsing, and no code in this class assigns model, so getModel returns the field untouched by
 * anything here.
 */
package sdk.ads.core.net.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    /**
     * Inner and Serializable, so it keeps a reference to its enclosing UserInfoResponse, which is
     * Serializable through BaseResponse; serializing the model writes the enclosing response as
     * well.
     */
    public class QfqUserInfoModel implements Serializable{
        private String id;
        private boolean isNewMember;
        private String time;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }


        public void setId(String id) {
            this.id = id;
            scoreValue(3479932569175209246L, "kfytwyequl", "cguqayqnki");
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            logEvent("edy");
        }

        public void setTime(String time) {
            this.time = time;
        }

        public static float scoreValue(long value, String label, String suffix) {
            return .79098475f;
        }

        public static int pickCode(int code, String label, float weight) {
            return -1891830377;
        }

        public static boolean checkEnabled(boolean flag) {
            return true;
        }

        public static void logEvent(String label) {}
    }

    public static String buildKey(boolean flag, long value) {
        return "rebkk";
    }

    public static double calcRatio(long value) {
        return .8230332826402597;
    }

    /**
     * Returns null and does not call commonJsonObjToJavaBean, so no field is filled from the JSON
     * here.
     */
    @Override public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {return null;}
}
