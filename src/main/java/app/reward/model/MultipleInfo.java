/*
 * Multiplier offer: an integer factor plus a code read from the JSON key "multiplecode".
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {

    /**
     * 说明：加倍系数
     */
    public int multiple;


    @SerializedName("multiplecode")
    public String multipleCode;
}
