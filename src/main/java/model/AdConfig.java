package model;

/**
 * The content SDKs' config as assets/csj_content.json holds it: the app id they start with, the
 * novel ad slots and the live card ad slot.
 */
public class AdConfig {

    public InitConfig init;
    public NovelConfig novel;
    public LiveConfig live;
    /**
     * Time in ms up to which a cached copy stays valid.
     */
    public long expiredAt;

    public static class InitConfig {
        public String app_id;
    }

    public static class NovelConfig {
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String banner_ad_code_id;
        public String end_ad_code_id;
    }

    public static class LiveConfig {
        public String live_card_ad_code_id;
    }
}
