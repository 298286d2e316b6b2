/*
 * Receives the ModelInfo that AppUpdateChecker parses from an update-check reply.
 */
package app.ads3;

import app.sdk.ad.lib.bean.update.ModelInfo;

/**
 * 检测app有没有升级回调
 */
public interface UpdateCallback {

void onUpdateResult(ModelInfo model);
}
