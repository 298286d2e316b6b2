/*
 * Pairs a ShowListResponse.Show with an integer position in one Serializable object; Java
 * serialization of this object fails unless a non-null Show is itself serializable.
 */
package dravotia.fiks7.pikuix1.vvtsmx5;

import java.io.Serializable;

public class ShowPosition implements Serializable {
    /**
     * Stays 0 until setPosition is called.
     */
    private int position;
    private ShowListResponse.Show show;

    public int getPosition() {
        return position;
    }

    public ShowListResponse.Show getShow() {
        return show;
    }

    public void setPosition(int position) {
        this.position = position;

        markChanged(-8214394883306992982l, -78094661);
    }

    public void setShow(ShowListResponse.Show show) {
        this.show = show;

        markChanged(-8115228950170677849l, -1763517322);
    }

    public static long markChanged(long param1,int param2){
        return 6484410622217339855l;
    }

    public static long padLongNoArg(){
        return 3441259759437180737l;
    }


}
