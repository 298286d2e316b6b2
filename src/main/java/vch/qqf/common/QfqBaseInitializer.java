package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Base of the SDK's androidx.startup initializers. Each one created is told, through
 * onQfqSdkInitSuccess, of the SDK info that the app reports with notifySdkInitSuccess, once the
 * user has also confirmed the privacy policy (notifyPrivacyConfirm); the two may come in either
 * order, and an initializer created later is told at once.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> initializers = new ArrayList<>();
    private static boolean privacyConfirmed;
    private static QfqSdkInfo sdkInfo;

    protected Context mContext;

    /**
     * Subclasses register their modules first and return super.create(context).
     */
    @Override
    public T create(Context context) {
        mContext = context;
        QfqSdkInfo info;
        synchronized (QfqBaseInitializer.class) {
            initializers.add(this);
            info = privacyConfirmed ? sdkInfo : null;
        }
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    }

    public static void notifyPrivacyConfirm() {
        synchronized (QfqBaseInitializer.class) {
            if (privacyConfirmed) {
                return;
            }
            privacyConfirmed = true;
        }
        dispatch();
    }

    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        synchronized (QfqBaseInitializer.class) {
            sdkInfo = info;
        }
        dispatch();
    }

    private static void dispatch() {
        List<QfqBaseInitializer<?>> targets;
        QfqSdkInfo info;
        synchronized (QfqBaseInitializer.class) {
            if (!privacyConfirmed || sdkInfo == null) {
                return;
            }
            info = sdkInfo;
            targets = new ArrayList<>(initializers);
        }
        for (QfqBaseInitializer<?> initializer : targets) {
            initializer.onQfqSdkInitSuccess(info);
        }
    }
}
