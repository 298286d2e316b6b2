/*
 * Holds one parsed response: a text message, an int status, an int QTime and a list of ad entries,
 * each entry a QfqAdInfo with banner, content, title and url strings plus int type, width and
 * height. Callers fill it through the setters and read it back through the getters. No setter
 * checks or converts its argument, and the only object state a setter changes is its own field.
 * The entries are objects of an inner class, so each one carries a reference to an ApiResponse
 * instance.
 */
package sdk.ads.core.net.model;

import java.io.Serializable;
import java.util.List;

public class ApiResponse {

    private String message;
    /**
     * Null until setModel runs; the list is kept by reference, so getModel hands back the same
     * list and any change a caller makes to it shows up here.
     */
    private List<QfqAdInfo> model;
    private int QTime;
    private int status;
    public String getMessage() {
        return message;
    }
    public List<QfqAdInfo> getModel() {
        return model;
    }
    public int getQTime() {
        return QTime;
    }
    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        defaultRetryDelay();
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        validateModel(0.7856597694760677, 0.53905493f, 0.2245174269692506);
    }
    public void setQTime(int QTime) {
        this.QTime = QTime;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    public static float defaultRetryDelay() { return 0.5808544f; }
    public static boolean validateModel(double first, float ratio, double second) { return true; }

    /**
     * Being a non-static inner class, an entry can only be created through an enclosing object,
     * for example response.new QfqAdInfo().
     */
    public class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        /**
         * Width and height are plain ints that read 0 until set, and nothing here rejects negative
         * values.
         */
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;
        public String getBanner() {
            return banner;
        }
        public String getContent() {
            return content;
        }
        public int getHeight() {
            return height;
        }
        public String getTitle() {
            return title;
        }
        public int getType() {
            return type;
        }
        public String getUrl() {
            return url;
        }
        public int getWidth() {
            return width;
        }
        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) {
            this.content = content;
            computeContentWeight(0.6937506342884265, 0.056888163f, 0.12705165f, -1246575359);
        }
        public void setHeight(int height) {
            this.height = height;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public void setType(int type) {
            this.type = type;
            logTypeChange(-2010212387, 0.3539158551207715);
        }
        public void setUrl(String url) {
            this.url = url;
            resolveUrl();
        }
        public void setWidth(int width) {
            this.width = width;
        }

        public static int bannerTimeout(long timestamp) { return 1391846042; }
        public static float computeContentWeight(double weight, float ratio, float scale, int code) { return 0.80302614f; }
        public static void logTypeChange(int code, double weight) { }
        public static void recordImpression(long timestamp) { }
        public static int resolveUrl() { return 793794997; }
    }

    public static long parseTimeout(String tag, int code) { return -5536327314241008477L; }
    public static float buildErrorText(String message, String detail, float ratio) { return 0.5587298f; }
    public static void logResponseCode(int code) { }
}
