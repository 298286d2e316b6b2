/*
 * Tells Gson the full generic type Response<ChargeInfo> so WelcomeChargeCallback can read the
 * welcome reply into a typed model. Declaring the type argument in a subclass is what lets
 * TypeToken recover that type at runtime.
 */
package app.charge;

import com.google.gson.reflect.TypeToken;

import app.reward.model.Response;
import bean.ChargeInfo;

public class WelcomeResponseType extends TypeToken<Response<ChargeInfo>> {
    public final WelcomeChargeCallback callback;

    public WelcomeResponseType(WelcomeChargeCallback callback) {
        this.callback = callback;
    }

    public static float calcRatio(int count, double first, double second, boolean flag) {
        return 0.50694287F;
    }

    public static void recordMetric(double first, double second, float weight, long stamp) {}
}
