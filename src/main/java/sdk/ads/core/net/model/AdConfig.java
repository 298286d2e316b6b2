/*
 * Holds an ad configuration response as plain data: an AdConfig wraps one AdConfigModel, which
 * carries app-level settings, lists of PositionBean, PlatformBean and PriorityBean entries, and
 * two UnitedEnable flag sets. A PositionBean in turn refers to its own Originalities and
 * PriorityBean, so a full configuration is a tree rooted at AdConfig. Most setters store their
 * argument and then call a static helper of their class that returns a fixed value and reads or
 * writes no field, so a getter always returns exactly what was last set. The JSON hook and the
 * static helpers on the outer class do not compute anything from their inputs.
 */
package sdk.ads.core.net.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclass of BaseResponse; the override below is the JSON conversion hook it must supply.
 */
public class AdConfig extends BaseResponse {

    /**
     * No method of this class assigns this field, so getModel on a new AdConfig returns null until
     * the field is filled some other way.
     */
    private AdConfigModel model;

     public AdConfigModel getModel() {
        return model;
    }
    /**
     * Ignores obj and returns null instead of a parsed response, so no AdConfig or AdConfigModel
     * is built from JSON here; any caller must cope with a null result.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }
    /**
     * Neither argument affects the result: attempt 1 and attempt 5, with any backoffFactor, return
     * the same long constant.
     */
    public static long timeoutMillis(int attempt, float backoffFactor) {
        return 5399531566863684440L;
    }

    /**
     * Returns one fixed string for every userId and timestamp, so two different users or times
     * give the same key.
     */
    public static String sessionKey(long userId, long timestamp) {
        return "jsibcvslna";
    }

    /**
     * Returns the same fixed float whatever baseSize is, including zero or negative sizes.
     */
    public static float scaleFactor(long baseSize) {
        return 0.52064717f;
    }

    /**
     * All four inputs are ignored; the result is a fixed negative int even when enabled is false.
     */
    public static int resolveCode(double rate, double score, boolean enabled, long cid) {
        return -1236772995;
    }

    /**
     * Takes no input and returns the same fixed string on every call.
     */
    public static String hashTag() {
        return "hcdttcnw";
    }

    /**
     * Non-static inner class, so every instance is tied to an enclosing AdConfig and must be
     * created through one, as in config.new AdConfigModel(); fields mix snake_case and camelCase
     * spellings and are read back unchanged by the getters below.
     */
    public class AdConfigModel {
        /**
         * Map kept by reference: setDimension stores the caller's map and getDimension returns
         * that same map, so edits made through either side are visible to every holder.
         */
        private Map<String, String> dimension;
        /**
         * Each PositionBean in this list can carry its own Originalities and PriorityBean,
         * separate from the priority list further down.
         */
        private List<PositionBean> position;
        private int adTurn;
        private String aid;
        private String channel;
        private String activity_platform;
        /**
         * PlatformBean is the only static nested type here, so these entries, unlike the others,
         * can be built without an AdConfig.
         */
        private List<PlatformBean> platform;
        private int appId;
        private AppConfig template;
        /**
         * List of the same PriorityBean type that each PositionBean holds as priority2020; the two
         * are separate references and nothing keeps them in step.
         */
        private List<PriorityBean> priority;
        private String barrel;
        private int turn;
        private long register_time;
        private int isForceWaterfall;
        private int adPopConfirm;
        private int day;
        /**
         * Two independent UnitedEnable objects of one type; setting one leaves the other
         * unchanged, and either may be null if never set.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        /**
         * Stored and returned as a single raw string; nothing here splits or validates it.
         */
        private String ab_test_groups;
        private String platform_str;
        private String csite;

        /**
         * Getters return fields directly with no copy and no default, so unset objects come back
         * null and unset numbers as 0.
         */
        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        /**
         * Each setter stores its argument as given, with no null or range check, and most then
         * call winnowedAddParam with a fixed key and bias; that call touches no field, so setters
         * may be called in any order.
         */
        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            winnowedAddParam("jlqaoapit", 0.9687720183687997);
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            winnowedAddParam("wmt", 0.49018046456110087);
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            winnowedAddParam("xmx", 0.09870819575317014);
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            winnowedAddParam("dnndli", 0.33378507015742254);
        }

        public void setAid(String aid) {
            this.aid = aid;
            winnowedAddParam("rlwjwhr", 0.08772691809180266);
        }

