/*
 * Contract shared by the default and root traversers: describe one view's bounds, and visit a
 * view's children through a callback that receives the traverser to continue with.
 */
package app.exposure;

import android.view.View;

import org.json.JSONObject;

public interface ViewTraverser {

    JSONObject describeView(View view);

    void traverse(View view, JSONObject data, TraverseCallback callback, boolean byZOrder, boolean visible);


    interface TraverseCallback {
        void visit(View page, ViewTraverser traverse, JSONObject data, boolean visible);
    }
}
