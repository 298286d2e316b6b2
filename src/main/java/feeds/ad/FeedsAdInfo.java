package feeds.ad;

import model.BaseAdInfo;

/**
 * 广告数据
 */
public class FeedsAdInfo extends BaseAdInfo {
}
