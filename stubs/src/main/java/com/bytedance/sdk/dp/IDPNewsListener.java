// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): the news widget's listener.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPNewsListener {

    void onDPRequestStart(Map<String, Object> ext);

    void onDPRequestSuccess(List<Map<String, Object>> data);

    void onDPRequestFail(int code, String msg, Map<String, Object> ext);

    void onDPRefreshFinish();

    void onDPVideoPlay(Map<String, Object> map);

    void onDPVideoPause(Map<String, Object> map);

    void onDPVideoContinue(Map<String, Object> map);

    void onDPVideoOver(Map<String, Object> map);

    void onDPNewsItemClick(Map<String, Object> map);

    void onDPNewsDetailEnter(Map<String, Object> map);

    void onDPNewsDetailExit(Map<String, Object> map);

    void onDPReportResult(boolean isSuccess, Map<String, Object> map);

    void onDPNewsFavor(Map<String, Object> ext, IDPNativeData data);

    void onDPNewsLike(Map<String, Object> ext, IDPNativeData data);
}
