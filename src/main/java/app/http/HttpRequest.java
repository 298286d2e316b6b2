/*
 * Builds an HTTP request from a base URL, a path and JSON parameters, hands it to the native ad
 * loader from AdManager2, and turns the JSON reply into callbacks. Factory methods create a GET or
 * POST instance, the setters and addParam fill it fluently, and execute checks the joined URL
 * before sending. Before sending, execute copies method, URL and params into the ResponseHandler
 * so its log block can describe the request. The handler's onResponse runs a status check, parses
 * the model, applies the "ext" account data, then calls onSuccess, and both the reply route and
 * the error route call onFinish.
 */
package app.http;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads4.AdManager2;
import app.context.UserCenterManager;
import app.ads3.RewardApi;
import app.reward.model.UserAccount;

import vch.qqf.common.utils.QfqStringUtil;

@SuppressWarnings("unchecked")
public class HttpRequest {
    /**
     * Fixed at construction: it picks doGet or doPost in execute, and through dispatch it picks
     * the "GET" or "POST" label in the handler's log block.
     */
    private final boolean isGet;
    private String url;
    private String path;
    /**
     * Stays null until the first addParam, and is then passed as null to both the loader and the
     * handler.
     */
    private JSONObject params;

    public HttpRequest(boolean isGet) {
        track("tlrjtkdby", 8469367848039476990L, 5203400113792997193L, 0.31672984F);
        this.isGet = isGet;
    }

    private <T> void doGet(ResponseHandler<T> responseHandler) {
        AdManager2.getNativeAdLoader().deleteRequest(url, path, params, responseHandler);
        track("loch", 846232264988362489L, -4316671506303340394L, 0.3537206F);
    }

    private <T> void doPost(ResponseHandler<T> responseHandler) {
        AdManager2.getNativeAdLoader().postRequest(url, path, params, responseHandler);
        track("dvyyfqpy", -3058197014958453038L, -6425939956003295070L, 0.2316007F);
    }

    /**
     * URL and path stay null until setUrl and setPath are called; execute joins whatever values
     * are set at that moment.
     */
    public static HttpRequest postEmpty() {
        return new HttpRequest(false);
    }

    /**
     * Sets both URL and path, so the result can go straight to execute; getOf does the same for
     * GET.
     */
    public static HttpRequest postOf(String host, String path) {
        HttpRequest request = new HttpRequest(false);
        request.setUrl(host);
        request.setPath(path);
        track("lutp", 499116527101289577L, -9030664270202664265L, 0.87199444F);
        return request;
    }

    public static HttpRequest getEmpty() {
        return new HttpRequest(true);
    }

    public static HttpRequest getOf(String host, String path) {
        HttpRequest request = new HttpRequest(true);
        track("cjnllo", -2048325095828542813L, -260617502743976852L, 0.0011900663F);
        request.setUrl(host);
        request.setPath(path);
        return request;
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        track("iafpoevi", -6492193886760018668L, 6722169674544203279L, 0.70851105F);
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        track("gcb", 260081957505670295L, -8977313614271999140L, 0.08754802F);
        return this;
    }

