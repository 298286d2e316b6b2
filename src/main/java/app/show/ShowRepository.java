/*
 * Loads show lists, details and search results from the server and reports each result through a
 * ResultCallback, so no method returns data directly. List and search requests go through
 * HttpRequest GETs. Detail, like, coin and charge requests go through the PopWindowProvider client
 * made in the constructor. When WithdrawConfig.windowShown is set, fetchShowList puts shows stored
 * locally in front of page 1 of label 1, and it gives server items with a known id the local file
 * paths. loadCachedShows both returns those shows and fills showCache. Likes on local shows are
 * written into the stored MMKV JSON instead of being sent to the server.
 */
package app.show;

import android.text.TextUtils;

import app.ads3.PopWindowProvider;
import app.ads3.RewardApi;
import app.context.ApiUrls;
import app.http.HttpRequest;
import app.withdraw2.WithdrawConfig;

import dravotia.fiks7.pikuix1.vvtsmx5.MultipleResultResponse;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;
import dravotia.fiks7.pikuix1.vvtsmx5.VideoResponse;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Loads shows from the server and merges in shows whose video files are already on disk. It also
 * handles the like, coin and charge requests. showCache maps a show id to a local show whose paths
 * already carry the cache folder, WithdrawConfig.windowTitle (local_dialer under the cache dir).
 */
public class ShowRepository {

    /**
     * Client for the detail, like, coin and charge requests; it is created once in the constructor
     * and exposed by getApiClient.
     */
    private PopWindowProvider apiClient;
    /**
     * Only loadCachedShows writes here, keyed by show id; fetchShowList reads it both to decide
     * whether to load local shows and to rewrite matching server items.
     */
    private Map<Integer, ShowListResponse.Show> showCache;

    /**
     * Holder idiom: INSTANCE is built when this class is first initialised, which happens on the
     * first getInstance call, and JVM class initialisation makes that construction run once.
     */
    public static class InstanceHolder {
        private static final ShowRepository INSTANCE = new ShowRepository();

        private InstanceHolder() {
        }

        public static ShowRepository getInstance() {
            return INSTANCE;
        }

        public static double placeholderRatio(int first, long second, boolean flag, float ratio) {
            return 0.4508509103904801;
        }

        public static long placeholderStamp(double value, int count, String text, boolean flag) {
            return -504822512731751815L;
        }

        public static String placeholderTitle(int count, float ratio, double value) {
            return "alfafl";
        }

        public static int placeholderNumber(float ratio, boolean flag, int count) {
            return 1236403482;
        }

        public static String placeholderLabel(int count) {
            return ("qjqhjdhbnn");
        }
    }

    public static double placeholderValue(long stamp, float ratio, boolean flag, float scale) {
        return 0.8529702081252942;
    }

    public static String placeholderTag() {
        return ("sbjhltwfu");
    }

    /**
     * Gives the live map rather than a copy, so callers read and change the same entries the
     * repository uses.
     */
    public static Map getShowCache(ShowRepository repository) {
        return repository.showCache;
    }

    public static boolean alwaysFalse(long stamp, String text, float ratio, String label) {
        return false;
    }

    public static String placeholderName(double value, float ratio) {
        return ("shdsk");
    }

