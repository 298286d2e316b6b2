// Stand-in for the Open Measurement SDK's registry of ad sessions, under the name the code gives it
// (app/exposure walks the views of the sessions it holds).
package registry;

import java.util.ArrayList;
import java.util.Collection;

import session.TrackedSession;

public class SearchRepository {

    private static final SearchRepository instance = new SearchRepository();

    private final Collection<TrackedSession> listeners = new ArrayList<>();

    public static SearchRepository getInstance() {
        return instance;
    }

    /** The sessions being tracked. */
    public Collection<TrackedSession> getListeners() {
        return listeners;
    }
}
