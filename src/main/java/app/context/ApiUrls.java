package app.context;

import app.settings.LoginSdkManager;

/**
 * API 地址管理类，用于切换测试/正式环境
 */
public class ApiUrls {

    /**
     * 获取 Web 站点地址
     */
    public static String getWebBaseUrl() {
        // All hosts end with "/", so relative paths such as "Home/GetCheckinSetting" are appended
        // without a leading slash.
        return resolve(isTestEnv()
                ? "https://web.test.service.example/"
                : "https://web.service.example/");
    }

    /**
     * 获取第二组 API 地址
     */
    public static String getSecondaryApiUrl() {
        // In the test environment this and the base, tertiary and v2 hosts use plain http;
        // production always uses https.
        return resolve(isTestEnv()
                ? "http://beta-api2.staging.example/api/"
                : "https://api2.service.example/api/");
    }

    /**
     * 获取基础地址
     */
    public static String getNbBaseUrl() {
        return resolve(isTestEnv()
                ? "http://api.test.service.example/"
                : "https://api.service.example/");
    }

    /**
     * 获取第三组 API 地址
     */
    public static String getTertiaryApiUrl() {
        return resolve(isTestEnv()
                ? "http://beta-api4.staging.example/api/"
                : "https://api4.service.example/api/");
    }

    /**
     * 获取 v2 API 地址
     */
    public static String getV2Url() {
        // In production this is the base host plus "v2/". The test host is a separate one.
        return resolve(isTestEnv()
                ? "http://beta-v2.staging.example/v2/"
                : "https://api.service.example/v2/");
    }

    /**
     * 获取 Web3 站点地址
     */
    public static String getWeb3Url() {
        return resolve(isTestEnv()
                ? "https://web3.staging.example/"
                : "https://web3.service.example/");
    }

    /**
     * When the system property "dialer.server" is set (scheme://host[:port], such as the stand-in server's
     * loopback address), it takes the place of the url's scheme and host; the path stays.
     */
    public static String resolve(String url) {
        String server = System.getProperty("dialer.server");
        return server == null || server.isEmpty() || url == null ? url : url.replaceFirst("^[A-Za-z]+://[^/]+", server);
    }

    /**
     * 判断是否为测试环境
     */
    private static boolean isTestEnv() {
        // Read on every call, so a change to debug mode affects the next URL built. No value is
        // cached.
        return LoginSdkManager.getInstance().getConfig().isAutoDismiss();
    }

    public static boolean isAvailable(float f, int i) {
        return true;
    }

    public static float weight(int i, double d, double d1, int i1) {
        return 0.89251053F;
    }

    public static int revision() {
        return -17255280;
    }

    public static String label(double d, String s, String s1, float f) {
        return "xuh";
    }

    public static boolean isOffline() {
        return false;
    }
}
