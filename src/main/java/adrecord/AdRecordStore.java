/*
 * Records ad show and click events in the local SQLite table and, after each stored event, checks
 * today's and recent counts against thresholds from the remote risk configuration. Inserts and
 * risk checks run one at a time on a single background thread, so each check sees every earlier
 * insert. Failures to store an event are sent to the server through trackEvent instead of being
 * thrown. open must run before any recording or counting, since every query goes through the
 * shared database field.
 */
package adrecord;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.ads2.AdSdkManager;
import app.ads4.AdManager2;
import app.core.sdk.module.risk.RiskWarningActivity;
import sdk.ads.core.net.model.AdConfig;
import sdk.ads.core.net.model.AppConfig;

import app.network.NetworkClient;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class AdRecordStore {

    public static final String MULTI_CLICK_LIMIT_REASON = "广告点击次数过多";
    public static final String ECPM_REASON = "高频出现高ecpm值";
    public static final String MULTI_CLICK_REASON = "点击率过高";
    public static final String DISPLAY_LIMIT_REASON = "广告展示次数过多";
    /**
     * Shared instance used by callers; each instance gets its own executor.
     */
    private static final AdRecordStore INSTANCE = new AdRecordStore();

    /**
     * Set by open; until then an insert fails inside its task and is reported through trackEvent,
     * and the public count methods return 0.
     */
    private SQLiteDatabase database;
    /**
     * A single thread keeps inserts and the risk checks that read them in submission order.
     */
    private final ExecutorService executor;

    public AdRecordStore() {
        executor = Executors.newSingleThreadExecutor();
    }

    public static AdRecordStore getInstance() {
        return INSTANCE;
    }

    /**
     * Opening a writable database triggers onCreate or onUpgrade in AdRecordDbHelper as needed.
     */
    public void open(Context context) {
        SQLiteOpenHelper helper = new AdRecordDbHelper(context);
        database = helper.getWritableDatabase();
    }

    public void recordShow(String adRequestId, int adType, String ecpm, String adChannel) {
        insertRecord(AdRecordDbHelper.ACTION_SHOW, adRequestId, adType, ecpm, adChannel);
    }

    public void recordClick(String adRequestId, int adType, String adChannel) {
        insertRecord(AdRecordDbHelper.ACTION_CLICK, adRequestId, adType, null, adChannel);
    }

    /**
     * Sends a diagnostic event to the server with the given fields; a null ecpm or message is left
     * out of the JSON, and a failure while building the JSON still sends whatever was added.
     */
    public void trackEvent(int actionType, String adRequestId, int adType, String ecpm, String message) {
        JSONObject params = new JSONObject();
        try {
            params.put("message", message);
            params.put("requestId", adRequestId);
            params.put("actionType", actionType);
            params.put("adType", adType);
            params.put("ecpm", ecpm);
        } catch (Exception ignored) {}
        NetworkClient.getInstance().request("InsertTrackDB", params, null, null);
    }

    private void insertRecord(int actionType, String adRequestId, int adType, String ecpm, String adChannel) {
        // An empty request id drops the event without storing it; only the diagnostic report is
        // sent.
        if (TextUtils.isEmpty(adRequestId)) {
            trackEvent(actionType, adRequestId, adType, ecpm,"requestId is null");
            return;
        }
        // On a device flagged as risky the event is not stored; the local risk screen is shown
        // instead.
        boolean isRiskTime = MMKV.defaultMMKV().decodeBool("is_risk_device", false);
        if (isRiskTime) {
            RiskWarningActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            return;
        }

        // The insert and the risk check run on the executor, so this method returns before the row
        // exists.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    values.put("ad_request_id", adRequestId);
                    values.put("ad_type", adType);
                    // An empty ecpm leaves the column NULL, which keeps the row out of the
                    // high-ecpm count.
                    if (!TextUtils.isEmpty(ecpm)) {
                        values.put("ecpm", ecpm);
                    }
                    values.put("action_type", actionType);
                    values.put("created_at", System.currentTimeMillis());
                    values.put("ad_channel", adChannel);
                    database.insert(AdRecordDbHelper.TABLE_NAME, null, values);
                    // 类型3的广告不做风控校验
                    if (adType != AdRecordDbHelper.AD_TYPE_3) {
                        checkRisk(database, actionType, adRequestId);
                    }
                } catch (Exception e) {
                    trackEvent(actionType, adRequestId, adType, ecpm, "插入数据失败:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Checks run in a fixed order, and the first report usually ends the check: the daily display
     * limit, then for shows the high-ecpm rate, or for clicks the multi-ad click count, the
     * click-through rate and the per-request click count. A missing risk configuration skips all
     * checks.
     */
    private void checkRisk(SQLiteDatabase database, int actionType, String requestId) {
        AppConfig.RiskIndicator risk = getRiskIndicator();
        if (risk == null) {
            return;
        }
        // Start and end of the local day in milliseconds, as strings for query arguments.
        String[] dateRage = getTodayRange();
        boolean showExit = risk.isShowExitNow();

        // 校验广告展示次数
        long displayCount = countDistinctShows(database, dateRage[0], dateRage[1]);
        int displayTarget = risk.getDisplayCount();
        // A target of 0 or less disables this check. With target 50, the 50th distinct show today
        // reports, and riskTimes is the stored count plus one.
        if (displayTarget > 0 && displayCount >= displayTarget) {
            int times = MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES");
            reportRisk(showExit, DISPLAY_LIMIT_REASON, String.format(Locale.getDefault(), "displayCount:%d target:%d riskTimes:%d limit:%d",
                    displayCount, displayTarget, times + 1, risk.getLimit()));
            return;
        }

        if (actionType == AdRecordDbHelper.ACTION_SHOW) {
            // 一定时间内广告显示高ECPM
            int duration = risk.getEcpmDuration();
            int ecpm = risk.getEcpm();
            int ecpmCount = risk.getEcpmCount();
            // All three settings must be positive for the check to run.
            if (duration > 0 && ecpm > 0 && ecpmCount > 0) {
                // Counts stored rows with ecpm at or above the threshold from the last duration
                // minutes, excluding types 3 and 5.
                long count = countRecentEcpmAds(database, duration, ecpm);
                if (count >= ecpmCount) {
                    reportRisk(showExit, ECPM_REASON, String.format(Locale.getDefault(), "highEcpmCount:%d target:%d", count, ecpmCount));
                }
            }
        } else if (actionType == AdRecordDbHelper.ACTION_CLICK) {
            // 多个广告多次点击
            int multiClickInterval = risk.getMultiAdCount();
            int multiClickCount = risk.getMultiClickCount();
            if (multiClickInterval > 0 && multiClickCount > 0) {
                // The configured multi-ad count is both the number of top request ids looked at
                // and the number of them that must reach the click count.
                long count = countClicksAboveThreshold(database, multiClickInterval, multiClickCount);
                long target = multiClickInterval;
                // With target 3 and a click count of 5, top counts 9, 6, 5 give 3 and report; 9,
                // 6, 4 give 2 and do not.
                if (count >= target) {
                    reportRisk(showExit, MULTI_CLICK_LIMIT_REASON, String.format(Locale.getDefault(), "multiAdCount:%d multiClickCount:%d target:%d",
                            count, multiClickCount, multiClickInterval));
                    return;
                }
            }

            // 点击率过高
            int ctrDisplayCount = risk.getCtrDisplayCount();
            int ctr = risk.getCtr();
            // Because displayCount is at least ctrDisplayCount, which is positive, the division
            // below never divides by zero.
            if (ctrDisplayCount > 0 && ctr > 0 && displayCount >= ctrDisplayCount) {
                int clickCount = countDistinctClicks(database, dateRage[0], dateRage[1]);
                // Percentage truncated toward zero: 12 clicks over 80 shows gives 15.0, so 15,
                // which reports when the target is 15.
                int currentCtr = (int) (clickCount * 1.0f / displayCount * 100);
                if (currentCtr >= ctr) {
                    reportRisk(showExit, MULTI_CLICK_REASON, String.format(Locale.getDefault(), "clickCount:%d displayCount:%d ctr:%d target:%d",
                            clickCount, displayCount, currentCtr, ctr));
                    return;
                }
            }

            // 实时校验: 同一请求点击次数达到间隔的整数倍时触发(不上报)
            int clickManyTimesInterval = risk.getClickManyTimesInterval();
            if (clickManyTimesInterval > 0) {
                // The count includes the click just stored, so with interval 3 the warning appears
                // on the 3rd, 6th, 9th click of one request, every multiple of the interval.
                if (countClicksForRequest(database, requestId) % clickManyTimesInterval == 0) {
                    RiskWarningActivity.showTooFrequentClick(AdSdkManager.getInstance().getContext());
                }
            }
        }
    }

    private long countRecentEcpmAds(SQLiteDatabase db, long duration, int ecpm) {
        // duration is in minutes: 10 gives a cutoff 600000 ms before now, and only later rows
        // count.
        long minutesAgo = System.currentTimeMillis() - duration * 60 * 1000L;
        int count = 0;
        try (Cursor cursor = db.rawQuery(SQL_COUNT_ECPM_ADS,
                new String[]{String.valueOf(ecpm), String.valueOf(minutesAgo)})) {
            // COUNT returns one row; the default 0 is kept only if the query fails.
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {}
        return count;
    }

    /**
     * Distinct request ids, not rows, so repeated shows of one request count once.
     */
    private long countDistinctShows(SQLiteDatabase db, String start, String end) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(SQL_COUNT_DISTINCT_NON_AD3,
                new String[]{String.valueOf(AdRecordDbHelper.ACTION_SHOW), start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {}
        return count;
    }

    /**
     * Same query as countDistinctShows with the click action bound, so clicks of type 3 are
     * excluded.
     */
    private int countDistinctClicks(SQLiteDatabase db, String start, String end) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(SQL_COUNT_DISTINCT_NON_AD3,
                new String[]{String.valueOf(AdRecordDbHelper.ACTION_CLICK), start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {}
        return count;
    }

    /**
     * Counts every click row for the request id, of any ad type and any day.
     */
    private int countClicksForRequest(SQLiteDatabase database, String requestId) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(SQL_COUNT_CLICKS_FOR_REQUEST,
                new String[]{requestId})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {}
        return count;
    }

    /**
     * Walks the per-request click counts in descending order, at most topCount rows, and counts
     * those with at least minClicks clicks; query errors give 0.
     */
    private long countClicksAboveThreshold(SQLiteDatabase database, long topCount, long minClicks) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(SQL_TOP_CLICK_COUNTS, new String[]{String.valueOf(topCount)})) {
            while (cursor.moveToNext()) {
                int clickCount = cursor.getInt(0);
                if (clickCount >= minClicks) {
                    count++;
                }
            }
        } catch (Exception ignored) {}
        return count;
    }

    /**
     * Returns null when either the ad config model or its template is missing, which disables all
     * risk checks.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfig.AdConfigModel model = AdSdkManager.getInstance().getAdConfigModel();
        if (model != null) {
            AppConfig template = model.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * Hands the reason and details to the preloader; showExit comes from the configuration.
     */
    private void reportRisk(boolean showExit, String title, String message) {
        AdManager2.getPreloader().reportRisk(showExit, title, message);
    }

    /**
     * Runs on the caller's thread, not the executor; counts distinct request ids shown for type 5
     * strictly between start and end, and returns 0 on any query failure.
     */
    public long countAd5Shows(String start, String end) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(SQL_COUNT_AD5_SHOWS_BETWEEN,
                new String[]{start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {}
        return count;
    }

    // 获取当天的起止时间戳
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        // Sets the local time zone before the fields are changed, so the range covers local
        // midnight to 23:59:59.999.
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        // Queries use strict comparisons, so a row stamped exactly at midnight falls outside this
        // range.
        String end = String.valueOf(calendar.getTimeInMillis());
        return new String[]{start, end};
    }

    /**
     * Same as countAd5Shows for type 3 shows, also on the caller's thread.
     */
    public long countAd3Shows(String startTime, String endTime) {
        int count = 0;
        try (Cursor cursor = database.rawQuery(SQL_COUNT_AD3_SHOWS_BETWEEN,
                new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {}
        return count;
    }

    private static final String SQL_COUNT_CLICKS_FOR_REQUEST =
            "SELECT COUNT(1) FROM " + AdRecordDbHelper.TABLE_NAME +
            " WHERE action_type=" + AdRecordDbHelper.ACTION_CLICK +
            " AND ad_request_id=?";

    /**
     * The table alias is unused; count names the per-request click total so ORDER BY can sort on
     * it, and the limit is bound as the first argument.
     */
    private static final String SQL_TOP_CLICK_COUNTS =
            "SELECT COUNT(ad_request_id) as count FROM " + AdRecordDbHelper.TABLE_NAME + " record" +
            " WHERE action_type=" + AdRecordDbHelper.ACTION_CLICK +
            " GROUP BY ad_request_id" +
            " ORDER BY count DESC limit ?";

    // 一定时间内高ecpm广告的记录数
    private static final String SQL_COUNT_ECPM_ADS =
            "SELECT COUNT(ad_request_id) FROM " + AdRecordDbHelper.TABLE_NAME +
            " WHERE ad_type != " + AdRecordDbHelper.AD_TYPE_3 +
            " AND ad_type != " + AdRecordDbHelper.AD_TYPE_5 +
            " AND ecpm >= ? AND created_at > ?";

    /**
     * Arguments are bound in order as action type, start and end.
     */
    private static final String SQL_COUNT_DISTINCT_NON_AD3 =
            "SELECT count(1) FROM ("
                    + "SELECT DISTINCT ad_request_id FROM " + AdRecordDbHelper.TABLE_NAME
                    + " WHERE ad_type != " + AdRecordDbHelper.AD_TYPE_3
                    + " AND action_type = ?"
                    + " AND created_at > ? AND created_at < ?)";


    private static final String SQL_COUNT_AD3_SHOWS_BETWEEN =
            "SELECT count(1) FROM ("
                    + "SELECT DISTINCT ad_request_id FROM " + AdRecordDbHelper.TABLE_NAME
                    + " WHERE action_type = " + AdRecordDbHelper.ACTION_SHOW
                    + " AND ad_type = " + AdRecordDbHelper.AD_TYPE_3
                    + " AND created_at > ? AND created_at < ?)";

    private static final String SQL_COUNT_AD5_SHOWS_BETWEEN =
            "SELECT count(1) FROM ("
                    + "SELECT DISTINCT ad_request_id FROM " + AdRecordDbHelper.TABLE_NAME
                    + " WHERE action_type = " + AdRecordDbHelper.ACTION_SHOW
                    + " AND ad_type = " + AdRecordDbHelper.AD_TYPE_5
                    + " AND created_at > ? AND created_at < ?)";
}
