// Stand-in for the Pdd feed ad SDK (not on Maven Central; ad services are not rebuilt): one loaded native ad, its
// texts and images, and the show and click reports the ad network counts.
package app.feedad;

import android.util.Log;

import java.util.List;

public class FeedAdData {

    private final AdInfo adInfo;
    private int clickX;
    private int clickY;
    private int shows;
    private int clicks;

    public FeedAdData(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setClickPosition(int x, int y) {
        clickX = x;
        clickY = y;
    }

    public void reportShow() {
        shows++;
        Log.i("FeedAdData", "show " + shows + ": " + adInfo.getTitle());
    }

    public void reportClick() {
        clicks++;
        Log.i("FeedAdData", "click " + clicks + " at " + clickX + "," + clickY + ": " + adInfo.getTitle());
    }

    public static class AdInfo {
        private final String title;
        private final String description;
        private final String actionText;
        private final String iconUrl;
        private final String source;
        private final String templateId;
        private final List<String> imageUrls;

        public AdInfo(String title, String description, String actionText, String iconUrl, String source,
                      String templateId, List<String> imageUrls) {
            this.title = title;
            this.description = description;
            this.actionText = actionText;
            this.iconUrl = iconUrl;
            this.source = source;
            this.templateId = templateId;
            this.imageUrls = imageUrls;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getActionText() {
            return actionText;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getSource() {
            return source;
        }

        public String getTemplateId() {
            return templateId;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }
    }
}
