package callback;

/**
 * A waiter for the content config load; ContentConfigManager keeps a list of them.
 */
public interface LoadCallback {
}
