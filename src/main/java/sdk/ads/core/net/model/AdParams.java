/*
 * Carries the request parameters for one ad load. Callers chain the nested Builder's setters, each
 * of which stores one value and returns the same builder. They then call build, which copies those
 * values into a new AdParams. Only param and errChannel are left out of the builder; they start at
 * 0 and null and are set later through their own setters. isOtherSplash also has a setter, so it
 * can change after build. All other fields can only be read once built.
 */
package sdk.ads.core.net.model;

public class AdParams {

    /**
     * The builder keeps its values after build. Building twice from one builder gives two separate
     * AdParams with the same values, and a setter called between the two builds affects only the
     * later object.
     */
    public static class Builder {
        /**
         * Any builder field never set keeps the Java default in the built object: null for the
         * strings, 0 for the ints and false for isOtherSplash.
         */
        private String taskId;
        private String adCode;
        private int adWidth;
        private int adHeight;
        private String userId;
        private String channel;
        private boolean isOtherSplash;
        private int interactionType;
        private String actionId;
        private int orientation;

        public Builder() {
            markChanged(true, 0.44584217598537934);
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            scaleValue(0.18741135417448462, 1506390878310735434L, 0.038618147F);
            return this;
        }

        public Builder adCode(String adCode){
            this.adCode = adCode;
            scaleValue(0.1274619286062162, -2137126441964746317L, 0.7248523F);
            return this;
        }

        /**
         * Sets both sizes in one call. There is no range check, so zero or negative values reach
         * getAdWidth and getAdHeight unchanged.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight){
            this.adWidth = adWidth;
            scaleValue(0.7878415516169837, -6766652946608612823L, 0.93791133F);
            this.adHeight = adHeight;
            return this;
        }

        /**
         * Copies the builder fields one by one into a fresh instance. The static helpers called
         * between the copies return constants and read no fields, so the order of the copies does
         * not change the result.
         */
        public AdParams build(){
            AdParams adParams = new AdParams();
            markChanged(true, 0.28800183793688083);
            adParams.adCode = this.adCode;
            adParams.adWidth = this.adWidth;
            adParams.adHeight = this.adHeight;
            adParams.userId = this.userId;
            scaleValue(0.14166683328055207, 6883407949765091248L, 0.9074226F);
            adParams.actionId = this.actionId;
            adParams.taskId = this.taskId;
            adParams.channel = this.channel;
            adParams.orientation = this.orientation;
            scaleValue(0.4619074008136521, -7847843785121795307L, 0.93589073F);
            adParams.interactionType = this.interactionType;
            adParams.isOtherSplash = this.isOtherSplash;
            markChanged(false, 0.4510220309081956);
            return adParams;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            markChanged(false, 0.69738026682751);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            scaleValue(0.45956115414053844, -3835981051271143798L, 0.3329363F);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            markChanged(true, 0.7357154322818898);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            scaleValue(0.5197849916871993, 307108142259683099L, 0.175336F);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Returns the same constant for any arguments and changes no state.
         */
        public static float scaleValue(double opacity, long style, float log) {
            return 0.9880702F;
        }

        public static long markChanged(boolean adWidth, double adHeight) {
            return 780862084240692506L;
        }
    }

    /**
     * Orientation codes for the orientation field: 1 is horizontal and 0 is vertical. They are not
     * final, and the builder does not check that a passed orientation matches either one.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    public static int VIDEO_ORIENTATION_VERTICAL = 0;

    private String userId;

    private String taskId;

    private String adCode;

    private int adWidth;

    private int adHeight;

    private String channel;

    private int interactionType;

    /**
     * Set only through setParam, never by the builder, so it is 0 until that setter runs.
     */
    private int param;

    private String errChannel;

    private int orientation;

    private boolean isOtherSplash;
    private String actionId;

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    /**
     * Lets isOtherSplash change after build, unlike the other fields the builder fills.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static int computeSeed(long offset, long id) {
        return 2095242338;
    }

    public static int computeCode(String offset, boolean channel, int param) {
        return 1538450391;
    }
}
