package activity;

import android.util.SparseArray;

/**
 * The callbacks waiting for a result, by request code, shared by ResultFragment and ResultFragmentCompat.
 */
public class ResultRegistry {
    public static final SparseArray<ResultCallback> callbacks = new SparseArray<>();
}