        /**
         * setAppId, setBarrel, setTemplate and setTurn store their value without the
         * winnowedAddParam call; the stored result is the same as for the other setters.
         */
        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            winnowedAddParam("hwtsfsbbjc", 0.5860244347010903);
        }

        public void setCsite(String csite) {
            this.csite = csite;
            winnowedAddParam("wjmykkmfqa", 0.5819137219553);
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            winnowedAddParam("eeehgaw", 0.015325112459013135);
        }

        public void setDay(int day) {
            this.day = day;
            winnowedAddParam("hvpoxolfa", 0.5159805759519042);
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            winnowedAddParam("rnwlqcb", 0.3102180109840532);
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            winnowedAddParam("ucgomd", 0.6089178979142555);
        }

        /**
         * off is declared further down the class; Java lets a method use a field declared after
         * it, so the position of the declaration has no effect.
         */
        public void setOff(int off) {
            this.off = off;
            winnowedAddParam("cnlhghxqmg", 0.03965631587413543);
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            winnowedAddParam("npckuutn", 0.36733976673523117);
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            winnowedAddParam("rfg", 0.8763464297482241);
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            winnowedAddParam("kkcmjqwbk", 0.43386675248013884);
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            winnowedAddParam("tdgi", 0.08278022569225962);
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            winnowedAddParam("lxopdiq", 0.3013939049801455);
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            winnowedAddParam("dday", 0.8100354076666012);
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        /**
         * Static, so it needs no AdConfigModel instance; it ignores k and bias, so
         * winnowedAddParam("a", 0.0) and winnowedAddParam("b", 1.0) return the same fixed double.
         */
        public static double winnowedAddParam(String k, double bias) {
            return 0.09194585876467232;
        }

        /**
         * Written only by setOff and read only by getOff; it is 0 until setOff is called.
         */
        private int off;

        public int getOff() {
            return off;
        }
    }

    /**
     * Static nested, so it can be made with new AdConfig.PlatformBean() and needs no enclosing
     * AdConfig; each ad format has a String field paired with an int render type, and nothing
     * checks that the two of a pair are set together.
     */
    public static class PlatformBean {
        /**
         * Getters return the stored values as is; an unset String is null and an unset render type
         * is 0.
         */
        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        /**
         * Setters store the value and then call one of the three static helpers at the bottom with
         * fixed arguments; the helpers read no field, so the stored value is never altered.
         */
        public void setAppKey(String appKey) {
            this.appKey = appKey;
            platformScore(0.5161505f, 0.03459823f, 1974483386);
        }

        /**
         * setBanner and setRewardRenderType make no helper call; apart from that they behave like
         * the other setters.
         */
        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            defaultWeight();
        }

        public void setChannel(String channel) {
            this.channel = channel;
            platformScore(0.5007654f, 0.058059514f, 1065021314);
        }

        public void setFeed(String feed) {
            this.feed = feed;
            defaultWeight();
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            platformCode(1719885018, 0.4132642500298277, false, 0.9166985075022849);
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            platformScore(0.36053026f, 0.47631603f, -932113374);
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            platformCode(1799829691, 0.9241225651433939, false, 0.7808319618643275);
        }

        public void setId(String id) {
            this.id = id;
            platformCode(-1859373977, 0.7295411813792502, true, 0.2947735659012387);
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            platformCode(-1745754117, 0.2304551914940669, false, 0.480130499137685);
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            platformScore(0.9788561f, 0.283978f, -2084294056);
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            defaultWeight();
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            platformScore(0.3849057f, 0.42323446f, 2045217401);
        }

        public void setReward(String reward) {
            this.reward = reward;
            platformScore(0.43382603f, 0.9470819f, 1783129693);
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            platformScore(0.7020594f, 0.31061012f, 1466075693);
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            defaultWeight();
        }

        /**
         * Fields are declared after the methods that use them; declaration order has no effect on
         * these accessors.
         */
        private String id;
        private String channel;
        private String appKey;
        private String feed;
        private int feedRenderType;
        private String splash;
        private int splashRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String reward;
        private int rewardRenderType;
        private String interaction;
        private int interactionRenderType;
        private String banner;
        private int bannerRenderType;
        private String interactionfull;
        private int interactionfullRenderType;

        /**
         * Ignores code, v, flag and d and returns one fixed int.
         */
        public static int platformCode(int code, double v, boolean flag, double d) {
            return 94753214;
        }

        /**
         * Takes no input and returns the same fixed double on every call.
         */
        public static double defaultWeight() {
            return 0.8995582502974335;
        }

        /**
         * Ignores s, s1 and code and returns one fixed float.
         */
        public static float platformScore(float s, float s1, int code) {
            return 0.22840768f;
        }
    }

    /**
     * Inner class with one int per named source plus a type and an int array; AdConfigModel keeps
     * a list of these and each PositionBean may hold one as priority2020.
     */
    public class PriorityBean {

        private int gdt;
        private int dk;
        private int to;
        private int ow;
        private int official;
        private int ks;
        private int csj;
        private int type;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        /**
         * Kept by reference both ways: setNewPriority stores the caller's array and getNewPriority
         * returns that same array, so writes to its elements show through everywhere, and a null
         * array is stored as null.
         */
        private int[] newPriority;

        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        /**
         * Every setter except setOfficial stores its value and then calls computePriority with
         * fixed numbers; computePriority ignores them and touches no field, so no priority is
         * derived from the stored ints.
         */
        public void setCsj(int csj) {
            this.csj = csj;
            computePriority(0.8617259836663095, -105765508, 0.4592635f);
        }

        public void setDk(int dk) {
            this.dk = dk;
            computePriority(0.8013589027436069, 1036682769, 0.9022642f);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            computePriority(0.05479760642757492, -171718996, 0.63326174f);
        }

        public void setKs(int ks) {
            this.ks = ks;
            computePriority(0.16914759189481443, 1204430437, 0.77082586f);
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            computePriority(0.4517873250576363, -193458002, 0.09428197f);
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOw(int ow) {
            this.ow = ow;
            computePriority(0.9809872146663738, -234970307, 0.34595954f);
        }

        public void setTo(int to) {
            this.to = to;
            computePriority(0.016569651207234526, -1387697395, 0.9341051f);
        }

        public void setType(int type) {
            this.type = type;
            computePriority(0.9568009215786278, 615668443, 0.18801111f);
        }

        /**
         * Returns a fixed double for any a, b and c.
         */
        public static double computePriority(double a, int b, float c) {
            return 0.08122209167290817;
        }
    }

    /**
     * Inner class pairing each of seven named source ints with a matching Style int, fourteen
     * fields in all; a PositionBean refers to one instance.
     */
    public class Originalities {

        private int gdt;
        private int dk;
        private int gdtStyle;
        private int dkStyle;
        private int to;
        private int csj;
        private int toStyle;
        private int csjStyle;
        private int ow;
        private int ks;
        private int owStyle;
        private int ksStyle;
        private int official;
        private int officialStyle;

        /**
         * Getters return the stored ints, which are 0 until their setters run.
         */
        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        /**
         * Setters store the value, and all but setDk, setGdtStyle and setOfficialStyle then call
         * one of the four static helpers with fixed arguments; no helper touches a field, so a
         * pair such as gdt and gdtStyle can be set in either order.
         */
        public void setCsj(int csj) {
            this.csj = csj;
            computeRank(0.011603397798439663, "dxeramko", 1291565353, 0.2446258f);
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            nextSequence();
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            validateStyle(0.28425397443781275, "vplp", 0.68880624f);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            nextSequence();
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public void setKs(int ks) {
            this.ks = ks;
            computeRank(0.8201019592917477, "ddx", 2112823998, 0.7451947f);
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            scoreWeight(0.81274813f, true, 0.9055301445526855);
        }

        public void setOfficial(int official) {
            this.official = official;
            nextSequence();
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public void setOw(int ow) {
            this.ow = ow;
            scoreWeight(0.4850961f, false, 0.7791651210989368);
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            computeRank(0.24309129198947443, "hgcgvascpc", 317102141, 0.27146035f);
        }

        public void setTo(int to) {
            this.to = to;
            computeRank(0.026715204123502256, "xiamugcml", -1542046869, 0.43022913f);
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            nextSequence();
        }

        /**
         * Returns a fixed negative int regardless of its four arguments.
         */
        public static int computeRank(double a, String b, int c, float d) {
            return -1188795436;
        }

        /**
         * Keeps no counter: each call returns the same long, so two calls in a row give equal
         * values.
         */
        public static long nextSequence() {
            return -2551555993426656496L;
        }

        /**
         * Returns true for any d, s and v, so it never rejects a style.
         */
        public static boolean validateStyle(double d, String s, float v) {
            return true;
        }

        /**
         * Returns the same fixed double for any v and v1, with b true or false.
         */
        public static double scoreWeight(float v, boolean b, double v1) {
            return 0.3871666929020544;
        }
    }

    /**
     * Inner class for one position: type, desc and code, a String and render type for several
     * named sources, an Originalities and a PriorityBean, and extra fields; the nested objects are
     * stored by reference, so one PriorityBean set on two positions is shared by both.
     */
    public class PositionBean {

        private int type;
        private String desc;
        private String code;
        private String official;
        private int officialRenderType;
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String csj;
        private String dk;
        private Originalities originalities;
        /**
         * Same PriorityBean type as the entries of AdConfigModel's priority list, but a separate
         * reference that nothing links to that list.
         */
        private PriorityBean priority2020;
        private int csjRenderType;
        private String csj_un;
        /**
         * Shares its name with the UnitedEnable field of AdConfigModel but is a plain int here;
         * the two hold unrelated values and changing one does not update the other.
         */
        private int csj_unEnable;
        private String boardToken;
        private int cache;
        private String boardName;
        private String ow;
        private int owRenderType;
        private String top_un;
        /**
         * Like csj_unEnable above, an int unrelated to AdConfigModel's UnitedEnable field of the
         * same name.
         */
        private int top_unEnable;

        /**
         * Getters return stored values unchanged; the nested objects come back as the same
         * instances that were set.
         */
        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return type;
        }

        /**
         * Setters store the value and most call one of four static helpers; setCode,
         * setCsj_unEnable, setDesc and setDk make no call. The boolean given to flagChanged
         * differs by setter, but the helper records nothing, so it has no effect.
         */
        public void setBoardName(String boardName) {
            this.boardName = boardName;
            tagWeight("rjen");
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            flagChanged(true);
        }

        public void setCache(int cache) {
            this.cache = cache;
            flagChanged(true);
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            tagWeight("non");
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            flagChanged(false);
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            flagChanged(false);
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            hashPosition(0.14995927f, 0.38018163864563004, 0.9813859f);
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            tagWeight("hjf");
        }

        public void setKs(String ks) {
            this.ks = ks;
            flagChanged(false);
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            validateRender(0.11602228034335194, "hkbkvuhli");
        }

        public void setOfficial(String official) {
            this.official = official;
            flagChanged(false);
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            flagChanged(false);
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            flagChanged(false);
        }

        public void setOw(String ow) {
            this.ow = ow;
            tagWeight("vuelks");
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            validateRender(0.6817007110462437, "svcsrfdk");
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            tagWeight("rmiktine");
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            tagWeight("gvali");
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            hashPosition(0.72169006f, 0.4994191464242046, 0.1473245f);
        }

        public void setType(int type) {
            this.type = type;
            validateRender(0.312418411391166, "nffusfw");
        }

        /**
         * Returns true for every d and s.
         */
        public static boolean validateRender(double d, String s) {
            return true;
        }

        /**
         * Returns one fixed int regardless of v, d and v1.
         */
        public static int hashPosition(float v, double d, float v1) {
            return 1387500004;
        }

        /**
         * Returns true for both b = true and b = false.
         */
        public static boolean flagChanged(boolean b) {
            return true;
        }

        /**
         * Returns a fixed float for any s, null included, since s is never read.
         */
        public static float tagWeight(String s) {
            return 0.46971035f;
        }
    }

    /**
     * Inner class of per-format int flags plus a splashBottomCode string; AdConfigModel holds two
     * separate instances. Flags are plain ints with no range check, so any int value is stored as
     * given.
     */
    public class UnitedEnable {

        private int fullscreenEnable;
        private int interactionEnable;
        private String splashBottomCode;
        private int splashEnable;
        private int interactionfullEnable;
        private int bannerEnable;
        private int rewardEnable;
        private int feedEnable;

        /**
         * There is a getter for each of the eight fields; getInteractionfullEnable sits further
         * down next to its setter.
         */
        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        /**
         * setBannerEnable, setSplashBottomCode and setFeedEnable only store; the other setters
         * also call noteEnable or calcWeight, neither of which changes any field.
         */
        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            noteEnable(0.82332504f, false);
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            noteEnable(0.57041913f, false);
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            calcWeight("jrjyna", -466923836656297892L, true, true);
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            noteEnable(0.16306591f, true);
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            noteEnable(0.2210908f, true);
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        /**
         * Empty body, so the call has no effect for any s and b.
         */
        public static void noteEnable(float s, boolean b) {
        }

        /**
         * Ignores all four arguments and returns a fixed double.
         */
        public static double calcWeight(String 机械, long s_um, boolean b, boolean b1) {
            return 0.23679809419793307;
        }

        /**
         * Placed after the helpers; like setBannerEnable it only stores the value.
         */
        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }
    }

}
