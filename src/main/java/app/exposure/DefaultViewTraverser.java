/*
 * Walks the direct children of a view group and reports each one to a caller-supplied callback.
 * Children go in child index order or, on Lollipop and later when requested, in ascending
 * elevation Z. It also turns a view into a screen-space bounds object. Each traverse call walks
 * only one level, so any deeper walk is up to the callback, which gets this traverser back for
 * that purpose. The screen location array is reused by describeView, so concurrent calls on one
 * instance would overwrite each other's coordinates.
 */
package app.exposure;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import viewinfo.ViewBounds;

public class DefaultViewTraverser implements ViewTraverser {

    private final int[] screenLocation = new int[2];

    private void traverseChildren(ViewGroup group, JSONObject data, TraverseCallback callback, boolean visible) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            callback.visit(child, this, data, visible);
        }
    }

    // Visits children grouped by their Z value, lowest Z first.
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void traverseByZOrder(ViewGroup group, JSONObject data, TraverseCallback callback, boolean visible) {
        // Children with equal Z share one bucket and keep child index order. For example, Z values
        // [2, 0, 2] for children 0, 1 and 2 produce visits to child 1, then 0, then 2.
        Map<Float, ArrayList<View>> children = new HashMap<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ArrayList<View> cs = children.get(child.getZ());
            if (cs == null) {
                cs = new ArrayList<>();
                children.put(child.getZ(), cs);
            }
            cs.add(child);
        }

        ArrayList<Float> zs = new ArrayList<>(children.keySet());
        Collections.sort(zs);
        ArrayList<View> cs;
        for (float z : zs) {
            cs = children.get(z);

            for (View c : cs) {
                callback.visit(c, this, data, visible);
            }
        }
    }

    @Override
    public JSONObject describeView(View view) {
        if (view == null) {
            // A null view yields an all-zero bounds object rather than a null result.
            return ViewBounds.ofBounds(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(screenLocation);
        int screenX = screenLocation[0];
        int screenY = screenLocation[1];
        // Arguments are passed as screen x, screen y, width, height.
        return ViewBounds.ofBounds(screenX, screenY, width, height);
    }

    @Override
    public void traverse(View body, JSONObject data, TraverseCallback callback, boolean byZOrder, boolean visible) {
        // A leaf view has no children to visit, so the callback is not called at all.
        if (!(body instanceof ViewGroup)) {
            return;
        }

        ViewGroup group = (ViewGroup) body;
        // The Z order path needs View.getZ, which exists only from Lollipop. Older devices fall
        // back to index order even when byZOrder is set.
        if (byZOrder && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            traverseByZOrder(group, data, callback, visible);
        } else {
            traverseChildren(group, data, callback, visible);
        }
    }
}
