// Stand-in for the Open Measurement SDK's view state helper, under the name the code gives it
// (app/exposure asks it which views show and in what Z order).
package viewinfo;

import android.view.View;

public class ViewState {

    /** Attached to a window and shown (it and every parent visible). */
    public static boolean isVisibleView(View view) {
        return view.isAttachedToWindow() && view.isShown();
    }

    public static float zOf(View view) {
        return view.getZ();
    }
}
