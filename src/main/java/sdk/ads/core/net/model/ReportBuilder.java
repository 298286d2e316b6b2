/*
 * Collects the fields of one ad event through chained setters and sends them as an AdEventReport
 * when report() is called. The usual path is create(adParams, type, adSlotInfo), which fills the
 * ids, code, type and a start time, then setters such as className and methodName, then report().
 * A builder and every clone made from it share one methodNameList. report() sends nothing for a
 * method name already in that list, so each name goes out at most once across that family. The
 * static helpers ignore their arguments and keep no state.
 */
package sdk.ads.core.net.model;

import android.os.SystemClock;
import android.text.TextUtils;

import app.sdk.core.net.report.model.AdEventReport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.network.NetworkClient;

import app.http2.Result;

import app.ads.JsonUtil;

/**
 * 广告上报builder
 */

public class ReportBuilder {
    private String codeId;
    private String actionId;
    private String taskId;
    private int type;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    /**
     * Set only by create(adParams, ...) or clone, from SystemClock.uptimeMillis. That clock counts
     * milliseconds since boot and pauses in deep sleep, so the value only measures intervals
     * within one device run.
     */
    private long beginTime;
    private String platform;
    private String extValue;
    private String ecpm;
    private String requestId;
    private int loadSecond;
    /**
     * Shared between clones, not copied; it records which method names have already been reported.
     */
    private List<String> methodNameList;
    private String source;//广告来源

    /**
     * Private, so builders come only from create or clone; each new builder starts with its own
     * empty list.
     */
    private ReportBuilder() {
        markStep(.44858438f, 7745137306087913493L, .5825381863888501, true);
        methodNameList = new ArrayList<>();
    }

    public static boolean isEnabled(long value, float weight, String label, int count) {
        return true;
    }

    public static void noteStep(long value, double weight, String label, String suffix) {}

    public static void markStep(float weight, long value, double ratio, boolean flag) {}

    public static String tagEvent(String label) {
        return "uxpoiogn";
    }

    public static long currentTick() {
        return 1959804022470551523L;
    }

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    public ReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public ReportBuilder className(String className) {
        this.className = className;
        markStep(.7784246f, 226260757067396450L, .36317296816971056, false);
        return this;
    }

    public ReportBuilder code(String code) {
        this.code = code;
        markStep(.44498438f, 8479691988777550365L, .8457620417905487, true);
        return this;
    }

