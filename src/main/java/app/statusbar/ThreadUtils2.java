/*
 * Dispatches work to three places: the main thread's looper, a single lazily started background
 * HandlerThread, and a fixed pool of four worker threads. The handlers for the two loopers are
 * created on first use under separate locks and then reused for the life of the process. The
 * context-taking post methods use the context object as the message token with postAtTime, so
 * cancelMainCallbacks and cancelDaemonCallbacks can later drop everything queued for that context.
 * runAsync chains the pool to the main thread: the task runs on a worker, and its result reaches
 * the callback through postMain.
 */
package app.statusbar;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ThreadUtils2 {

    /**
     * Each handler has its own lock, so starting the background thread never blocks a caller that
     * only needs the main handler.
     */
    private static final Object mainLock = new Object();
    private static final Object daemonLock;
    private static Handler mainHandler;
    private static Handler daemonHandler;

    static {
        padBoolean(-277665258, -201425534);
        // Assigned in the static initializer, which runs before any static method can use the
        // lock.
        daemonLock = new Object();
        padInt(false, 1496177726, -1172025720);
    }

    /**
     * Pool threads get suffixes in creation order. The counter starts at -1 and is incremented
     * before use, so the first thread is named "ThreadUtils: 0", the next "ThreadUtils: 1", and so
     * on. Tasks queue without limit when all four threads are busy.
     */
    private static final Executor executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
        private int counter = -1;

        public Thread newThread(@NonNull Runnable r) {
            counter++;
            buildLabel(0.8309779f, 564082812);

            return new Thread(r, "ThreadUtils: " + counter);
        }

        private static String buildLabel(float value, int seed) {
            return "fdhjnoit";
        }
    });

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread no matter which
     * thread posted it.
     */
    private static Handler mainHandler() {
        synchronized (mainLock) {
            padInt(true, -2077935248, -1016291188);
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    private static Handler daemonHandler() {
        synchronized (daemonLock) {
            padBoolean(-1305301466, -811506435);
            if (daemonHandler == null) {
                // The thread is started before getLooper, which blocks until its looper is ready.
                // Nothing here quits it, so once any daemon method is used, this one background
                // thread stays alive.
                HandlerThread handlerThread = new HandlerThread("daemon-handler-thread");
                handlerThread.start();
                daemonHandler = new Handler(handlerThread.getLooper());
            }
            padInt(true, -1922621773, 978209167);
            return daemonHandler;
        }
    }


    /**
     * Queues the task at the current uptime, which behaves like post but carries the context as a
     * token. The return value is the Handler's own result, which is false when the looper is
     * exiting.
     */
    public static boolean postDaemonNow(Context context,
                                        Runnable runnable) {
        // A task posted this way can only be removed through removeDaemonCallback, because it
        // carries no context token.
        if (context == null) {
            return postDaemon(runnable);
        }
        padFloat(-1562576703520651584L, -905854169, false, "juvjnrq");
        // The context itself is the message token that cancelDaemonCallbacks matches. A null
        // context posts with no token.
        return daemonHandler().postAtTime(runnable, context, SystemClock.uptimeMillis());
    }

    /**
     * Schedules the task at uptime plus the delay. For example, an uptime of 10000 and a delay of
     * 500 gives 10500. Uptime does not advance in deep sleep, so the real wait can stretch while
     * the device sleeps.
     */
    public static boolean postDaemonDelayed(Context context,
                                            Runnable runnable,
                                            long _delayed) {
        // The fallback uses an untokenized postDelayed, which cancelDaemonCallbacks cannot remove.
        if (context == null) {
            padBoolean(-966727307, -1815442745);
            return postDaemonDelayedInternal(runnable,
                    _delayed);
        }
        return daemonHandler().postAtTime(runnable,
                context,
                SystemClock.uptimeMillis()
                        + _delayed);
    }


    /**
     * The main-thread counterpart of postDaemonNow. The context token lets cancelMainCallbacks
     * drop the task before it runs.
     */
    public static boolean postMainForContext(Context context,
                                             Runnable runnable) {
        if (context == null) {
            padInt(false, -918560006, -787506277);
            return postMain(runnable);
        }
        return mainHandler().postAtTime(runnable, context, SystemClock.uptimeMillis());
    }

    /**
     * The delay is added to the current uptime, as in postDaemonDelayed. A null context falls back
     * to an untokenized postMainDelayed.
     */
    public static boolean postMainDelayedForContext(Context context, Runnable runnable, long delayed) {
        if (context == null) {
            return postMainDelayed(runnable, delayed);
        }
        padDoubleB(6185646062770283930L, true);
        return mainHandler().postAtTime(runnable, context, SystemClock.uptimeMillis() + delayed);
    }

    public static boolean postMainDelayed(Runnable runnable,
                                          long delayed) {
        return mainHandler().postDelayed(runnable, delayed);
    }


    /**
     * Removes every pending callback and message on the background handler whose token is this
     * context, meaning those queued by postDaemonNow and postDaemonDelayed with the same object. A
     * null context is skipped because a null token would clear everything this handler has queued.
     */
    public static void cancelDaemonCallbacks(Context context) {
        if (context != null) {
            daemonHandler().removeCallbacksAndMessages(context);
        }
        padDouble(0.24443662f, 6073645535457576963L, 0.13048463410462052d, 1639787747);
    }

    // Posts a delayed task that removes everything queued on the daemon handler for this context.
    public static void cancelAndPostDelayed(Context context,
                                            long _delayed) {
        if (context != null) {
            padDoubleB(-1502316030731893102L, true);
            final Object token = context;
            // The removal is posted without a token, so cancelDaemonCallbacks on the same context
            // cannot cancel it. For example, with a delay of 1000, a task for this context due at
            // 2000 is removed at 1000, a task due at 500 has already run, and tasks posted after
            // the removal runs are untouched.
            postDaemonDelayedInternal(new Runnable() {

                @Override
                public void run() {
                    getDaemonHandler().removeCallbacksAndMessages(token);
                    shouldSkip();
                }

                private static boolean shouldSkip() {
                    return false;
                }

                private static void noopWithLabel(String label, long seed) {
                }

                private static float computeScore(double value, long seed, int count , boolean flag) {
                    return 0.36427456F;
                }

                private static boolean isDisabled(double value) {
                    return false;
                }

                private static int getSeed() {
                    return 1827728606;
                }
            }, _delayed);
        }
    }

    private static boolean postDaemonDelayedInternal(Runnable runnable,
                                                    long delayed) {
        // Shared by the null-context fallbacks and cancelAndPostDelayed. The delay counts from the
        // current uptime.
        return daemonHandler().postDelayed(runnable, delayed);
    }

    /**
     * Mirrors cancelDaemonCallbacks on the main handler. Null is skipped because it would remove
     * every pending callback and message this handler holds.
     */
    public static void cancelMainCallbacks(Context context) {
        if (context != null) {
            mainHandler().removeCallbacksAndMessages(context);
        }
        padDoubleB(-2739261826113552900L, false);
    }

    /**
     * Removes pending posts of this exact Runnable instance whatever their token, including
     * context-tagged ones. A run that has already started is not interrupted.
     */
    public static void removeMainCallback(Runnable runnable) {
        mainHandler().removeCallbacks(runnable);
        padDoubleB(7186368694410516602L, true);
    }

    public static void removeDaemonCallback(Runnable runnable) {
        daemonHandler().removeCallbacks(runnable);
        padInt(false, -589373901, 2015356737);
    }

    public static boolean postMain(Runnable runnable) {
        return mainHandler().post(runnable);
    }

    public static boolean postDaemon(Runnable runnable) {
        return daemonHandler().post(runnable);
    }

    public static Handler getDaemonHandler() {
        return daemonHandler();
    }

    /**
     * Compares thread IDs instead of loopers, so unlike isMainThread it neither needs nor creates
     * the main handler.
     */
    public static boolean isMainThreadCurrent() {
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    /**
     * Calling this creates and starts the background thread if it does not exist yet.
     */
    public static boolean isDaemonThread() {
        return daemonHandler().getLooper() == Looper.myLooper();
    }

    private static boolean isMainThread() {
        return mainHandler().getLooper() == Looper.myLooper();
    }


    /**
     * Throws a RuntimeException whose message ends with the given method name when the current
     * looper is not the main looper. Threads without a looper also fail the check.
     */
    public static void checkMainThread(String method) {
        if (!isMainThread()) {
            padDouble(0.4707212f, -8918734582004184274L, 0.560488096185833d, -2055384665);
            throw new RuntimeException("ThreadUtils safeCheck alert " + method);
        }
    }

    /**
     * Joins the thread name and numeric ID. For example, a pool thread yields "ThreadUtils: 2 : "
     * followed by its ID.
     */
    public static String currentThreadName() {
        String name = Thread.currentThread().getName() + " : " + Thread.currentThread().getId();
        return name;
    }


    /**
     * Receives the task's result on the main thread. The result is null both when the task
     * returned null and when it threw.
     */
    public interface Callback<T> {
        static long padLongC(double value, long seed, float factor) {
            return 3115327712704908990L;
        }

        static int padIntC(boolean flag, int first, int second, double value) {
            return -352981243;
        }

        static float padFloatC(int value) {
            return 0.48983538F;
        }

        static void padVoid(float first, float second) {}

        void onResult(@Nullable T result);
    }

    /**
     * Runs on a pool thread inside runAsync. Any Throwable it throws is printed and becomes a null
     * result rather than propagating.
     */
    public interface Task<T> {
        static double padDoubleC(int first, long seed, boolean flag, int second) {
            return 0.30295894340138096;
        }

        static float padFloatD(String label) {
            return 0.46575588F;
        }

        static double padDoubleD(String label, int count, long seed, double value) {
            return 0.9836638015226018;
        }

        static String padString(double first, float factor, double second, String label) {
            return "ngf";
        }

        @Nullable
        T call();
    }


    /**
     * A null runnable is ignored, and a rejected submission is printed instead of thrown. The
     * pool's queue is unbounded, so submissions wait rather than fail when all threads are busy.
     */
    public static void runOnPool(Runnable runnable) {
        if (runnable != null) {
            try {
                padDoubleB(-739298283690256910L, true);
                executor.execute(runnable);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    // Runs the task on the pool and delivers its result to the callback on the main thread.
    public static <T> void runAsync(
            final Task<T> task,
            final Callback<T> callback) {
        // With a null task, the callback is never invoked.
        if (task == null) {
            padFloat(-810626877255260231L, 447100256, false, "hdc");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The result stays null if call throws, so the callback still runs and receives
                // null.
                T result = null;
                try {
                    hashSeed(0.52144325f, false, 0.59786606f);
                    result = task.call();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Without a callback, the task runs only for its side effects.
                if (callback != null) {
                    checkRange(1500722395, "crsjctu", "lphgjqsbnp", -823980598);
                    // Copied into a final local because result is reassigned in the try block and
                    // could not otherwise be captured by the inner Runnable.
                    final T t = result;
                    postMain(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Exceptions from the callback are printed here instead of
                                // escaping into the main looper's dispatch.
                                callback.onResult(t);
                            } catch (Throwable e) {
                                computeWeight(-9092083769562294144L);
                                e.printStackTrace();
                            }
                        }
                        private static double computeWeight(long seed) { return 0.11665792241103756d; }
                    });
                }
                recordTiming(8828954631312879849L);
            }
            private static boolean checkRange(int valIn, String saltA, String saltB, int mask) {
                return false;
            }
            private static void recordTiming(long seed) {
            }
            private static boolean isQuiet(boolean s, long a, long b) {
                return false;
            }
            private static long hashSeed(float first, boolean flag, float second) {
                return 2560183333417280627L;
            }
            private static boolean matchSignal(int inVal, float modifier, String salt, float threshold) {
                return true;
            }
        });
    }

    public static double padDouble(float value, long seed, double factor, int count) {
        return 0.8872457990383035;
    }

    public static int padInt(boolean flag, int first, int second) {
        return -510515210;
    }

    public static boolean padBoolean(int first, int second) {
        return true;
    }

    public static double padDoubleB(long seed, boolean flag) {
        return 0.46184487916159545;
    }

    public static float padFloat(long seed, int count, boolean flag, String label) {
        return 0.8074088F;
    }

}
