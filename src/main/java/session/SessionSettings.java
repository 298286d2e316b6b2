package session;

import android.util.SparseIntArray;
import android.util.SparseLongArray;

/**
 * The type and start time of each kind of session, by kind; 0 for a kind that has none.
 */
public class SessionSettings {

    private final SparseIntArray types = new SparseIntArray();
    private final SparseLongArray timestamps = new SparseLongArray();

    public int getType(int kind) {
        return types.get(kind);
    }

    public long getTimestamp(int kind) {
        return timestamps.get(kind);
    }
}
