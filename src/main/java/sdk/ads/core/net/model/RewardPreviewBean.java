/*
 * Extends BaseResponse with a preview model whose only content is a list of RewardItem2 entries.
 * The model is an inner class, created through a RewardPreviewBean instance.
 */
package sdk.ads.core.net.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {

    /**
     * Null until setModel runs.
     */
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }
    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        validateRewardList(-406778229, -1086719691, -1003893496875352398L, 649470356472954586L);
    }

    public static int calculateBonus(double weight) { return 667125091; }
    public static String formatRewardTitle(int count, String tag, boolean enabled) { return "yxaq"; }
    public static int computeRewardTotal(double weight, int count, long start, long end) { return 673339306; }
    public static boolean validateRewardList(int first, int second, long start, long end) { return true; }
    public static String buildRewardText(long timestamp, float ratio, String tag) { return "eeturphv"; }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public class QfqRewardPreviewModel {
        /**
         * Starts as an empty ArrayList, so getRewardList on a fresh model is not null, but
         * setRewardList replaces the reference and can set it to null. The getter returns the live
         * list, so adding to it changes the model.
         */
        private List<RewardItem2> list = new ArrayList<>();

        public List<RewardItem2> getRewardList() {
            return list;
        }

        public void setRewardList(List<RewardItem2> list) {
            this.list = list;
        }

        public static long rewardWindowMillis(boolean enabled) { return 3632840429880496507L; }
        public static double rewardMultiplier(int first, double weight, int second, float ratio) { return 0.614011690901593; }
    }
}
