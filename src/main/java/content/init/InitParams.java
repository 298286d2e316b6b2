/*
 * Carries the process flag, SDK info, parsed config and SDK listeners that ContentConfigManager
 * passes to NormalInitializer.
 */
package content.init;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import model.AdConfig;

import vch.qqf.common.bean.QfqSdkInfo;

//初始化参数
public class InitParams {

    public boolean mainProcess;
    public QfqSdkInfo sdkInfo;
    public AdConfig config;
    public DPSdkConfig.InitListener initListener;
    /**
     * ContentConfigManager never sets this field.
     */
    public INovelInitListener novelListener;
}
