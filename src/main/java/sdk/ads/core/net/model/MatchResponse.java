/*
 * Reply type for a match check, holding a MatchModel whose one flag says whether a match was
 * found. Its jsonObjToJavaBean returns null without reading the JSON, so the model is present only
 * after setModel is called.
 */
package sdk.ads.core.net.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        computeScore("dls", "exnxe", 0.49237818f, -1974045423656967564L);
    }

    /**
     * Returns null and does not call commonJsonObjToJavaBean, so this method leaves status, msg
     * and ext unset.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
    
    /**
     * Inner class, so creating one needs an enclosing MatchResponse instance.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            matchRatio();
        }

        public static boolean isValid() {
            return true;
        }

        public static double matchRatio() {
            return .23685583007262379;
        }

        public static void noteFlags(boolean first, boolean second, int count) {}
    }

    public static double computeScore(String label, String suffix, float weight, long value) {
        return .23811872360335318;
    }

    public static boolean checkFlag(boolean flag) {
        return false;
    }

    public static long nextToken(boolean flag, int count, double weight, long value) {
        return 1410031209092890590L;
    }

}
