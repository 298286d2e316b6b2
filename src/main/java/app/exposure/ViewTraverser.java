package app.exposure;

import android.view.View;

import org.json.JSONObject;

public interface ViewTraverser {

    JSONObject describeView(View view);

    /**
     * DefaultViewTraverser uses the fourth flag to choose the ordering and passes the last flag on
     * to each visit.
     */
    void traverse(View view, JSONObject describeByZ, TraverseCallback callback, boolean visible, boolean describeChild);


    interface TraverseCallback {
        void visit(View page, ViewTraverser traverse, JSONObject describeByZ, boolean visible);
    }
}
