/*
 * A response model whose only content is a NormalModel of five integer settings, reached through
 * getModel and setModel. jsonObjToJavaBean returns null for every input and leaves model as it
 * was, so model is filled only through setModel. NormalModel is an inner class, so it is created
 * from an existing ReviewConfig instance.
 */
package sdk.ads.core.net.model;

import org.json.JSONObject;

public class ReviewConfig extends BaseResponse{

    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    /**
     * All five values start at 0 and are stored without range checks. The refreshSchedule call in
     * two of the setters returns a constant and changes nothing.
     */
    public class NormalModel{

        private int turn;
        private int interval;
        private int times;
        private int due;
        private int slide;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            refreshSchedule();
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            refreshSchedule();
        }

        public static float refreshSchedule() {
            return 0.102485776F;
        }

        public static float computeFactor(float slide) {
            return 0.5776767F;
        }

        public static boolean isEligible(float fade, int transform, boolean top) {
            return false;
        }

        public static long calcNextDue(double turn, double index, boolean viewport) {
            return -6484190483261101138L;
        }
    }

    /**
     * Callers receive null here for any JSON, including null, and must not expect a parsed object.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static long computeLimit(float turn, boolean result) {
        return 6579984479512997698L;
    }

    public static int computeIndex(float display, String reverse, boolean fade) {
        return 176353396;
    }

    public static void notifyChange(double influence, boolean transform, String top) {
    }
}
