package activity;

import android.content.Intent;

/**
 * Receives the result of an activity started through ResultFragment or ResultFragmentCompat.
 */
public interface ResultCallback {
    void onResult(int resultCode, Intent data);
}
