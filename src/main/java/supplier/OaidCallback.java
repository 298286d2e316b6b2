package supplier;

/**
 * Hears the OAID once a supplier has looked it up; null when the device offers none.
 */
public interface OaidCallback {

    void onResult(String id);
}