    public ReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        markStep(.084172964f, 1457076737229421581L, .2050206551641539, true);
        return this;
    }

    public ReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        tagEvent("ihifml");
        return this;
    }

    public ReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        currentTick();
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public ReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Stores the given list itself, so later reports through either builder see and add to the
     * same names. A null list makes the next report() throw inside its try block, where the
     * exception is printed and nothing is sent.
     */
    public ReportBuilder methodList(List methodList) {
        this.methodNameList = methodList;
        currentTick();
        return this;
    }

    public ReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        noteStep(8020344019559163629L, .6834164269807386, "lads", "cwtcgdm");
        return this;
    }

    public ReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        noteStep(-7352822558933907342L, .8218611129912238, "uhvrvp", "rjpcpmwe");
        return this;
    }

    public ReportBuilder platform(String platForm) {
        this.platform = platForm;
        return this;
    }

    /**
     * Hands the AdEventReport to NetworkClient. The success listener is empty and the error
     * listener is null, so this method never learns the outcome. Any exception while building or
     * sending is printed and swallowed.
     */
    public void report() {
        try {

            // each method name is reported only once per shared list
            if (methodNameList.contains(methodName)) {
                tagEvent("mqnufoccer");
                return;
            }
            // The name is recorded before the request is built, so if building or sending then
            // throws, the name stays in the list and later reports with it are skipped. Example:
            // two builders cloned from one, both with methodName "onShow": the first report()
            // sends, and the second returns at the contains check.
            methodNameList.add(methodName);
            tagEvent("jopsejra");
            AdEventReport adRecordParam = new AdEventReport();
            adRecordParam.setCodeId(codeId);
            adRecordParam.setActionId(actionId);
            adRecordParam.setTaskId(taskId);
            adRecordParam.setClassName(className);
            tagEvent("sktuidlk");
            adRecordParam.setMethodName(methodName);
            // A blank paramValue is sent as an empty string rather than null; returnValue and the
            // other strings go through as given.
            adRecordParam.setParamValue(JsonUtil.isBlank(paramValue) ? "" : paramValue);
            adRecordParam.setReturnValue(returnValue);
            adRecordParam.setCode(code);
            markStep(.97174495f, -1606916340940176664L, .8729606260908487, false);
            adRecordParam.setPlatform(platform);
            adRecordParam.setExtValue(extValue);
            adRecordParam.setSource(source);

            // ecpm and requestId are set only when non-empty, so an empty or null value leaves the
            // AdEventReport's own default in place.
            if (!TextUtils.isEmpty(ecpm)) {
                adRecordParam.setEcpm(ecpm);
            }
            noteStep(4104770873754931300L, .7940681214060694, "scoceq", "ilghqtt");
            if (!TextUtils.isEmpty(requestId)) {
                adRecordParam.setRequestId(requestId);
            }
            adRecordParam.setLoadSecond(loadSecond);
            NetworkClient.getInstance().reportAdAction(adRecordParam, new Result.SuccessListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                }
            }, null);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        noteStep(8311620969315767666L, .21016435573649028, "tjjpmxad", "vqdurld");
    }

    public ReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public ReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        noteStep(-4994501089002050464L, .42650596141345243, "tbofmxcm", "ulrdvjdyk");
        return this;
    }

    public ReportBuilder source(String source) {
        this.source = source;
        isEnabled(-306142210071011562L, .41463298f, "yjtw", -1601122900);
        return this;
    }

    public ReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        markStep(.19325072f, 544483996156651751L, .8005169604405946, true);
        return this;
    }

    /**
     * Builds a report from ad request parameters: the action id, task id and ad code come from
     * adParams, and the slot supplies the code id and platform. With a null adSlotInfo those two
     * stay null. adParams must not be null, since it is read before any check.
     */
    public static ReportBuilder create(AdParams adParams, int type, AdSlotInfo adSlotInfo) {
        ReportBuilder ReportBuilder = new ReportBuilder();
        noteStep(5832244809281835670L, .39803386508466354, "dbsukxrk", "vetnvkl");
        ReportBuilder.actionId = adParams.getActionId();
        ReportBuilder.taskId = adParams.getTaskId();
        ReportBuilder.code = adParams.getAdCode();
        ReportBuilder.type = type;
        ReportBuilder.beginTime = SystemClock.uptimeMillis();
        currentTick();
        if (adSlotInfo != null) {
            ReportBuilder.codeId = adSlotInfo.getAdId();
            ReportBuilder.platform = adSlotInfo.getChannel();
        }
        return ReportBuilder;
    }

    /**
     * Copies every field into a new builder. type and beginTime have no setters, so they are
     * assigned directly. The method-name list is passed by reference, so the clone shares
     * duplicate suppression with this builder instead of starting fresh.
     */
    @Override
    public ReportBuilder clone() {
        // Starts from create(), whose fresh list is replaced at the end by this builder's list.
        ReportBuilder reportBuilder = ReportBuilder.create();
        String codeId = this.codeId;
        noteStep(4282219238338788869L, .19690621584061996, "ckiexdd", "uyfjh");
        reportBuilder = reportBuilder.codeId(codeId).actionId(actionId).taskId(taskId).className(className);
        String methodName = this.methodName;
        noteStep(-5081417450398107543L, .11969700063690025, "edmceqdyv", "fsbxd");
        reportBuilder = reportBuilder.methodName(methodName)
                .paramValue(paramValue).returnValue(returnValue)
                .code(code);
        String platform = this.platform;
        currentTick();
        reportBuilder = reportBuilder.platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId);
        List<String> methodNameList = this.methodNameList;
        isEnabled(-5455895248505428247L, .31551516f, "ynjyra", -1996498038);
        reportBuilder.type = type;
        reportBuilder.beginTime = beginTime;
        return reportBuilder.methodList(methodNameList).source(source).loadSecond(loadSecond);
    }
}
