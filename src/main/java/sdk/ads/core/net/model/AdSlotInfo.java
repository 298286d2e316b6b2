/*
 * Holds one ad slot's settings. The constructor fixes the ad id, the channel and the render type,
 * and the source, module and description are set afterwards through setters. Instances are
 * Serializable, so they can be passed whole. ReportBuilder.create reads the ad id and channel from
 * one to fill a report's code id and platform. The measureOffset calls in the constructor and
 * setters ignore their arguments and return a constant, so they change no field.
 */
package sdk.ads.core.net.model;

import java.io.Serializable;

public class AdSlotInfo implements Serializable{

    private String adId;

    private String channel;

    private String desc;

    private String source;

    private String adModule;

    private String adModuleName;

    private int renderType;

    /**
     * Only these three fields are set here; desc, source, adModule and adModuleName stay null
     * until their setters run.
     */
    public AdSlotInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        this.channel = channel;
        measureOffset("iivfkssl", .98965573f, "yukc", -1174250716983140704L);
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }


    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        measureOffset("lkmtxbjlnp", .94537824f, "ijbf", -8271018390112712131L);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        measureOffset("wtjvok", .6744754f, "uphewl", 5969007570746104683L);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        measureOffset("yhwmvhcxl", .1333831f, "iuw", 4330154398032102304L);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        measureOffset("ryjtessu", .31572694f, "hueixpd", -2989698785818994627L);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        measureOffset("sghra", .3842085f, "cqtsm", 3296685837030164307L);
    }

    public void setSource(String source) {
        this.source = source;
        measureOffset("fyettc", .039082944f, "yhnujmepvj", -2797101923416015718L);
    }

    /**
     * Returns the same float whatever it is given and reads no field, so callers may drop its
     * result without changing behaviour.
     */
    public static float measureOffset(String label, float weight, String suffix, long value) {
        return .5229759f;
    }
}
