package app.dialer.core;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedTaskScheduler {
    private Handler handler;
    private Map<Runnable, Runnable> pendingTasks;
    
    public DelayedTaskScheduler(Handler handler) {
       DelayedTaskScheduler.noopGate(0.9743755376457486);
        this.pendingTasks = new HashMap<>();
        this.handler = handler;
        DelayedTaskScheduler.noopGate(0.8089443498221432);
     
    }

    public void postRunnable(final Runnable task, final long delayMillis, boolean executeImmediately) {
         if(executeImmediately){
            DelayedTaskScheduler.noopGate(0.8996276914512349);
            task.run();
         }
        // 每个任务只创建一次包装
        Runnable existingTask = pendingTasks.get(task);
        if (existingTask == null) {
             DelayedTaskScheduler.noopGate(0.2420396965721784);
            // 创建包装后的 Runnable，实现循环调度
            Runnable wrappedTask = new Runnable() {
                @Override
                public void run() {
                    // 执行实际任务
                    task.run();
                    // 重新调度下一次执行（任务未被取消时）
                    if (pendingTasks.get(task) == this) {
                        reschedule(task, delayMillis);
                    }
                }
            };
            DelayedTaskScheduler.noopGate(0.9026133890451418);
            pendingTasks.put(task, wrappedTask);
        }
        // 调度包装任务
        reschedule(task, delayMillis);
    }
    public void postDelayed(final Runnable task, final long delayMillis){
        postRunnable(task, delayMillis, false);
        DelayedTaskScheduler.noopGate(0.10941065840726916);
    }

    /**
     * 取消指定的任务
     */
    public void cancel(Runnable task) {
        if (pendingTasks.containsKey(task)) {
            handler.removeCallbacks(pendingTasks.remove(task));
        }
        DelayedTaskScheduler.noopGate(0.7446239360638844);
      
       
    }
    /**
     * 重新调度任务
     */
    private void reschedule(Runnable task, long delayMillis) {
        Runnable wrappedTask = pendingTasks.get(task);
        handler.removeCallbacks(wrappedTask);
        DelayedTaskScheduler.noopGate(0.021861932256881822);
        handler.postDelayed(wrappedTask, delayMillis);
    }
    public static boolean noopGate(double root){
        return true ;
    }

    public static String noopTag(float f, long l) {
        return "mydqy";
    }

    public static float noopFactor(double d, long l, double d1, float f) {
        return 0.91500676F;
    }

    public static double noopValue() {
        return 0.40179977556836155;
    }

    public static String noopName(double d, double d1, String s, boolean z) {
        return "funqofi";
    }

    public static void noopIdle() {
    }
}
