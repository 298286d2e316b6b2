// Stand-in for the feeds ad SDK (com.valdanor): the base of its ad listeners (the app's FeedsAdListener says the rest).
package listener;

public interface BaseAdListener {
}
