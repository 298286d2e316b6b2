/*
 * Holds analytics events back until one device-info upload succeeds, then sends them.
 * startUploadThread polls for a Sensors distinct id and calls uploadDeviceInfo once one appears.
 * uploadDeviceInfo posts ids and the OS level to "SaveSensorsProperties". On success it sets the
 * uploaded flag and flushes the queue. send tracks directly once uploaded and queues otherwise.
 * The two static AtomicBoolean flags and the pending list are shared by all callers.
 */
package app.ads5;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors.NetworkException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.SystemUtils;
import app.ads2.AdSdkManager;
import app.ads3.SensorsAnalytics;
import app.http2.Result;

import app.network.NetworkClient;

public class EventUploader {

    /**
     * Set while a SaveSensorsProperties request is outstanding. It is cleared by the success
     * listener, the error listener or a JSONException.
     */
    private static AtomicBoolean inProgress = new AtomicBoolean(false);
    /**
     * Becomes true only in the success listener and is never reset in this class.
     */
    private static AtomicBoolean uploaded = new AtomicBoolean(false);

    public static AtomicBoolean getInProgress() {
        return inProgress;
    }

    public static class PendingEvent {
        private String eventName;
        private JSONObject payload;

        public PendingEvent(String eventName, JSONObject payload) {
            this.eventName = eventName;
            this.payload = payload;
        }

        public static JSONObject getPayload(PendingEvent event) {
            return event.payload;
        }

        public static String getEventName(PendingEvent event) {
            return event.eventName;
        }

    }

    /**
     * Events waiting for the upload. It is touched only from methods synchronized on the class.
     */
    private static List<PendingEvent> pending = new ArrayList<>();

    public static void startUploadThread() {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // At most three rounds, each after a 4000 ms sleep, so it gives up after about 12
                // s if no distinct id appears. An interrupt only cuts short that round's sleep.
                for (int i = 0; i < 3; i++) {
                    try {
                        Thread.sleep(4000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (getUploadedFlag().get()) {
                        return;
                    }
                    String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
                    if (!SystemUtils.isNullOrEmpty(distinctId)) {
                        uploadDeviceInfo();
                        return;
                    }
                }
            }
        });

        thread.start();
    }

    public static AtomicBoolean getUploadedFlag() {
        return uploaded;
    }

    /**
     * Returns the same flag object as getUploadedFlag.
     */
    public static AtomicBoolean getUploaded() {
        return uploaded;
    }

    public static synchronized void enqueue(String name, JSONObject payload) {
        pending.add(new PendingEvent(name, payload));
    }

    private static synchronized void flush() {
        if (null == pending || pending.size() == 0) {
            return;
        }
        // If trackEvent2 throws, the loop stops and clear is skipped. The whole list then stays
        // queued, and a later flush starts again from the first event.
        try {
            for (PendingEvent event : pending) {
                SensorsAnalytics.trackEvent2(PendingEvent.getEventName(event), PendingEvent.getPayload(event));
            }
            pending.clear();
        } catch (Exception e) {
            return;
        }
    }

    public static void flushNow() {
        flush();
    }

    public static synchronized void uploadDeviceInfo() {
        // Synchronization alone does not cover the time until a listener runs, so inProgress
        // blocks a second request in that gap. The uploaded flag blocks any repeat after success.
        if (getInProgress().get() || getUploadedFlag().get()) {
            return;
        }
        try {
            getInProgress().set(true);
            JSONObject param = new JSONObject();
            param.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
            param.put("mac", SystemUtils.getPlaceholder(AdSdkManager.getInstance().getContext()));
            param.put("androidId", SystemUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            param.put("osVersion", "" + Build.VERSION.SDK_INT);
            param.put("oaid", AdSdkManager.getInstance().getOaid());

            NetworkClient.getInstance().post(null
                    , "SaveSensorsProperties"
                    ,  param
                    , new Result.SuccessListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            getInProgress().set(false);
                            getUploadedFlag().set(true);
                            // The flag is set before flushing, so later send calls track directly
                            // instead of adding to the list being drained.
                            flushNow();
                        }
                    }, new Result.ErrorListener() {
                        @Override
                        public void onError(NetworkException e) {
                            getInProgress().set(false);
                        }
                    });
        } catch (JSONException e) {
            getInProgress().set(false);
        }
    }

    /**
     * Shares the class lock with enqueue and flush, so queuing never overlaps a flush.
     */
    public static synchronized void send(String eventName, JSONObject payload) {
        if (getUploadedFlag().get()) {
            SensorsAnalytics.trackEvent2(eventName, payload);
        } else {
            enqueue(eventName, payload);
        }
    }
}
