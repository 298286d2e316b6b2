/*
 * Sends download snapshots to one listener across a fixed set of single-thread workers. Messages
 * for one task go through one worker at a time, so they reach the listener in order, while
 * different tasks run in parallel. Each worker's id list holds one entry per message still
 * pending. route picks a worker under the lock on flows, and a worker removes an entry after it
 * delivers. A task stays with its worker while any of its messages are pending, and can move once
 * they drain.
 */
package app.download.dispatch;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SnapshotDispatcher {

    private final List<FlowWorker> flows;
    private final MessageRouter.Listener listener;

    /**
     * flowCount must be at least one, or route has no worker to pick.
     */
    public SnapshotDispatcher(int flowCount, MessageRouter.Listener listener) {
        this.listener = listener;
        this.flows = new ArrayList<>();
        for (int i = 0; i < flowCount; i++) {
            this.flows.add(new FlowWorker(i));
        }
    }

    public void route(final MessageSnapshot message) {

        FlowWorker target = null;

        int taskId = message.getId();

        // The flows lock covers both picking a worker and adding the id, and workers take it again
        // to remove ids, so counts cannot change mid-choice.
        synchronized (this.flows) {
            // Prefer the flow already handling this taskId to preserve ordering
            for (FlowWorker w : this.flows) {
                if (w.getIds().contains(taskId)) {
                    target = w;
                    break;
                }
            }

            // Otherwise choose least-loaded flow
            if (target == null) {
                // An empty worker wins at once. Otherwise the smallest count wins, and the first
                // worker checked seeds it. With sizes 2, 1 and 3 the second worker is picked; with
                // sizes 2 and 0 the second worker is picked as soon as it is seen.
                int smallest = 0;
                for (FlowWorker w : this.flows) {
                    if (w.getIds().size() <= 0) {
                        target = w;
                        break;
                    }
                    if (smallest == 0 || w.getIds().size() < smallest) {
                        smallest = w.getIds().size();
                        target = w;
                    }
                }
            }

            // One entry per message, so duplicate ids are expected; each delivered message removes
            // one.
            target.addId(taskId);
        }

        target.post(message);

    }

    public class FlowWorker {
        private final List<Integer> ids = new ArrayList<>();
        private final Executor executor;

        public FlowWorker(int index) {
            // One thread per worker keeps tasks in submission order within that worker.
            this.executor = com.liulishuo.filedownloader.util.FileDownloadExecutors.newDefaultThreadPool(1, "Flow-" + index);
        }

        public void addId(int id) {
            ids.add(id);
        }

        public void post(final MessageSnapshot data) {
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onMessage(data);
                    synchronized (flows) {
                        // Boxing makes remove drop one matching id value; with a plain int it
                        // would remove by index instead.
                        getIds().remove(Integer.valueOf(data.getId()));
                    }
                }
            });
        }

        public List getIds() {
            return this.ids;
        }
    }
}
