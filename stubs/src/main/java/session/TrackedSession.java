// Stand-in for the Open Measurement SDK's ad session, under the name the code gives it: the view
// whose exposure is measured.
package session;

import android.view.View;

public interface TrackedSession {

    View getTargetView();
}
