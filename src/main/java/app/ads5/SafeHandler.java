/*
 * Wraps an Android Handler so the message queue holds posted Runnables and the Handler.Callback
 * only weakly. Each post wraps the runnable in a RunnableNode that is linked into a doubly linked
 * list after head. The node keeps the strong reference, while the handler receives only the node's
 * WeakRunnable. When that wrapper runs, it unlinks its node and then runs the runnable if it is
 * still reachable. removeCallbacks looks nodes up by identity to recover the wrapper the handler
 * actually holds. All list changes share one ReentrantLock, and message methods pass straight
 * through.
 */
package app.ads5;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SafeHandler {
    private final CallbackHandler handler;
    @VisibleForTesting
    public final RunnableNode head;
    /**
     * Strong reference kept here because CallbackHandler holds the callback only weakly. Without
     * it, the callback could be collected while this object lives, and messages would be silently
     * dropped.
     */
    private final Handler.Callback callback;
    /**
     * Shared with every node, so all list edits are serialized.
     */
    private Lock lock = new ReentrantLock();

    public final boolean post(@NonNull Runnable r) {
       return  handler.post(wrap(r));
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrap(r), uptimeMillis);
    }

    public final boolean postAtTime(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrap(r), token, uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
       return handler.postDelayed(wrap(r), delayMillis);
    }

    public final boolean postAtFrontOfQueue(Runnable r) {
      return   handler.postAtFrontOfQueue(wrap(r));
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public final boolean hasMessages(int what, Object object) {
       return handler.hasMessages(what, object);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis)
    {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
       return handler.sendMessageAtFrontOfQueue(msg);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    /**
     * Each findRunner call unlinks the first node whose runnable is r and returns its wrapper, and
     * the loop repeats until none are left. For example, r posted twice gives two removeCallbacks
     * calls on the handler, then null ends the loop. With a non-null token, nodes are unlinked
     * even where the handler keeps a post with another token. That post still runs, and its detach
     * then does nothing.
     */
    public final void removeCallbacks(Runnable r, Object token) {
        WeakRunnable find = head.findRunner(r);
        while (null != find) {
            handler.removeCallbacks(find, token);
            find = head.findRunner(r);
        }
    }

    public final void removeCallbacks(Runnable r) {
        // A null token matches every post of r.
        removeCallbacks(r, null);
    }

    public final void removeMessages(int what, Object object) {
        handler.removeMessages(what, object);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
       return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    /**
     * A null token clears everything from the handler, so the node list is emptied as well. A
     * non-null token leaves the list untouched.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
        if (null == token) {
            lock.lock();
            try {
                // Each detach unlinks head.next and makes its successor the new head.next, so the
                // loop ends on an empty list. Re-locking inside detach works because the lock is
                // reentrant.
                while (null != head.next) {
                    head.next.detach();
                }
            } finally {
                lock.unlock();
            }
        }
    }

    public final boolean sendEmptyMessage(int what) {
       return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    private WeakRunnable wrap(@NonNull Runnable r) {
        if (null == r) {
            throw new NullPointerException("Runnable can't be null");
        }
        RunnableNode newNode = new RunnableNode(lock, r);
        head.push(newNode);
        return newNode.weakRunnable;
    }

    public SafeHandler() {
        head = new RunnableNode(lock, null);
        handler = new CallbackHandler();
        callback = null;
    }

    public SafeHandler(@NonNull Looper looper) {
        head = new RunnableNode(lock, null);
        handler = new CallbackHandler(looper);
        callback = null;
    }

    public SafeHandler(@Nullable Handler.Callback callback) {
        head = new RunnableNode(lock, null);
        this.callback = callback;
        handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        head = new RunnableNode(lock, null);
        this.callback = callback;
        handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * handleMessage forwards to the callback only when a reference was given and has not been
     * collected; otherwise the message is dropped. The callback is not passed to the Handler
     * superclass.
     */
    public static class CallbackHandler extends Handler {
        private final WeakReference<Callback> callbackRef;

        public CallbackHandler() {
            callbackRef = null;
        }


        public CallbackHandler(WeakReference<Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (null == callbackRef) {
                return;
            }

            Callback callback = callbackRef.get();
            if (callback == null)   {
                return;
            }
            callback.handleMessage(msg);
        }
    }

    /**
     * The object actually queued in the handler. It holds both its runnable and its node weakly.
     */
    public static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<RunnableNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable r = runnableRef.get();
            RunnableNode node = nodeRef.get();
            // The node is unlinked before running, so a runnable that re-posts itself gets a fresh
            // node after the old one has left the list.
            if (null != node) {
                node.detach();
            }
            if (null != r) {
                r.run();
            }
        }
    }

    public static class RunnableNode {
        @Nullable
        public RunnableNode next;
        @Nullable
        public RunnableNode prev;
        @NonNull
        public final Runnable runnable;
        @NonNull
        public Lock lock;
        @NonNull
        public final WeakRunnable weakRunnable;

        /**
         * Holds the runnable strongly. The list, reachable from SafeHandler through head, is what
         * keeps a posted runnable alive.
         */
        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // the wrapper given to the handler refers to the runnable and this node only weakly
            weakRunnable = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Inserts node directly after this one. For example, head→A then push(B) gives head→B→A
         * with A.prev = B.
         */
        public void push(@NonNull RunnableNode node) {
            lock.lock();
            try {
                if (null != next) {
                    // link to
                    next.prev = node;
                }
                // link from
                node.next = next;
                this.next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * 找到了就Pop出去
         * 会出现多个runnable 相同的情况
         */
        @Nullable
        public WeakRunnable findRunner(Runnable r) {
            // Compares by identity rather than equals and scans from the node after this one. It
            // returns the detached node's wrapper, or null when there is no match.
            lock.lock();
            try {
                RunnableNode node = next;
                while (null != node) {
                    if (node.runnable == r) {
                        return node.detach();
                    }
                    node = node.next;
                }
                return null;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Joins the neighbours and clears this node's own links. Calling it twice, or on a node
         * already unlinked, changes nothing and still returns the wrapper.
         */
        public WeakRunnable detach() {
            lock.lock();
            try {
                RunnableNode f = next;
                RunnableNode p = prev;
                if (null != p) {
                    p.next = f;
                }
                if (null != f) {
                    f.prev = p;
                }
                prev = null; next = null;
            } finally {
                lock.unlock();
            }
            return weakRunnable;
        }
    }
}
