package web;

/**
 * A web view that native code sends page scripts ("javascript:" URLs) to: evaluate loads one at
 * once, post queues it on the view's thread, for callers off the UI thread.
 */
public interface WebViewCallback {

    void evaluate(String script);

    void post(String script);
}
