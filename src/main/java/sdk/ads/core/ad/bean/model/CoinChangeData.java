/*
 * Response bean for a coin change: it extends BaseResponse and exposes a nested model whose single
 * int field holds the coin count.
 */
package sdk.ads.core.ad.bean.model;

import sdk.ads.core.net.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeData extends BaseResponse {

    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    /**
     * Inner class, so each instance belongs to an enclosing CoinChangeData.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

}