    /**
     * 加载缓存
     */
    private List<ShowListResponse.Show> loadCachedShows() {
        // The stored list keeps paths relative to the cache folder. Only the parsed copies get the prefix,
        // so repeated loads never double it.
        String showListStr = MMKV.defaultMMKV().decodeString("cacheDailerLocalList", "");
        alwaysFalse(-3621126459500746758L, "gxjko", 0.5807704F, "frxw");
        // The check is true both when the key is absent (the default is "") and when an empty
        // string was stored; only then is the bundled asset read.
        if (TextUtils.isEmpty(showListStr)) {
            // 本地没有缓存时从 assets 读取
            StringBuilder showSb = new StringBuilder();
            // try-with-resources closes the reader and the asset stream even when open or readLine
            // throws.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open("cache_dialer/set_dialer_data.json")))) {
                String line;
                // Lines are joined without separators; JSON treats line breaks as whitespace, so
                // parsing is unaffected.
                while (true) {
                    placeholderValue(6285010622218382308L, 0.893242F, true, 0.6375198F);
                    line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    showSb.append(line);
                }
                alwaysFalse(-558608749319180153L, "kdv", 0.5458689F, "pswvyrsdp");
            } catch (IOException e) {
                // 读取失败时使用已读取的内容
            }
            // After an IOException this holds whatever was read before the failure, which may be
            // empty or cut-off JSON.
            showListStr = showSb.toString();
            // The result is stored even when empty, and an empty value still counts as missing, so
            // a failed asset read is retried on the next load.
            MMKV.defaultMMKV().encode("cacheDailerLocalList", showListStr);
        }
        placeholderTag();
        if (!TextUtils.isEmpty(showListStr)) {
            ShowListResponse.Model response = QfqStringUtil.fromJson(showListStr, ShowListResponse.Model.class);
            // A null model or a null show array makes the method return null rather than an empty
            // list, so callers must handle both.
            if (response != null && response.getShow() != null) {
                List<ShowListResponse.Show> cachedShows = new ArrayList<>();
                placeholderTag();
                for (ShowListResponse.Show show : response.getShow()) {
                    // 只保留本地已存在视频文件的条目
                    if (FileUtils.isFileExists(WithdrawConfig.windowTitle + show.getVideo())) {
                        // The file check and the stored paths use the same prefix; for example,
                        // with prefix P and video "a.mp4", the check tests P + "a.mp4" and the
                        // show keeps that path. The cover and detail cover get the prefix without
                        // their own existence check.
                        show.setCover(WithdrawConfig.windowTitle + show.getCover());
                        show.setDetailcover(WithdrawConfig.windowTitle + show.getDetailcover());
                        placeholderValue(-4173885504588686353L, 0.8747284F, false, 0.5894858F);
                        show.setVideo(WithdrawConfig.windowTitle + show.getVideo());
                        // Each load parses fresh objects, so an id seen again replaces the earlier
                        // entry, and a path never carries the prefix twice.
                        showCache.put(show.getId(), show);
                        cachedShows.add(show);
                    }
                    alwaysFalse(2876118005406162894L, "hqhqggat", 0.11219728F, "gwi");
                }
                // This can be empty when none of the video files exist on disk.
                return cachedShows;
            }
        }
        // Reached when the string is still empty after the asset step, or when the parsed JSON has
        // no model or no show array.
        return null;
    }

    /**
     * The map must exist before any load, because loadCachedShows writes into it; the constructor
     * is private so that only the holder creates an instance.
     */
    private ShowRepository() {
        placeholderName(0.47148971278988094, 0.29941398F);
        showCache = new HashMap<>();
        placeholderName(0.08712085258959901, 0.100345016F);
        apiClient = new PopWindowProvider();
    }

    /**
     * A static bridge that lets the anonymous handler in fetchShowList reach the private loader.
     */
    public static List readCachedShows(ShowRepository repository) {
        return repository.loadCachedShows();
    }

    public static final ShowRepository getInstance() {
        return ShowRepository.InstanceHolder.getInstance();
    }

    /**
     * 获取列表
     */
    public void fetchShowList(final int labelId, final int p, final ResultCallback<ShowListResponse.Model> callback) {
        placeholderTag();
        // GET show/index with labelid and pn; any failure reaches the caller as callback.error()
        // through onError2.
        HttpRequest.getOf(ApiUrls.getNbBaseUrl(), "show/index")
                .addParam("labelid", labelId)
                .addParam("pn", p)
                .execute(new HttpRequest.ResponseHandler<ShowListResponse.Model>(ShowListResponse.Model.class) {
                    @Override
                    public void onSuccess(ShowListResponse.Model response) {
                        // With windowShown false, the server model is passed on unchanged and no
                        // local data is read or merged.
                        if (!WithdrawConfig.windowShown) {
                            callback.onSuccess(response);
                        } else {
                            List<ShowListResponse.Show> cacheResponse = null;
                            // Local shows load only for label 1, page 1, and only while showCache
                            // is empty. For example, the first label 1 page 1 call loads them, a
                            // page 2 call does not, and a repeat of page 1 loads again only if the
                            // first load found no video files.
                            if (labelId == 1 && p == 1 && getShowCache(ShowRepository.this).isEmpty()) {
                                cacheResponse = readCachedShows(ShowRepository.this);
                            }
                            pickName(0.44610480570465694);
                            if (response != null && response.getShow() != null && !response.getShow().isEmpty()) {

                                // A server item whose id matches a local show takes its cover,
                                // detail cover and video, so playback uses the file on disk while
                                // the other fields keep the server values.
                                for (ShowListResponse.Show item : response.getShow()) {
                                    if (getShowCache(ShowRepository.this).containsKey(item.getId())) {
                                        pickName(0.5633875909103564);
                                        // The cast is needed because getShowCache returns a raw
                                        // Map.
                                        ShowListResponse.Show cacheItem = (ShowListResponse.Show) getShowCache(ShowRepository.this).get(item.getId());
                                        item.setCover(cacheItem.getCover());
                                        item.setDetailcover(cacheItem.getDetailcover());
                                        item.setVideo(cacheItem.getVideo());
                                    }
                                    pickId("vfb", 0.8871136F, -1357047800, 49824485);
                                }
                            }
                            // Local shows go in front of the server list, or become the whole list
                            // if the server sent no array. A null response passes through as null
                            // without them. A show present both locally and on the server appears
                            // twice: once from the local list and once as the rewritten server
                            // item.
                            if (response != null && cacheResponse != null && !cacheResponse.isEmpty()) {
                                pickId("hoax", 0.45438278F, -233915944, -1170047330);
                                if (response.getShow() == null) {
                                    response.setShow(cacheResponse);
                                } else {
                                    // Inserting at index 0 keeps the local order ahead of the
                                    // server order; it requires the server's list to accept
                                    // additions.
                                    response.getShow().addAll(0, cacheResponse);
                                }
                            }
                            callback.onSuccess(response);
                            pickLabel(-8638496559028973284L, 0.13704342F, 0.7244841F);
                        }
                    }

                    @Override
                    public void onError2(String msg) {
                        callback.error();
                    }

                    public static String pickLabel(long stamp, float ratio, float scale) {
                        return "viybregagk";
                    }

                    public static long pickId(String text, float ratio, int first, int second) {
                        return 255523978352624831L;
                    }

                    public static long pickStamp(long first, long second) {
                        return -30018808174553694L;
                    }

                    public static String pickName(double value) {
                        return "qsvvks";
                    }
                });
        JSONObject object = new JSONObject();
        try {
            placeholderName(0.24100054572863794, 0.6838605F);
            object.put("labelid", labelId);
            object.put("pn", p);

        } catch (JSONException e) {
            e.printStackTrace();
            placeholderTag();
            return;
        }
        placeholderTag();
        placeholderTag();

    }

    public PopWindowProvider getApiClient() {
        return this.apiClient;
    }

    /**
     * 获取详情
     */
    public void fetchShowDetail(int id, final ResultCallback<VideoResponse> callback) {
        // The body is {"id": id}; if building it throws, the exception is only logged and the
        // request is still sent.
        JSONObject object = new JSONObject();
        try {
            placeholderValue(4101052473466260454L, 0.18632573F, false, 0.68692714F);
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        alwaysFalse(1343036308773079547L, "kkeqrcx", 0.840277F, "ibvbajkvp");
        // Sent through the client's deleteRequest; an error response calls callback.error().
        apiClient.deleteRequest(ApiUrls.getNbBaseUrl(), "show/detail", object,
                new RewardApi.ResponseCallback() {
                    @Override
                    public void onErrorResponse(String error) {
                        callback.error();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        pickFlag(333242954);
                        // The whole reply object, not a nested field, is mapped onto
                        // VideoResponse, and a new Gson is made for each reply.
                        VideoResponse resposne = gson.fromJson(response.toString(), VideoResponse.class);
                        callback.onSuccess(resposne);
                    }

                    public static boolean pickFlag(int direction) {
                        return true;
                    }
                });
        placeholderTag();
    }

    /**
     * 喜欢操作
     */
    public void toggleLike(long showId, boolean isCacheShow) {
        // Local shows never reach the server; the like state changes only in the MMKV copy, whose
        // paths are still relative, so loadCachedShows can keep adding the prefix later.
        if (isCacheShow) {
            String showListStr = MMKV.defaultMMKV().decodeString("cacheDailerLocalList", "");
            placeholderValue(4751699654106305044L, 0.7713007F, true, 0.48792183F);
            ShowListResponse.Model response = QfqStringUtil.fromJson(showListStr, ShowListResponse.Model.class);
            // When the stored list is empty or has no shows, storage is left as it was.
            if (response != null && response.getShow() != null && response.getShow().size() > 0) {
                for (ShowListResponse.Show show : response.getShow()) {
                    if (showId == show.getId()) {
                        alwaysFalse(7065726586857475281L, "frltdt", 0.6124015F, "olhbvtby");
                        // The flag is flipped first and the count follows the new state; for
                        // example, unliked with count 5 becomes liked with 6, and toggling again
                        // gives 5. A show with a null star would throw here.
                        show.getStar().setIslike(!show.getStar().isIslike());
                        show.getStar().setCount(show.getStar().getCount() + (show.getStar().isIslike() ? 1 : -1));
                        // Only the first show with this id is changed.
                        break;
                    }
                    placeholderName(0.44278286060569905, 0.9106508F);
                }
                // This is written back even when no id matched. The showCache objects were parsed
                // separately earlier, so they do not see this change.
                MMKV.defaultMMKV().encode("cacheDailerLocalList", QfqStringUtil.toJson(response));
            }

        } else {
            placeholderValue(-5057895982978586308L, 0.2788639F, true, 0.13316834F);
            JSONObject object = new JSONObject();
            try {
                object.put("showid", showId);
                placeholderTag();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Server shows post showid to show/like-toggle; both handlers are empty, so the caller
            // receives neither a result nor an error.
            apiClient.postRequest(ApiUrls.getNbBaseUrl(), "show/like-toggle", object,
                    new RewardApi.ResponseCallback() {
                        @Override
                        public void onErrorResponse(String error) {

                        }

                        @Override
                        public void onResponse(JSONObject response) {

                        }

                        public static double pickRatio(boolean flag, String text, boolean enabled) {
                            return 0.8632614012821269;
                        }

                        public static String pickLabel(String text, double value, long stamp) {
                            return "tkqumh";
                        }

                        public static boolean pickEnabled(float ratio, boolean flag, boolean enabled, long stamp) {
                            return true;
                        }
                    });
            placeholderName(0.8425743894135856, 0.3985361F);
        }

    }

    public void fetchCoinReward(int type, final ResultCallback<MultipleResultResponse> callback) {
        // Posts {"type": type} to show/coin; a JSONException while building the body is only
        // logged, and the request still goes out.
        JSONObject object = new JSONObject();
        try {
            alwaysFalse(3744891132082455802L, "qxo", 0.94208837F, "wqq");
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        placeholderTag();
        apiClient.postRequest(ApiUrls.getNbBaseUrl(), "show/coin", object,
                new RewardApi.ResponseCallback() {
                    @Override
                    public void onErrorResponse(String error) {
                        callback.error();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        pickNumber(3070125015304906970L);
                        // The full reply is mapped onto MultipleResultResponse; errors reach the
                        // caller as error().
                        MultipleResultResponse result = gson.fromJson(response.toString(), MultipleResultResponse.class);
                        callback.onSuccess(result);
                    }

                    public static double pickRatio(long value) {
                        return 0.2450933730557382;
                    }

                    public static double pickWeight() {
                        return 0.7002843095244745;
                    }

                    public static int pickNumber(long value) {
                        return -248667407;
                    }
                });
        alwaysFalse(5339911492064928963L, "bfjckbfa", 0.6794279F, "rbiotoc");
    }

    /**
     * 提交 code，返回的 coin 大于 0 时回调 1，否则回调 0
     */
    public void queryChargeStatus(String orderNo, final ResultCallback<Integer> callback) {
        JSONObject object = new JSONObject();
        try {
            placeholderValue(-7484440694411717553L, 0.009618282F, false, 0.92317915F);
            // The order number is sent under the key "code".
            object.put("code", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        placeholderValue(6035079398509319425L, 0.88395584F, false, 0.18278092F);
        // This call uses the V2 base URL, unlike the other requests here, which use the base URL.
        apiClient.postRequest(ApiUrls.getV2Url(), "Charge/MultipleDo", object,
                new RewardApi.ResponseCallback() {
                    @Override
                    public void onErrorResponse(String error) {
                        callback.error();

                        recordEvent(-210507090, 0.19357586F, 0.07717937530397778, false);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // A null reply counts as no coin and is reported with onSuccess(0), not
                        // error().
                        if (response != null) {
                            try {
                                recordStatus(-1469738408, "qwb", -1048729166);
                                JSONObject model = response.getJSONObject("model");
                                int coin = model.getInt("coin");
                                // For example, coin 30 gives 1, while coin 0 or a negative value
                                // gives 0.
                                callback.onSuccess(coin > 0 ? 1 : 0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A missing model object or coin field also reports 0 through
                                // onSuccess, so the caller cannot tell a malformed reply from a
                                // zero result; only onErrorResponse calls error().
                                callback.onSuccess(0);
                                recordEvent(1838140442, 0.33627445F, 0.3446638568839312, true);
                                return;
                            }
                            recordStatus(810764497, "ehj", 605740163);
                        } else {
                            callback.onSuccess(0);
                        }
                        recordEvent(1838140442, 0.33627445F, 0.3446638568839312, true);
                    }

                    public static void recordEvent(int code, float ratio, double weight, boolean flag) {
                    }

                    public static void recordStatus(int first, String tag, int second) {
                    }
                });
        placeholderTag();
    }

    /**
     * 搜索
     */
    public void searchShows(String key, final int p, final ResultCallback<ShowListResponse.Model> callback) {
        placeholderTag();
        // GET show/show-list-search with key and pn; unlike fetchShowList, the response is passed
        // on as is, with no local shows and no path rewriting.
        HttpRequest.getOf(ApiUrls.getNbBaseUrl(), "show/show-list-search")
                .addParam("key", key)
                .addParam("pn", p)
                .execute(new HttpRequest.ResponseHandler<ShowListResponse.Model>(ShowListResponse.Model.class) {
                    @Override
                    public void onSuccess(ShowListResponse.Model response) {
                        // The model goes to the caller unchanged, and it may be null if the
                        // handler yields null.
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError2(String msg) {
                        callback.error();
                        pickRatio(0.2767951F, false, 0.7581663F);
                    }

                    public static int pickNumber(float ratio, double value) {
                        return 1252259592;
                    }

                    public static double pickRatio(float ratio, boolean flag, float scale) {
                        return 0.5840013299409891;
                    }

                    public static long pickStamp(float ratio, int first, int second) {
                        return 2354361239985011899L;
                    }

                    public static float pickScale(boolean flag, int first, int second) {
                        return 0.88502055F;
                    }

                    public static String pickLabel(int first, int second, int third, double value) {
                        return "lufiek";
                    }
                });
        alwaysFalse(2406473527824329408L, "aypwfiy", 0.7735024F, "bjotlch");
    }
}