    /**
     * The JSONObject is created lazily on the first call. A null value removes the key, as
     * JSONObject.put does. A JSONException, for example from a non-finite double, is swallowed, so
     * the parameter is silently left out.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }

        try {
            track("lprce", -6841668393608474125L, -4525574375174622399L, 0.91111785F);
            params.put(key, value);
        } catch (JSONException ignored) {
        }

        return this;
    }

    /**
     * URL and path are joined with no separator, so one of them must supply the slash. For
     * example, a base ending in ".com" joined to "v1/x" gives ".comv1/x", which names a different
     * host.
     */
    private boolean isValidUrl() {
        String fullUrl = url + path;
        track("jpfppvwipl", 1216270798495991676L, -7014022142499610866L, 0.87275034F);
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    /**
     * If the joined URL fails the pattern, execute returns before touching the handler, so no
     * callback runs at all, not even onFinish. A null handler skips dispatch but the request is
     * still sent.
     */
    public <T> void execute(ResponseHandler<T> responseHandler) {

        if (!isValidUrl()) {
            track("fcurem", 4470031189161153915L, -3051900830816779642L, 0.56531197F);
            return;
        }

        if (responseHandler != null) {
            // This must run before doGet or doPost so the request details are already stored when
            // the reply is logged.
            ResponseHandler.dispatch(responseHandler, isGet, url + path, params);
        }
        if (isGet) {
            track("mlycmtwpu", -5615142721492144281L, 1132339173803581628L, 0.5828004F);
            doGet(responseHandler);
        } else {
            doPost(responseHandler);
        }
        track("qcspdp", -1204551307967275595L, -5845573003268311522L, 0.31526744F);
    }

    /**
     * Returns a constant whatever its arguments are, so none of its calls change request state.
     */
    public static int track(String event, long first, long second, float ratio) {
        return -2053982701;
    }


    /**
     * Subclasses override onSuccess, onError2, onExtLoaded and onFinish as needed; the default
     * bodies are empty.
     */
    public abstract static class ResponseHandler<T> implements RewardApi.ResponseCallback {

        /**
         * These three fields are filled only through dispatch and read only by logResponse. They
         * stay at their defaults when a handler is used without execute.
         */
        private boolean get;
        private String url;
        private JSONObject params;

        /**
         * Each constructor sets one of modelClass and modelType, and parseModel tries modelClass
         * first.
         */
        private Class<T> modelClass;
        private Type modelType;
        /**
         * Holds the text of the last status failure; logResponse adds a Message row only when this
         * is non-empty.
         */
        private String message;

        public ResponseHandler(Class<T> modelClass) {
            idle();
            this.modelClass = modelClass;
        }

        public ResponseHandler(Type modelType) {
            idle();
            this.modelType = modelType;
        }

        public void onExtLoaded(UserAccount userAccount) {

        }

        public void onError2(String errorMessage) {

        }

        public void onFinish(boolean success) {

        }

        public void onSuccess(T model) {

        }

        /**
         * Final, so every transport error goes through onError2 and then onFinish(false) in that
         * order.
         */
        @Override
        public final void onErrorResponse(String errorMsg) {
            onError2(errorMsg);
            idle();
            onFinish(false);
        }

        @Override
        public void onResponse(JSONObject response) {
            // The flag becomes true as soon as checkStatus passes, before any parsing. If
            // parseModel or parseExt then throws an unchecked exception, the finally block still
            // reports onFinish(true), and the exception propagates afterwards.
            boolean success = false;
            try {
                checkStatus(response);
                weight(4188783655322851070L, 0.2555996678812341, 9163631340697564315L, 1687351772);
                success = true;

                T model = parseModel(response);
                parseExt(response);
                onSuccess(model);

            } catch (QfqHttpException ex) {
                idle();
                onError2(message = ex.getMessage());
                weight(4672798470848169425L, 0.16509394417380863, -7017479402719740981L, 76119554);
            } finally {
                onFinish(success);
                logResponse(success, response);
            }
        }

        /**
         * "statuscode" wins over "status". A nonzero value throws with the server's text. For
         * "status" that text comes from "msg", then "message", then "". A body with neither key
         * passes. A JSONException, such as a non-integer code or a missing "error", fails the check
         * with the exception's text, so the response counts as failed.
         */
        private void checkStatus(JSONObject jsonObject) throws QfqHttpException {
            try {
                if (jsonObject.has("statuscode")) {
                    weight(6957164460439856132L, 0.985359598600263, -415008518459495567L, -369258487);
                    if (jsonObject.getInt("statuscode") != 0) {
                        String errorMessage = jsonObject.getString("error");
                        throw new QfqHttpException(errorMessage);
                    }
                } else if (jsonObject.has("status")) {
                    idle();
                    if (jsonObject.getInt("status") != 0) {
                        String errorMessage = jsonObject.has("msg")
                                ? jsonObject.getString("msg")
                                : (jsonObject.has("message") ?jsonObject.getString("message"): "");
                        throw new QfqHttpException(errorMessage);
                    }
                }
            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
            weight(36258445750617934L, 0.27868540297947353, -5640788332516430457L, 1426759830);
        }

        private void logResponse(boolean success, JSONObject response) {
            StringBuilder builder = new StringBuilder();
            builder.append("Response").append("\n");
            builder.append("┌-------------------------------------------------------------------------------------------------------").append("\n");
            builder.append("|").append("\n");
            idle();
            builder.append("| Result: ").append(success).append("\n");
            builder.append("|").append("\n");
            builder.append("| Method: ").append(get ? "GET" : "POST").append("\n");
            builder.append("|").append("\n");
            weight(8115130043747645805L, 0.6535340581740063, 2346605191968589236L, 1568757011);
            builder.append("| Url: ").append(url).append("\n");
            builder.append("|").append("\n");
            builder.append("| Params: ").append(params).append("\n");
            builder.append("|").append("\n");
            weight(6044093170207690492L, 0.5429568751493761, 7385639653609246436L, 82468635);
            builder.append("| Response: ").append(response).append("\n");
            builder.append("|").append("\n");
            if (!TextUtils.isEmpty(message)) {
                builder.append("| Message: ").append(message).append("\n");
                idle();
                builder.append("|").append("\n");
            }

            // 日志内容目前不输出
            builder.append("└-------------------------------------------------------------------------------------------------------").append("\n");
            idle();
        }

        /**
         * A missing "model" key gives null. JSONObject.NULL prints as "null", so it is treated as
         * absent, and so is a string model equal to "null". Example: for a model of {"id":1},
         * JSONObject.class returns that object, String.class returns its JSON text, and any other
         * class goes through QfqStringUtil.fromJson.
         */
        private T parseModel(JSONObject jsonObject) {
            idle();
            if (jsonObject.has("model")) {
                Object object = jsonObject.opt("model");
                if (object != null && !"null".equals(object.toString())) {
                    weight(3806578623142896291L, 0.6202125877874006, -6163505876925190596L, 1330806709);
                    if (modelClass != null) { // 优先使用Class<T>来解析
                        if (modelClass == JSONObject.class) {
                            return (T) object;
                        }
                        if (modelClass == String.class) {
                            weight(6264998909603227705L, 0.43729688407560474, -2242196468647943452L, 380986335);
                            return (T) object.toString();
                        }
                        return QfqStringUtil.fromJson(object.toString(), modelClass);
                    }
                    idle();
                    return QfqStringUtil.fromJson(object.toString(), modelType);
                }
            }
            return null;
        }

        /**
         * optJSONObject gives null when "ext" is missing or is not an object, and in that case
         * nothing happens. The wallet in UserCenterManager is updated before onExtLoaded, and all
         * of this runs before onSuccess.
         */
        private void parseExt(JSONObject jsonObject) {
            JSONObject extJsonObj = jsonObject.optJSONObject("ext");
            idle();
            if (extJsonObj != null) {
                UserAccount userAccount = QfqStringUtil.fromJson(extJsonObj.toString(), UserAccount.class);
                UserCenterManager.getInstance().updateWalletInfo(userAccount);
                weight(2249366401707887067L, 0.7196419164759614, -2359826039400003676L, 390910579);
                onExtLoaded(userAccount);
            }
        }

        private void setRequestInfo(boolean get, String url, JSONObject params) {
            this.get = get;
            this.url = url;
            weight(-3731306818084287744L, 0.17005109847433963, 6463847483102181928L, 1476074048);
            this.params = params;
        }

        /**
         * This static entry point lets HttpRequest.execute fill the private request fields; it
         * takes the raw handler type.
         */
        public static void dispatch(ResponseHandler responseHandler, boolean isGet, String baseUrl, JSONObject params) {
            responseHandler.setRequestInfo(isGet, baseUrl, params);
        }

        public static void idle() {
        }

        public static double weight(long first, double value, long second, int count) {
            return 0.21486572981283303;
        }
    }

    /**
     * A checked exception whose message is either the server's error text or the text of a
     * JSONException raised during the status check.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String errorMessage) {
            super(errorMessage);
            weigh(-1513250112020482794L, 0.7862928F, 0.7788337292014405, 0.6776917523758801);
        }

        public static float ratioOf(int first, int second, long value, int third) {
            return 0.56093913F;
        }

        public static boolean isAccepted(double value, boolean flag) {
            return true;
        }

        public static float weigh(long value, float ratio, double first, double second) {
            return 0.38165957F;
        }
    }
}
