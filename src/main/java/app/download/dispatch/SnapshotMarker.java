package app.download.dispatch;

/**
 * Marker for snapshots that are handed to the listener directly on the
 * calling thread; all others go through the flow dispatcher.
 */
public interface SnapshotMarker {
}
