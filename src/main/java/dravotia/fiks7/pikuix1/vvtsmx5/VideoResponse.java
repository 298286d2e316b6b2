/*
 * Models a video response: a status code, timestamp and error text wrap a Model describing one
 * video. The Model holds an id, title, nickname, media and cover addresses, and a Star with a
 * count and a like flag. Getters return fields as stored and setters assign without checks, so
 * nested values stay null until set. Model and Star are non-static inner classes, so creating
 * either with new needs an enclosing VideoResponse.
 */
package dravotia.fiks7.pikuix1.vvtsmx5;

public class VideoResponse {

    private String error;

    public String getError() {
        return error;
    }

    public Model getModel() {
        return model;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setError(String error) {
        this.error = error;

        markDirty(0.28705013f, -107577950458929434l);
    }

    public void setModel(Model model) {
        this.model = model;

        markDirty(0.60549647f, -297399992175667918l);
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;

        markDirty(0.18121672f, 2322800402634718780l);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;

        markDirty(0.8047669f, -2559518220930695670l);
    }

    /**
     * Declared after the accessors but initialized the same way: model is null and the numbers are
     * 0 until set.
     */
    private Model model;
    private int statuscode;
    private long timestamp;

    public static boolean markDirty(float param1,long param2){
        return false;
    }

    /**
     * count and islike are set independently, so changing the like flag does not adjust the count.
     */
    public class Star {

        private long count;
        private boolean islike;

        public long getCount() {
            return count;
        }

        public boolean isIslike() {
            return islike;
        }

        public void setCount(long count) {
            this.count = count;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
        }

        public static long padLong(float param1,double param2){
            return 2454518100495317639l;
        }

        public static float padFloat(int param1,double param2){
            return 0.0042060614f;
        }

        public static long padLongBool(int param1,boolean param2,double param3,boolean param4){
            return -7880710374374469515l;
        }
    }

    /**
     * id defaults to 0, while every string field and star default to null, so callers must check
     * for null before using an address.
     */
    public class Model {

        private int id;
        private String title;
        private String video;

        /**
         * audio, video, cover and detailcover are kept as plain strings, with no parsing or check
         * that they hold valid addresses.
         */
        public String getAudio() {
            return audio;
        }

        public String getCover() {
            return cover;
        }

        public String getDetailcover() {
            return detailcover;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Returns the stored Star reference itself, so changes made through it are seen by this
         * Model.
         */
        public Star getStar() {
            return star;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }
 
        public void setAudio(String audio) {
            this.audio = audio;
            padStringArgs("grx",-744960838,1190460431851372015l,0.8224768142768215);    }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDetailcover(String detailcover) {
            this.detailcover = detailcover;
            padStringInt(-1232328266,1675141154,1860619363,0.07986082290085184);    }

        public void setId(int id) {
            this.id = id;
            padStringById(1240349925);    }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStar(Star star) {
            this.star = star;
            padStringArgs("dtihavhqvx",787777652,-2938584021580610840l,0.3090456790027336);    }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo(String video) {
            this.video = video;
            padVoid(0.7827043f);    }

        private String audio;
        private String cover;
        private Star star;
        private String nickname;
        private String detailcover;

        public static void padVoid(float param1){
        }

        public static String padStringArgs(String param1,int param2,long param3,double param4){
            return "audkhg";
        }

        public static String padString(){
            return "lyrqwywao";
        }

        public static String padStringInt(int param1,int param2, int param3,double param4){
            return "lfrgvkw";
        }

        public static String padStringById(int param1){
            return "heg";
        }
    }

    
}
