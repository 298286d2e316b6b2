/*
 * Works out which ad network and unit code should serve a request, given a position code and a
 * numeric ad type, from the configuration model held by AdSdkManager. getAdSlot tries routes in a
 * fixed order: a position's united codes, then the position's own weighted platform choice, then
 * global united settings, then the global per-type priority list. Weighted choices go through
 * buildPriorityMap and pickWeighted. Ordered choices use a cursor in AdConfigCache that
 * nextPriorityType advances. When an entry holds several comma-separated codes, pickChannelCode
 * selects one by a per-platform, per-type counter in AdConfigCache, and recordOperation advances
 * that counter; other helpers read platform ids, pick an alternative channel, roll the originality
 * style, keep video counters in MMKV and build the backup slot.
 */
package app.ads;

import com.tencent.mmkv.MMKV;

import app.ads2.AdSdkManager;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdConfig;
import sdk.ads.core.net.model.AdConfig.AdConfigModel;
import sdk.ads.core.net.model.AdConfig.PlatformBean;
import sdk.ads.core.net.model.AdConfig.PositionBean;
import sdk.ads.core.net.model.AdConfig.PriorityBean;
import sdk.ads.core.net.model.AdConfig.UnitedEnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class AdRouter {
    private static final List<String> BUCKETS = Arrays.asList("b1", "b2", "b3", "b4", "b5");

    /**
     * Returns null when no config model is loaded. If the position exists, a united code wins when
     * its enable flag is positive, with top_un checked before csj_un; otherwise the position's
     * weighted choice is used. If the position is absent, global united settings are tried first
     * and then the global priority list.
     */
    public static AdSlotInfo getAdSlot(String positionCode, int adType) {
        AdConfigModel model = AdSdkManager.getInstance().getAdConfigModel();
        if (model == null) return null;

        PositionBean bean = findPositionBean(AdSdkManager.getInstance().getAdConfigModel().getPosition(), positionCode);
        AdSlotInfo slot;
        if (bean != null) {
            if (isTypeAllowed(adType, "top_un") && bean.getTop_unEnable() > 0) {
                // buildUnitedSlot returns null when the position holds no united code, and that
                // null is returned as is because these branches are exclusive and no further route
                // is tried.
                slot = buildUnitedSlot(bean, "top_un");
            } else if (isTypeAllowed(adType, "csj_un") && bean.getCsj_unEnable() > 0) {
                slot = buildUnitedSlot(bean, "csj_un");
            } else {
                slot = buildSlotFromBean(bean, adType);
            }
        } else {
            slot = null;

            // Only one global united kind is examined. When a top_un enable object exists, csj_un
            // is skipped even if top_un is off for this adType, which leaves slot null and hands
            // over to the priority list.
            if (AdSdkManager.getInstance().getAdConfigModel() != null &&
                AdSdkManager.getInstance().getAdConfigModel().getTop_unEnable() != null &&
                isTypeAllowed(adType, "top_un")) {
                if (isEnabledForType(adType, AdSdkManager.getInstance().getAdConfigModel().getTop_unEnable())) {
                    slot = buildConfigSlot(adType, "top_un");
                }
            } else if (AdSdkManager.getInstance().getAdConfigModel() != null &&
                       AdSdkManager.getInstance().getAdConfigModel().getCsj_unEnable() != null &&
                       isTypeAllowed(adType, "csj_un")) {
                if (isEnabledForType(adType, AdSdkManager.getInstance().getAdConfigModel().getCsj_unEnable())) {
                    slot = buildConfigSlot(adType, "csj_un");
                }
            }

            // Reached both when the united setting is disabled and when the united platform entry
            // has no code for this adType.
            if (slot == null) {
                slot = getPriorityAdSlot(adType);
            }
        }
        return slot;
    }

    private static boolean isTypeAllowed(int adType, String unitedType) {
        return true;
    }

    /**
     * Builds a slot from the position's own united code with render type 0. Any type other than
     * top_un or csj_un, or an empty code, gives null. Board name, token and description are each
     * copied only when non-empty.
     */
    public static AdSlotInfo buildUnitedSlot(PositionBean bean, String type) {
        if (SystemUtils.isNullOrEmpty(type)) return null;
        String code = null;
        if (type.equals("top_un")) {
            code = bean.getTop_un();
        } else if (type.equals("csj_un")) {
            code = bean.getCsj_un();
        }
        AdSlotInfo slot = null;
        if (!SystemUtils.isNullOrEmpty(code)) {
            slot = new AdSlotInfo(code, type, 0);

            if (!SystemUtils.isNullOrEmpty(bean.getBoardName())) {
                slot.setAdModuleName(bean.getBoardName());
            }

            if (!SystemUtils.isNullOrEmpty(bean.getBoardToken())) {
                slot.setAdModule(bean.getBoardToken());
            }
            if (!SystemUtils.isNullOrEmpty(bean.getDesc())) {
                slot.setDesc(bean.getDesc());
            }
        }
        return slot;
    }

    /**
     * Only adType 0 and a position whose type is 0 qualify. Anything else gives null, and so does
     * an unknown position or a missing model.
     */
    public static AdSlotInfo getCsjUnitedFeedSlot(String positionCode, int adType) {
        if (adType != 0) {
            return null;
        }
        if (AdSdkManager.getInstance().getAdConfigModel() == null) {
            return null;
        }
        PositionBean bean = findPositionBean(AdSdkManager.getInstance().getAdConfigModel().getPosition(), positionCode);
        if (bean != null) {
            if (bean.getType() != 0) {
                return null;
            }
            return buildUnitedSlot(bean, "csj_un");
        }
        return null;
    }

    /**
     * Uses the first platform entry whose channel matches and takes its whole code field for the
     * adType, with render type 0 and no comma splitting. For example, adType 4 reads the reward
     * field. An unlisted type such as 6, a missing entry or an empty field gives null.
     */
    public static AdSlotInfo buildConfigSlot(int adType, String channel) {
        AdConfigModel model = AdSdkManager.getInstance().getAdConfigModel();
        PlatformBean bean = null;
        if (model != null && AdSdkManager.getInstance().getAdConfigModel().getPlatform() != null && AdSdkManager.getInstance().getAdConfigModel().getPlatform().size() > 0) {
            for (PlatformBean platformBean : AdSdkManager.getInstance().getAdConfigModel().getPlatform()) {
                if (platformBean.getChannel().equals(channel)) {
                    bean = platformBean;
                    break;
                }
            }
        }
        AdSlotInfo slot = null;
        if (bean != null) {
            if (adType == 4) {
                if (!SystemUtils.isNullOrEmpty(bean.getReward())) {
                    slot = new AdSlotInfo(bean.getReward(), channel, 0);
                }
            } else if (adType == 0) {
                if (!SystemUtils.isNullOrEmpty(bean.getFeed())) {
                    slot = new AdSlotInfo(bean.getFeed(), channel, 0);
                }
            } else if (adType == 3) {
                if (!SystemUtils.isNullOrEmpty(bean.getInteraction())) {
                    slot = new AdSlotInfo(bean.getInteraction(), channel, 0);
                }
            } else if (adType == 5) {
                if (!SystemUtils.isNullOrEmpty(bean.getFullscreen())) {
                    slot = new AdSlotInfo(bean.getFullscreen(), channel, 0);
                }
            } else if (adType == 1) {
                if (!SystemUtils.isNullOrEmpty(bean.getSplash())) {
                    slot = new AdSlotInfo(bean.getSplash(), channel, 0);
                }
            } else if (adType == 2) {
                if (!SystemUtils.isNullOrEmpty(bean.getBanner())) {
                    slot = new AdSlotInfo(bean.getBanner(), channel, 0);
                }
            } else if (adType == 7) {
                if (!SystemUtils.isNullOrEmpty(bean.getInteractionfull())) {
                    slot = new AdSlotInfo(bean.getInteractionfull(), channel, 0);
                }
            }
        }
        return slot;
    }

    /**
     * True only when the per-type enable flag for adType is positive, so adType 7 checks the
     * interactionfull flag. Types outside 0 to 5 and 7 give false.
     */
    private static boolean isEnabledForType(int adType, UnitedEnable bean) {
        boolean ok = true;
        switch (adType) {
            case 0:
                ok = bean.getFeedEnable() > 0;
                break;
            case 1:
                ok = bean.getSplashEnable() > 0;
                break;
            case 2:
                ok = bean.getBannerEnable() > 0;
                break;
            case 3:
                ok = bean.getInteractionEnable() > 0;
                break;
            case 4:
                ok = bean.getRewardEnable() > 0;
                break;
            case 5:
                ok = bean.getFullscreenEnable() > 0;
                break;
            case 7:
                ok = bean.getInteractionfullEnable() > 0;
                break;
            default:
                ok = false;
                break;
        }
        return ok;
    }

    /**
     * Picks a platform by the position's priority2020 weights and takes that platform's code from
     * the position itself, rotating through comma-separated codes.
     */
    private static AdSlotInfo buildSlotFromBean(PositionBean bean, int adType) {
        AdSlotInfo slot = null;
        String platform = null;
        String code = null;
        int renderType = 0;

        PriorityBean priBean = bean.getPriority2020();
        if (priBean != null) {
            HashMap<String, String> map = buildPriorityMap(priBean);
            platform = pickWeighted(map);

            if (platform != null) {
                if (platform.equals("csj")) {
                    code = pickChannelCode(platform, bean.getCsj(), adType);
                    renderType = bean.getCsjRenderType();
                } else if (platform.equals("ks")) {
                    code = pickChannelCode(platform, bean.getKs(), adType);
                    renderType = bean.getKsRenderType();
                } else if (platform.equals("gdt")) {
                    code = pickChannelCode(platform, bean.getGdt(), adType);
                    renderType = bean.getGdtRenderType();
                } else if (platform.equals("ow")) {
                    code = pickChannelCode(platform, bean.getOw(), adType);
                    renderType = bean.getOwRenderType();
                } else if (platform.equals("official")) {
                    code = pickChannelCode(platform, bean.getOfficial(), adType);
                    renderType = bean.getOfficialRenderType();

                }
            }
            // For dk and to, no code is read from the position, so the slot is created with a null
            // code and render type 0.
            if (platform != null && (platform.equals("dk") || platform.equals("to"))) {
                slot = new AdSlotInfo(code, platform, renderType);
            } else {
                // The global platform table supplies the code when the chosen platform has none at
                // this position. The same happens when no platform was chosen, for example when
                // all weights are negative and the map is empty; a null platform matches no entry
                // there and gives null.
                if (code == null) {
                    slot = buildChannelSlot(platform, adType);
                } else {
                    slot = new AdSlotInfo(code, platform, renderType);

                }
            }
        } else {
            // Without priority2020 weights, the global per-type priority list decides.
            slot = getPriorityAdSlot(adType);
        }
        // Token and description are copied only when the board name is also non-empty, whereas
        // buildUnitedSlot and buildSlotForChannel check each field on its own.
        if (!SystemUtils.isNullOrEmpty(bean.getBoardName()) && slot != null) {

            if (!SystemUtils.isNullOrEmpty(bean.getBoardName())) {
                slot.setAdModuleName(bean.getBoardName());
            }

            if (!SystemUtils.isNullOrEmpty(bean.getBoardToken())) {
                slot.setAdModule(bean.getBoardToken());
            }
            if (!SystemUtils.isNullOrEmpty(bean.getDesc())) {
                slot.setDesc(bean.getDesc());
            }
        }
        return slot;
    }

    /**
     * Turns the seven platform weights into string weights. If any weight is positive, only the
     * positive ones are kept, with their own values. If none is positive, each platform whose
     * weight is exactly zero gets 10 so they compete evenly, and negative ones are dropped; for
     * example csj=0, gdt=0 and the rest -1 gives {csj:10, gdt:10}.
     */
    private static HashMap<String, String> buildPriorityMap(PriorityBean priority) {
        HashMap<String, String> map = new HashMap<>();
        if (priority.getCsj() > 0 || priority.getGdt() > 0 || priority.getDk() > 0 || priority.getOfficial() > 0 || priority.getTo() > 0 || priority.getKs() > 0 || priority.getOw() > 0) {
            if (priority.getCsj() > 0) {
                map.put("csj", priority.getCsj() + "");
            }
            if (priority.getGdt() > 0) {
                map.put("gdt", priority.getGdt() + "");
            }
            if (priority.getDk() > 0) {
                map.put("dk", priority.getDk() + "");
            }
            if (priority.getOfficial() > 0) {
                map.put("official", priority.getOfficial() + "");
            }
            if (priority.getTo() > 0) {
                map.put("to", priority.getTo() + "");
            }
            if (priority.getKs() > 0) {
                map.put("ks", priority.getKs() + "");
            }
            if (priority.getOw() > 0) {
                map.put("ow", priority.getOw() + "");
            }
        } else {
            // 都未设值，判断存在即可
            if (priority.getCsj() >= 0) {
                map.put("csj", "10");
            }
            if (priority.getGdt() >= 0) {
                map.put("gdt", "10");
            }
            if (priority.getDk() >= 0) {
                map.put("dk", "10");
            }
            if (priority.getOfficial() >= 0) {
                map.put("official", "10");
            }
            if (priority.getTo() >= 0) {
                map.put("to", "10");
            }
            if (priority.getKs() >= 0) {
                map.put("ks", "10");
            }
            if (priority.getOw() >= 0) {
                map.put("ow", "10");
            }
        }
        return map;
    }

    /**
     * Each name is added weight+1 times to a list and one entry is drawn uniformly, so {csj:2,
     * gdt:1} yields 3 csj and 2 gdt entries and csj wins 3 times in 5. An empty map gives null.
     * Values must parse as integers, and at least one must be non-negative so that the list is not
     * empty.
     */
    public static String pickWeighted(Map<String, String> priorityMap) {
        String platform = null;
        if (priorityMap.size() > 0) {
            Set<String> keySet = priorityMap.keySet();
            List<String> nameList = new ArrayList<>();
            for (String platformName : keySet) {
                int preValue = Integer.valueOf(priorityMap.get(platformName));
                // Because the bound is inclusive, a zero weight still contributes one entry and
                // that platform can still be chosen.
                for (int i = 0; i <= preValue; i++) {
                    nameList.add(platformName);
                }
            }
            Random random = new Random();
            int preIndex = random.nextInt(nameList.size());
            platform = nameList.get(preIndex);
        }
        return platform;
    }

    /**
     * Uses the global priority entry for adType. The ordered newPriority sequence comes first, and
     * the weighted pick is the fallback once the sequence is exhausted or hits an unknown type
     * code; a missing entry gives null.
     */
    private static AdSlotInfo getPriorityAdSlot(int adType) {
        AdSlotInfo slot = null;
        PriorityBean bean = findPriorityBean(AdSdkManager.getInstance().getAdConfigModel().getPriority(), adType);
        if (bean != null) {
            // The cursor key is "type" plus adType, for example "type4", so each adType steps
            // through its own sequence.
            String platform = nextPriorityType(bean, "type" + adType);
            if (platform == null) {
                HashMap<String, String> map = buildPriorityMap(bean);
                platform = pickWeighted(map);
            }

            // An empty platform name is treated the same as null and yields no slot.
            if (platform != null && !platform.equals("")) {
                slot = buildChannelSlot(platform, adType);
            }
        }
        return slot;
    }

    /**
     * Builds a slot from the first global platform entry for channel, taking the adType's code
     * field, rotated if comma-separated, and the matching render type. The code inside the
     * returned slot is null when that field is empty. A missing entry, an empty list or an
     * unlisted adType such as 6 gives null.
     */
    private static AdSlotInfo buildChannelSlot(String channel, int adType) {
        List<PlatformBean> platformList = AdSdkManager.getInstance().getAdConfigModel().getPlatform();
        PlatformBean bean = null;
        if (platformList != null && platformList.size() > 0) {
            for (PlatformBean platformBean : platformList) {
                if (platformBean.getChannel().equals(channel)) {
                    bean = platformBean;
                    break;
                }
            }
            if (bean != null) {
                if (adType == 0) {
                    return new AdSlotInfo(pickChannelCode(channel, bean.getFeed(), adType), channel, bean.getFeedRenderType());
                } else if (adType == 1) {
                    return new AdSlotInfo(pickChannelCode(channel, bean.getSplash(), adType), channel, bean.getSplashRenderType());
                } else if (adType == 2) {
                    return new AdSlotInfo(pickChannelCode(channel, bean.getBanner(), adType), channel, bean.getBannerRenderType());
                } else if (adType == 3) {
                    return new AdSlotInfo(pickChannelCode(channel, bean.getInteraction(), adType), channel, bean.getInteractionRenderType());
                } else if (adType == 7) {
                    return new AdSlotInfo(pickChannelCode(channel, bean.getInteractionfull(), adType), channel, bean.getInteractionfullRenderType());
                } else if (adType == 4) {
                    return new AdSlotInfo(pickChannelCode(channel, bean.getReward(), adType), channel, bean.getRewardRenderType());
                } else if (adType == 5) {
                    return new AdSlotInfo(pickChannelCode(channel, bean.getFullscreen(), adType), channel, bean.getFullscreenRenderType());
                }
            }
        }
        return null;
    }

    /**
     * Chooses one code from a comma-separated list by the stored operation count for this platform
     * and adType, clamped into range. For "a,b,c", count 1 gives "b", count 5 gives "c" and count
     * -2 gives "a". A value without a comma is returned whole, and an empty value gives null.
     */
    private static String pickChannelCode(String platform, String codes, int adType) {
        if (SystemUtils.isNullOrEmpty(codes)) return null;
        if (!codes.contains(",")) {
            return codes;
        }
        // String.split drops trailing empty strings, so "a,b," counts as two codes.
        List<String> codeList = Arrays.asList(codes.split(","));
        if (codeList != null && codeList.size() > 0) {
            int onceCount = getOperationCount(platform, adType);
            if (onceCount < 0) {
                onceCount = 0;
            }
            if (onceCount >= codeList.size()) {
                onceCount = codeList.size() - 1;
                return codeList.get(onceCount);
            }
            String code = codeList.get(onceCount);
            return code;
        } else {
            return null;
        }
    }

    /**
     * Forces a given channel. When the position exists, only its own code is used and a missing
     * code there gives null without consulting the global table; when the position is absent, the
     * global table is used.
     */
    public static AdSlotInfo getChannelSlot(String positionCode, String channel, int adType) {
        AdSlotInfo slot = null;
        PositionBean bean = findPositionBean(AdSdkManager.getInstance().getAdConfigModel().getPosition(), positionCode);
        if (bean != null) {
            slot = buildSlotForChannel(bean, channel, adType);
        } else {
            slot = buildChannelSlot(channel, adType);
        }
        return slot;
    }

    /**
     * dk keeps render type 0. "to" and any other unlisted channel read no code and yield null.
     */
    private static AdSlotInfo buildSlotForChannel(PositionBean bean, String channel, int adType) {
        String code = null;
        int renderType = 0;
        if (channel.equals("csj")) {
            code = pickChannelCode(channel, bean.getCsj(), adType);
            renderType = bean.getCsjRenderType();
        } else if (channel.equals("gdt")) {
            code = pickChannelCode(channel, bean.getGdt(), adType);
            renderType = bean.getGdtRenderType();
        } else if (channel.equals("dk")) {
            code = pickChannelCode(channel, bean.getDk(), adType);
        } else if (channel.equals("official")) {
            code = pickChannelCode(channel, bean.getOfficial(), adType);
            renderType = bean.getOfficialRenderType();
        } else if (channel.equals("ks")) {
            code = pickChannelCode(channel, bean.getKs(), adType);
            renderType = bean.getKsRenderType();
        } else if (channel.equals("ow")) {
            code = pickChannelCode(channel, bean.getOw(), adType);
            renderType = bean.getOwRenderType();
        }
        AdSlotInfo slot = null;
        if (code != null) {
            slot = new AdSlotInfo(code, channel, renderType);
            if (!SystemUtils.isNullOrEmpty(bean.getBoardName())) {
                slot.setAdModuleName(bean.getBoardName());
            }

            if (!SystemUtils.isNullOrEmpty(bean.getBoardToken())) {
                slot.setAdModule(bean.getBoardToken());
            }
            if (!SystemUtils.isNullOrEmpty(bean.getDesc())) {
                slot.setDesc(bean.getDesc());
            }
        }
        return slot;
    }

    /**
     * Draws at random from the csj, ks and gdt entries in the platform list, leaving out the given
     * channel. It returns null for an empty argument or when no other such entry exists. A channel
     * listed twice gets twice the chance.
     */
    public static String pickRandomChannel(String channel) {
        if (SystemUtils.isNullOrEmpty(channel)) return null;
        List<String> otherChannels = getOtherChannels(channel);
        if (otherChannels.size() == 0) {
            return null;
        }
        return pickRandom(otherChannels);
    }


    /**
     * A single candidate is returned without drawing. Callers pass a non-empty list, because
     * nextInt rejects a bound of zero.
     */
    private static String pickRandom(List<String> otherChannels) {
        if (otherChannels.size() == 1) {
            return otherChannels.get(0);
        }

        Random random = new Random();
        int preIndex = random.nextInt(otherChannels.size());
        String channel = null;
        if (preIndex < otherChannels.size()) {
            channel = otherChannels.get(preIndex);
        }
        return channel;
    }

    private static List<String> getOtherChannels(String channel) {
        List<String> list = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfigModel() != null
                && AdSdkManager.getInstance().getAdConfigModel().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfigModel().getPlatform().size() > 0) {
            for (PlatformBean bean : AdSdkManager.getInstance().getAdConfigModel().getPlatform()) {
                if (bean.getChannel().equals(channel)) continue;
                if (bean.getChannel().equals("csj") || bean.getChannel().equals("ks") || bean.getChannel().equals("gdt")) {
                    list.add(bean.getChannel());
                }
            }
        }
        return list;
    }


    /**
     * Gives the id of the first platform entry with a matching channel. It is null when there is
     * no match or no config.
     */
    public static String getPlatformId(String channel) {
        String id = null;
        if (AdSdkManager.getInstance().getAdConfigModel() != null
                && AdSdkManager.getInstance().getAdConfigModel().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfigModel().getPlatform().size() > 0) {
            for (PlatformBean bean : AdSdkManager.getInstance().getAdConfigModel().getPlatform()) {
                if (bean.getChannel().equals(channel)) {
                    id = bean.getId();
                    break;
                }
            }
        }
        return id;
    }

    // 原创广告
    public static int getOriginalityStyle(String positionId, String channel) {
        PositionBean bean = findPositionBean(AdSdkManager.getInstance().getAdConfigModel().getPosition(), positionId);
        int originality = 0;
        int style = 0;

        if (bean != null) {
            if (channel != null) {
                if (channel.equals("csj")) {
                    style = bean.getOriginalities().getCsjStyle();
                    originality = bean.getOriginalities().getCsj();
                } else if (channel.equals("gdt")) {
                    style = bean.getOriginalities().getGdtStyle();
                    originality = bean.getOriginalities().getGdt();
                } else if (channel.equals("dk")) {
                    style = bean.getOriginalities().getDkStyle();
                    originality = bean.getOriginalities().getDk();
                } else if (channel.equals("official")) {
                    style = bean.getOriginalities().getOfficialStyle();
                    originality = bean.getOriginalities().getOfficial();
                } else if (channel.equals("to")) {
                    style = bean.getOriginalities().getToStyle();
                    originality = bean.getOriginalities().getTo();
                } else if (channel.equals("ks")) {
                    style = bean.getOriginalities().getKsStyle();
                    originality = bean.getOriginalities().getKs();
                } else if (channel.equals("ow")) {
                    style = bean.getOriginalities().getOwStyle();
                    originality = bean.getOriginalities().getOw();
                }
            }
        }
        int value = 0;
        // 根据概率判断是否开原创
        if (originality > 0) {
            // Originality of 100 or more passes on every roll, since the drawn value never exceeds
            // 99. Zero or less skips the roll entirely.
            int probability = (int) (Math.random() * 100);
            if (originality > probability) {
                value = style;
            }
        }
        return value;
    }


    /**
     * Increments the stored counter under "video_count_4" or "video_count_5" and ignores other
     * types. A negative stored value is written back unchanged instead of incremented.
     */
    public static void increaseVideoCount(int adType) {
        if (adType == 5 || adType == 4) {
            String tag = "video_count_" + adType;
            int count = getVideoCount(adType);
            if (count >= 0) {
                count += 1;
            }
            MMKV.defaultMMKV().encode(tag, count);
        }
    }

    /**
     * MMKV's decodeInt returns 0 for a missing key, so counting starts at 0. Types other than 4
     * and 5 return -1 without touching storage.
     */
    public static int getVideoCount(int adType) {
        if (adType == 5 || adType == 4) {
            String tag = "video_count_" + adType;
            int count = MMKV.defaultMMKV().decodeInt(tag);
            return count;
        } else {
            return -1;
        }
    }

    /**
     * Uses the first platform entry whose channel is "backup", labels the slot with channel top_un
     * and marks its source as backup. The code rotation counter is therefore keyed by top_un, for
     * example "opr_top_un4". Unlisted adTypes leave the slot null and set no source.
     */
    public static AdSlotInfo getBackupSlot(int adType) {
        AdSlotInfo slot = null;
        // 获取备用数据
        AdConfigModel config = AdSdkManager.getInstance().getAdConfigModel();
        if (config != null) {
            List<PlatformBean> list = config.getPlatform();
            if (list != null && !list.isEmpty()) {
                for (PlatformBean platform : list) {
                    if ("backup".equals(platform.getChannel())) {
                        switch (adType) {
                            case 0:
                                slot = new AdSlotInfo(pickChannelCode("top_un", platform.getFeed(), adType), "top_un", platform.getFeedRenderType());
                                break;
                            case 1:
                                slot = new AdSlotInfo(pickChannelCode("top_un", platform.getSplash(), adType), "top_un", platform.getSplashRenderType());
                                break;
                            case 2:
                                slot = new AdSlotInfo(pickChannelCode("top_un", platform.getBanner(), adType), "top_un", platform.getBannerRenderType());
                                break;
                            case 3:
                                slot = new AdSlotInfo(pickChannelCode("top_un", platform.getInteraction(), adType), "top_un", platform.getInteractionRenderType());
                                break;
                            case 4:
                                slot = new AdSlotInfo(pickChannelCode("top_un", platform.getReward(), adType), "top_un", platform.getRewardRenderType());
                                break;
                            case 5:
                                slot = new AdSlotInfo(pickChannelCode("top_un", platform.getFullscreen(), adType), "top_un", platform.getFullscreenRenderType());
                                break;
                            case 7:
                                slot = new AdSlotInfo(pickChannelCode("top_un", platform.getInteractionfull(), adType), "top_un", platform.getInteractionfullRenderType());
                                break;
                        }
                        // The search stops at the first backup entry even when its adType case
                        // leaves slot null.
                        break;
                    }
                }
            }
        }
        if (slot != null) {
            slot.setSource("backup");
        }
        return slot;
    }

    public static float sample(int place, double code) {
        return 0.69041485F;
    }
    public static String tag() {
        return "irqthkscx";
    }
    public static long mark(boolean isStart, int areaCode, boolean isEnd) {
        return 5485951636073532424L;
    }
    public static void record(float duration, String status) {
    }
    /**
     * The key joins "opr_", the platform and adType with no separator, for example "opr_csj0". A
     * null or empty platform returns 0 without reading the cache, and pickChannelCode uses the
     * result as its code index.
     */
    private static int getOperationCount(String platform, int adType) {
        int count = 0;
        if (SystemUtils.isNullOrEmpty(platform)) return count;
        String tag = "opr_" + platform + adType;
        count = AdConfigCache.getInt(tag);
        return count;
    }

    /**
     * Advances the counter that pickChannelCode reads, so the next lookup for this platform and
     * adType moves to the next comma-separated code. A negative stored value restarts at 1.
     */
    private static void recordOperation(String platform, int adType) {
        String tag = "opr_" + platform + adType;
        int count = getOperationCount(platform, adType);
        if (count < 0) {
            count = 0;
        }

        count++;
        AdConfigCache.putInt(tag, count);
    }

    /**
     * Returns the first entry whose type equals adType, or null for a null or empty list.
     */
    private static PriorityBean findPriorityBean(List<PriorityBean> list, int adType) {
        PriorityBean result = null;
        if (list != null && list.size() > 0) {
            for (PriorityBean bean : list) {
                if (bean.getType() == adType) {
                    result = bean;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns the first position whose code equals positionCode, or null when none matches or the
     * list is null or empty.
     */
    private static AdConfig.PositionBean findPositionBean(List<AdConfig.PositionBean> list, String positionCode) {
        if (list != null && list.size() > 0) {
            for (AdConfig.PositionBean bean : list) {
                if (bean.getCode().equals(positionCode)) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Translates numeric type codes from newPriority into channel names. Codes other than 1 to 5,
     * 8 and 10 give null.
     */
    private static String channelNameForType(int type) {
        String channel = null;
        switch (type) {
            case 1:
                channel = "official";
                break;
            case 2:
                channel = "csj";
                break;
            case 3:
                channel = "gdt";
                break;
            case 4:
                channel = "dk";
                break;
            case 5:
                channel = "to";
                break;
            case 8:
                channel = "ks";
                break;
            case 10:
                channel = "ow";
                break;
        }
        return channel;
    }

    /**
     * Steps through the ordered newPriority array with a cursor stored under tag. Each call reads
     * the entry at the cursor and advances it by one, so [2,3] gives csj, then gdt, then null once
     * the cursor reaches the length. An unknown type code still advances the cursor but returns
     * null for that call.
     */
    private static String nextPriorityType(PriorityBean bean, String tag) {
        String platform = null;
        if (bean.getNewPriority() != null && bean.getNewPriority().length > 0) {
            int count = bean.getNewPriority().length;
            int position = AdConfigCache.getInt(tag);

            // A cursor at or past the array length leaves the stored value unchanged and returns
            // null.
            if (position < count) {
                int type = bean.getNewPriority()[position];
                platform = channelNameForType(type);

                // 更新下一个可用的平台
                AdConfigCache.putInt(tag, position + 1);
            }
        }
        return platform;
    }


}
