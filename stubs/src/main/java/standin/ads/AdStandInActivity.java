// Stand-in for the ad SDKs' full-screen ad screens (reward video, full-screen video, interstitial): a placeholder with
// the word "Ad" and a "Close" control, started by AdStandIn.showFullScreen.
package standin.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdStandInActivity extends Activity {
    private Runnable[] events;
    private boolean shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        events = AdStandIn.FULL_SCREEN.remove(getIntent().getIntExtra("id", 0));
        FrameLayout root = new FrameLayout(this);
        root.addView(AdStandIn.placeholder(this, true, null, () -> run(1)));
        TextView close = new TextView(this);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setTextSize(18);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.rgb(66, 66, 66));
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        close.setPadding(padding, padding, padding, padding);
        close.setOnClickListener(v -> close());
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!shown) {
            shown = true;
            run(0);
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        run(2);
        events = null;
        finish();
    }

    private void run(int event) {
        if (events != null && events[event] != null) {
            events[event].run();
        }
    }
}
