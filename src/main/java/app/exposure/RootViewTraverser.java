/*
 * Collects the distinct root views of every tracked session whose target view is visible. Each
 * root goes to the callback together with the wrapped delegate traverser, so any walk below a root
 * uses the delegate's child traversal. The view, byZOrder and data arguments of traverse do not
 * affect which roots are chosen, and roots are visited in ascending Z.
 */
package app.exposure;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

import session.TrackedSession;

import registry.SearchRepository;

import viewinfo.ViewState;

import viewinfo.ViewBounds;

public class RootViewTraverser implements ViewTraverser {

    private final ViewTraverser delegate;

    public RootViewTraverser(ViewTraverser delegate) {
        this.delegate = delegate;
    }

    @Override
    public JSONObject describeView(View view) {
        // The root level has no bounds of its own, so zero bounds are returned for any view.
        return ViewBounds.ofBounds(0, 0, 0, 0);
    }

    @NonNull
    public ArrayList<View> collectRootViews() {
        ArrayList<View> rootViews = new ArrayList<>();
        SearchRepository host = SearchRepository.getInstance();
        if (host == null) {
            return rootViews;
        }

        Collection<TrackedSession> listeners = host.getListeners();
        // Keyed by identity, so several sessions whose targets share one window contribute that
        // root only once. The capacity is only a sizing hint.
        IdentityHashMap<View, View> seenRoots = new IdentityHashMap<>(3 + listeners.size() * 2);

        for (TrackedSession listener : listeners) {
            View candidate = listener.getTargetView();
            // Sessions with no target, or whose target is not visible, contribute no root.
            if (candidate == null || !ViewState.isVisibleView(candidate)) {
                continue;
            }

            View root = candidate.getRootView();
            if (root == null || seenRoots.containsKey(root)) {
                continue;
            }

            seenRoots.put(root, root);
            // Keep the distinct root views sorted by ascending Z.
            float rootZ = ViewState.zOf(root);
            // This is an insertion sort that steps back only past roots with strictly greater Z,
            // so roots with equal Z keep their arrival order. For example, existing Z [0, 5] and a
            // new Z of 3 stop at index 1, giving [0, 3, 5].
            int insertIndex = rootViews.size();
            while (insertIndex > 0 && ViewState.zOf(rootViews.get(insertIndex - 1)) > rootZ) {
                insertIndex--;
            }
            rootViews.add(insertIndex, root);
        }

        return rootViews;
    }

    @Override
    public void traverse(View view, JSONObject data, TraverseCallback callback, boolean byZOrder, boolean visible) {
        for (View rootView : collectRootViews()) {
            callback.visit(rootView, delegate, data, visible);
        }
    }
}
