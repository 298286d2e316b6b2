/*
 * Builds one default traverser and one root traverser that wraps that same default instance, so
 * both getters return traversers sharing the same child-walking logic.
 */
package app.exposure;

public class ViewTraverserHolder {

    private final DefaultViewTraverser defaultTraverser;

    private final RootViewTraverser rootTraverser;

    public ViewTraverserHolder() {
        defaultTraverser = new DefaultViewTraverser();
        rootTraverser = new RootViewTraverser(defaultTraverser);
    }

    public ViewTraverser getDefaultTraverser() {
        return defaultTraverser;
    }

    public ViewTraverser getRootTraverser() {
        return rootTraverser;
    }
}
