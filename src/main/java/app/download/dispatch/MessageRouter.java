package app.download.dispatch;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * Singleton that fans out incoming snapshots to the registered listener,
 * preserving per-task ordering while allowing parallel dispatch across tasks.
 */
public class MessageRouter {

    /**
     * Both fields are volatile and are read once into a local before use, so a concurrent
     * setListener cannot null them between the check and the call.
     */
    private volatile Listener listener;
    private volatile SnapshotDispatcher dispatcher;

    // Holder-based singleton — no synchronization needed
    public static final class InstanceHolder {
        private static final MessageRouter INSTANCE = new MessageRouter();

        public static MessageRouter getInstance() {
            return INSTANCE;
        }
    }

    public static MessageRouter getInstance() {
        return InstanceHolder.getInstance();
    }

    public void dispatch(MessageSnapshot snapshot) {
        // Snapshots implementing {@link SnapshotMarker} go straight to the
        // listener on the calling thread, bypassing the flow dispatcher.
        if (snapshot instanceof SnapshotMarker) {
            Listener cb = this.listener;
            if (cb != null) {
                cb.onMessage(snapshot);
            }
        } else {
            SnapshotDispatcher d = this.dispatcher;
            if (d != null) {
                d.route(snapshot);
            }
        }
    }

    /**
     * Register or remove a listener. Passing {@code null} tears down all routing.
     */
    public void setListener(Listener cb) {
        this.listener = cb;
        if (cb != null) {
            // Each call builds a fresh dispatcher with five flows. Snapshots already queued on the
            // old one still reach the listener it was built with.
            this.dispatcher = new SnapshotDispatcher(5, cb);
        } else {
            // With no listener, dispatch drops every snapshot.
            this.dispatcher = null;
        }
    }

    public interface Listener {
        void onMessage(MessageSnapshot snapshot);
    }
}
