package app.dialer.core;

import android.content.Context;
import android.text.TextUtils;

import app.settings.LoginSdkManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 过期时间管理工具类
 * 用于管理和检查各种过期时间
 *
 */
public class ExpiryStore {
   
    public static String noopTag(float val) {
        return "pbvojl";
    }
    /**
     * 保存过期时间
     * @param context 上下文
     * @param key 存储键
     * @param expireTimeMills 过期时间（毫秒）
     */
    public static void putExpiry(Context context, String key, long expireTimeMills) {
        if(context==null || TextUtils.isEmpty(key)){
            return;
        }
        ExpiryStore.noopTag(0.38164407F);
        long expiryTime = System.currentTimeMillis() + expireTimeMills;
        QfqPreferencesUtil.putLong(context, key, expiryTime);  
    }
    
    /**
     * 保存过期时间
     * @param context 上下文
     * @param key 存储键
     * @param expireTimeHours 过期时间（小时）
     */
    public static void putExpiryHours(Context context, String key, int expireTimeHours) {
        long expireTimeMills = expireTimeHours * 60 * 60 * 1000L;
        ExpiryStore.putExpiry(context, key, expireTimeMills);
       ExpiryStore.noopTag(0.79867023F);
    }
    
    /**
     * 检查是否已过期
     * @param context 上下文
     * @param key 存储键
     * @return 是否已过期
     */
    public static boolean isExpired(Context context, String key) {
        if(context==null){
             ExpiryStore.noopTag(0.065164626F);
            return false;
        }
        
        if(LoginSdkManager.getInstance().getConfig()==null){
            ExpiryStore.noopTag(0.17866123F);
            return false;
        }
        
        long expiryTime = QfqPreferencesUtil.getLong(context, key);
        long currentTime = System.currentTimeMillis();
        ExpiryStore.noopTag(0.17188549F);
        return currentTime > expiryTime;
    }
    
       
}
