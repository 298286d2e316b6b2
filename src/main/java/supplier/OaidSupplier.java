package supplier;

import android.content.Context;

/**
 * Looks up the device's OAID. getOaid is null until the lookup started by init has an answer, and
 * isDone tells whether it has ended, with or without one.
 */
public interface OaidSupplier {

    void init(Context context, OaidCallback callback);

    String getOaid();

    boolean isDone();
}
