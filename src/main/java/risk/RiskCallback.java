package risk;

/**
 * Hears the result of a device risk check: 0 failed or skipped, 1 risky device, 2 checked without risk.
 */
public interface RiskCallback {

    void onResult(int riskType);
}
