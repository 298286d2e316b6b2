/*
 * Configuration for the daily check-in and the newcomer red packet: counters, countdowns, a coin
 * list, notices and flags, read through getters. Three private fields have no setter and are
 * exposed only through derived methods. getCountdown picks the first positive value of countdown
 * and npCountdown, or else 8. The video-type checks compare npVideoType, or the public
 * checkVideoType, against fixed codes. Setters only assign the given value, so lists are stored as
 * passed, with no copy and no null check.
 */
package app.reward.model;

import java.util.List;

public class CheckinConfig {

    /**
     * 说明：新手红包激励视频的显示方式（2 全屏，3、-1 无视频）
     */
    private int npVideoType;

    /**
     * 说明：签到领红包的按钮是否展示（true：展示 false：隐藏）
     */
    private boolean isDisplayRPBtn;

    /**
     * 说明：
     * 签到领红包的视频显示方式（-1 无视频，2 全屏）
     */
    public int checkVideoType;

    /**
     * 说明：新手红包领取倒计时
     */
    private int npCountdown;

    /**
     * 说明：新手红包价格
     */
    private int firstReward;

    /**
     * 说明：新手红包标题（文案）
     */
    private String firstTitle;

    /**
     * 说明：新手红包领取按钮等待时间
     */
    private int firstCountdown;

    /**
     * 说明：新手红包状态
     */
    private int firstStatus;

    /**
     * 设置 ：签到是否打开
     */
    private boolean checkinIsOpen;

    /**
     * 设置：是否自动签到
     */
    private boolean isautocheckin;

    /**
     * 设置：是否签到
     */
    private boolean ischeckin;

    /**
     * 是否自动弹出窗口
     */
    private boolean isAutoEjectWindow;

    /**
     * 签到金币列表
     */
    private List<Integer> checkinCoinList;

    /**
     * 签到倒计时
     */
    private int checkinCountdown;

    /**
     * 说明：签到剩余数
     */
    private int checkinRemain;

    /**
     * 说明：签到来源
     */
    private int checkinFromGeneral;

    /**
     * 说明：签到次数
     */
    private int checkinTimes;

    /**
     * 说明：是否自动获取视频
     */
    private boolean isAutoGetVideo;

    /**
     * 说明：签到是否可关闭
     */
    private int checkinCloseAble;

    /**
     * 说明：连续签到天数
     */
    private int checkinKeepDays;

    /**
     * 说明：倒计时（未设置时取新手红包倒计时，都未设置时为8）
     */
    private int countdown;

    /**
     * 说明：新手红包关闭按钮
     */
    public boolean isNpCloseBtn;

    /**
     * 说明：通知列表
     */
    private List<QfqNoticeModel> noticeList;

    /**
     * Returns the stored list itself, or null when none was set, so a caller that modifies it
     * changes this config's state.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    /**
     * Returned as a raw int; no method here interprets its values.
     */
    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    /**
     * Resolves the countdown with fallbacks. Countdown 5 gives 5; countdown 0 with npCountdown 6
     * gives 6; both zero or negative gives 8. A negative countdown counts as unset, the same as
     * zero.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        } else {
            if (npCountdown > 0) {
                return npCountdown;
            }
        }
        // Default used when neither countdown source is positive.
        return 8;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    /**
     * Returns the stored list reference, which may be null.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    /**
     * Name/value pair for one notice entry; both strings stay null until set.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }


    }

    /**
     * Raw status code; nothing in this class maps it to named states.
     */
    public int getFirstStatus() {
        return firstStatus;
    }

    /**
     * True only for npVideoType 2. The other documented codes, 3 and -1, are handled by
     * isNoVideo4NewCommer, and any other value makes both checks false.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Checks the public checkVideoType field; -1 means the check-in reward shows no video.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * True only for checkVideoType 2; a value such as 0 makes both this and noVideo4Checkin false.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    // 新手红包是否没有视频
    public boolean isNoVideo4NewCommer() {
        // Two codes mean no video here: 3 and -1. So npVideoType 3 returns true, while 2 returns
        // false.
        return npVideoType == 3 || npVideoType == -1;
    }

    /**
     * Setter names drop the "is" prefix of their boolean fields, as setDisplayRPBtn and
     * setAutoGetVideo also do.
     */
    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    /**
     * Stores the given list reference; passing null clears the notices.
     */
    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }
}
