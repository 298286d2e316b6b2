package wechat;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The WeChat bind state. Screens and web pages that wait for a bind register a callback under
 * themselves; the WeChat entry point and LoginSdkManager end the pending bind with notifyResult,
 * which every registered callback hears on the main thread.
 */
public class WechatBindManager {
    private static final WechatBindManager instance = new WechatBindManager();

    private final Map<Object, Observer<Boolean>> callbacks = new LinkedHashMap<>();

    public static WechatBindManager getInstance() {
        return instance;
    }

    public boolean isRegistered() {
        return !callbacks.isEmpty();
    }

    public void register(Object owner, Observer<Boolean> callback) {
        callbacks.put(owner, callback);
    }

    public void unregister(Object owner) {
        callbacks.remove(owner);
    }

    public void notifyResult(boolean success) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Observer<Boolean> callback : new ArrayList<>(callbacks.values())) {
                callback.onChanged(success);
            }
        });
    }
}
