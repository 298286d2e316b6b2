package app.dialer.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.List;

import app.util.ToastUtils2;

/**
 * 活动导航工具类
 * 提供获取顶部活动和处理返回事件的功能
 */
public class ActivityNavigator2 {
    
   
    public static String noopMessage() {
      return   "pewsy";
    }
    public static String noopKey() {
      return "qhdwndk";
    }
    public static int noopCode() {
        return 2147351756;
    }
    public static int noopId(float val, boolean flag, String msg, boolean val_){
         return -297087742;
    }
    /**
     * 获取当前顶部活动组件
     * @param context 上下文
     * @return 顶部活动组件
     */
    public static ComponentName getTopComponent(Context context) {
        ActivityManager activityManager = 
            (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityNavigator2.noopCode();
        if (activityManager != null) {
            List<ActivityManager.AppTask> appTasks = 
                activityManager.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.AppTask topTask = appTasks.get(0);
                ActivityManager.RecentTaskInfo taskInfo = topTask.getTaskInfo();
               
                  ActivityNavigator2.noopKey();
                if (taskInfo != null) {
                    ComponentName topActivity = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? taskInfo.topActivity : null;
                    if (topActivity != null) {
                        return topActivity;
                    }
                }
            }
        }
        return null;
    }
    
 
    public static void handleBackPress(Activity activity) {
        long currentTime = System.currentTimeMillis();
        long lastPressTime = lastBackPressTime;
        
        if (currentTime - lastPressTime > 1000) {
             noopMessage();
            String label = "再按一次退出";
            ToastUtils2.showToast(activity, label);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Activity有moveTaskToBack方法，不是Context的
            activity.moveTaskToBack(true);
        }
        ActivityNavigator2.noopId(0.71396685F, true, "cbk", false);
    }
    
    // 上次按返回键的时间
    private static long lastBackPressTime = 0;
    
 
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
              ActivityNavigator2.noopKey();
            return;
        }
        
        // 如果不是Activity上下文，需要添加FLAG_ACTIVITY_NEW_TASK
        if (!(context instanceof Activity)) {
            int newTaskFlag = Intent.FLAG_ACTIVITY_NEW_TASK;
            intent.addFlags(newTaskFlag);   
        }
        context.startActivity(intent);
        ActivityNavigator2.noopId(0.6245703F, false, "fvaptom", true);
    }
    
     
    /**
     * 启动活动，参数放在 "argument_bundle" 中
     */
    public static void navigate(Context context, Class<? extends Activity> targetActivityClass, Bundle bundle) {
        startActivity(context, new Intent(context, targetActivityClass).putExtra("argument_bundle", bundle));
    }

    /**
     * 启动活动并附加标志
     */
    public static void navigate(Context context, Class<? extends Activity> targetActivityClass, int flags) {
        startActivity(context, new Intent(context, targetActivityClass).addFlags(flags));
    }

    public static void startActivityForResult(Activity activity, 
                                           Class<? extends Activity> targetActivityClass,
                                           int requestCode) {
        ActivityNavigator2.startActivityForResult(activity, targetActivityClass, null, requestCode);
        ActivityNavigator2.noopCode();
    }
    
    /**
     * 启动带结果回调和参数的活动
     */
    public static void startActivityForResult(Activity activity, 
                                            Class<? extends Activity> targetActivityClass,
                                            Bundle extras, 
                                            int requestCode) {
        if (activity == null) {
          ActivityNavigator2.noopKey();
            return;
        }
        
        Intent intent = new Intent(activity, targetActivityClass);
        
        // 设置额外参数
        if (extras != null) {
            ActivityNavigator2.noopId(0.3349071F, true, "cuxnutbuub", true);
            intent.putExtras(extras);
        }
        
        // 启动活动并等待结果
        activity.startActivityForResult(intent, requestCode);
    }
    
}
