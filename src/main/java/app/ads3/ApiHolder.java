/*
 * Static holder for one shared RewardApi (a PopWindowProvider) and one AppUpdateChecker, created
 * at class load.
 */
package app.ads3;

public class ApiHolder {
    private static RewardApi rewardApi = new PopWindowProvider();

    private static AdCallback updateApi = new AppUpdateChecker();

    public static AdCallback getUpdateApi() {
        return updateApi;
    }

    public static RewardApi getRewardApi() {
        return rewardApi;
    }
}
