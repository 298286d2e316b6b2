package app.ads;

/**
 * Addresses of the ad SDK's own pages and services. Like the hosts in app/context/ApiUrls they are
 * placeholders; NetworkClient points requests at the dialer.server setting when it is set.
 */
public class AdConstants {
    /** Base of the SDK's H5 pages, such as page/help/feedbacklist. */
    public static final String BASE_URL = "https://h5.service.example/";
    /** Host of the in-house ad list (Ads/List), in production and in test mode. */
    public static final String OFFICIAL_URL = "https://ads.service.example/api/";
    public static final String OFFICIAL_URL_TEST = "http://ads.test.service.example/api/";
    /** The task page a web tab loads when it has no saved page, and its test-host form. */
    public static final String RELOAD_URL = "https://h5.service.example/page/task/index";
    public static final String RELOAD_URL_TEST = "http://h5.test.service.example/page/task/index";
    /** Modes picked by mediation/RewardApi.selectMode: the default, and the one its switch turns on. */
    public static final String DEFAULT_MODE = "default";
    public static final String ALTERNATE_MODE = "alternate";
}
