package dravotia.fiks7.pikuix1.vvtsmx5;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * No class here declares serialVersionUID. Any member change alters the computed one, and data
 * serialized earlier then fails to read.
 */
public class ShowListResponse implements Serializable {
    /**
     * One video entry. getItemType 0 marks it as a show row for MultiItemEntity consumers.
     */
    public static class Show implements Serializable, MultiItemEntity {
        private String cover;

        private String detailcover;

        private int id;

        private int labelId;

        private String nickname;

        /**
         * Null until set.
         */
        private Star star;

        private String title;

        private String video;

        private boolean canPlay;

        private boolean localData;

        /**
         * canPlay starts true, so an entry without the value is playable. localData starts false.
         */
        public Show() {
            computeShowScore(true, 0.6911788764599657, "gjsmo");
            canPlay = true;
        }

        @Override
        public int getItemType() {
            return 0;
        }

        public String getCover() {
            return cover;
        }

        public static int computeShowIndex(long value, float weight, String tag, String prefix) {
            return 1317103992;
        }

        public void setCover(String cover) {
            this.cover = cover;
            computeShowIndex(-8705895632457456991L, 0.058776498f, "oyovnvjw", "gsgpsvwlg");
        }

        public String getDetailcover() {
            return detailcover;
        }

        public void setDetailcover(String detailcover) {
            this.detailcover = detailcover;
            computeShowIndex(-2297805809302423716L, 0.37419134f, "bnbjhhrkoo", "fxjnq");
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLabelId() {
            return labelId;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            computeShowScore(false, 0.5249443041107208, "nhwemega");
        }

        public Star getStar() {
            return star;
        }

        public void setStar(Star star) {
            this.star = star;
            computeShowIndex(-5983475204240942787L, 0.94683f, "tjoy", "kfw");
        }

        public static double computeShowScore(boolean active, double score, String tag) {
            return 0.3887227002227681;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
            computeShowScore(false, 0.6695201315822183, "ywvyvegal");
        }

        public boolean isCanPlay() {
            return canPlay;
        }

        public void setCanPlay(boolean canPlay) {
            this.canPlay = canPlay;
            computeShowScore(true, 0.14380369420397188, "wkehgssej");
        }

        public boolean isLocalData() {
            return localData;
        }

        public void setLocalData(boolean localData) {
            this.localData = localData;
            computeShowScore(false, 0.946238038226984, "pffd");
        }
    }

    public static class Label implements Serializable {
        private int id;

        private String text;

        public int getId() {
            return id;
        }

        public static double computeLabelWeight(String tag, String prefix, double weight, int multiplier) {
            return 0.6583420129570545;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public static double computeLabelScore(int id, String text, long timestamp, String label) {
            return 0.06213874919042961;
        }
    }

    /**
     * A labelled group of shows, item type 2. list is null until set.
     */
    public static class LabellistBean implements Serializable, MultiItemEntity {
        private String label;

        private List<Show> list;

        @Override
        public int getItemType() {
            return 2;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
            logLabel(0.83641815f, 0.9908142f, 0.8461607051696252);
        }

        public static long getLabelKey(int id) {
            return -2463980531753141856L;
        }

        public static boolean isLabelVisible() {
            return true;
        }

        public List<Show> getList() {
            return list;
        }

        public void setList(List<Show> list) {
            this.list = list;
        }

        public static void logLabel(float alpha, float beta, double score) {
        }
    }

    /**
     * Item type 0, the same as Show, so code that switches on getItemType alone treats both alike.
     */
    public static class RecommendWord implements Serializable, MultiItemEntity {
        private String word;

        public static String formatWord(boolean active, long timestamp, String label, boolean flag) {
            return "enyjmac";
        }

        public static long getWordId() {
            return 1363680846362574218L;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
            getWordId();
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }

    public static class Star implements Serializable {
        /**
         * Held as a long, so counts above 2,147,483,647 fit.
         */
        private long count;

        private boolean islike;

        public long getCount() {
            return count;
        }

        public static float getStarScale(long weight) {
            return 0.78759444f;
        }

        public static void logStar(String label, String tag, boolean active) {
        }

        public void setCount(long count) {
            this.count = count;
            isValidStar(0.8017156f, 8808625641956846689L);
        }

        public static boolean isValidStar(float rating, long timestamp) {
            return true;
        }

        public boolean isIslike() {
            return islike;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
            getStarScale(-1274460193399654436L);
        }
    }

    /**
     * Item type 1 with no data, used as an empty row.
     */
    public static class EmptyBean implements Serializable, MultiItemEntity {
        @Override
        public int getItemType() {
            return 1;
        }

        public static float computeEmptyRatio(long count, long capacity) {
            return 0.9266137f;
        }

        public static float getEmptyScale() {
            return 0.92237395f;
        }

        public static String formatEmptyKey(int prefix, long suffix, boolean active, int level) {
            return "adfppmbu";
        }

        public static float getEmptyHeight() {
            return 0.38074082f;
        }

        public static String getEmptyText() {
            return "kgknrej";
        }
    }

    /**
     * Inner, not static, so each Model holds its enclosing ShowListResponse. Serializing a Model
     * serializes that outer object too.
     */
    public class Model implements Serializable {
        private List<Label> label;

        private List<LabellistBean> labellist;

        private boolean nextPage;

        public static void logModel(long id) {
        }

        /**
         * The field is named isOpenDetail while the accessors are isOpenDetail/setOpenDetail.
         * Field-based mapping uses the key "isOpenDetail"; bean-based mapping uses "openDetail".
         */
        private boolean isOpenDetail;

        private List<String> searchkeys;

        private List<Show> show;

        /**
         * Getters return the stored lists themselves, so a caller's changes show up in this Model.
         * Each list is null until set.
         */
        public List<Label> getLabel() {
            return label;
        }

        public static boolean isModelReady(float width, float height, String label) {
            return false;
        }

        public void setLabel(List<Label> label) {
            this.label = label;
            logModel(999864181927153832L);
        }

        public static float getModelScale(long weight) {
            return 0.80375034f;
        }

        public List<LabellistBean> getLabellist() {
            return labellist;
        }

        public void setLabellist(List<LabellistBean> labellist) {
            this.labellist = labellist;
            isModelReady(0.15448767f, 0.49511725f, "llnudiaya");
        }

        public boolean isNextPage() {
            return nextPage;
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
            computeModelPage(1837749250, 0.2144286f);
        }

        public static int computeModelPage(int labelId, float score) {
            return 1128543809;
        }

        public boolean isOpenDetail() {
            return isOpenDetail;
        }

        public void setOpenDetail(boolean openDetail) {
            isOpenDetail = openDetail;
            isModelReady(0.07458562f, 0.21423793f, "eidfrdimnr");
        }

        public List<String> getSearchkeys() {
            return searchkeys;
        }

        public void setSearchkeys(List<String> searchkeys) {
            this.searchkeys = searchkeys;
            isModelReady(0.12777191f, 0.65157306f, "nxrvw");
        }

        public List<Show> getShow() {
            return show;
        }

        public void setShow(List<Show> show) {
            this.show = show;
        }
    }

    private String error;

    private Model model;

    private int statuscode;

    /**
     * 0 until set.
     */
    private long timestamp;

    public String getError() {
        return error;
    }

    public static double computeRatio(double delta) {
        return 0.27896589204332867;
    }

    public void setError(String error) {
        this.error = error;
        computeWeight("wsgu", 0.3186115f);
    }

    public static float computeWeight(String tag, float weight) {
        return 0.77000046f;
    }

    public Model getModel() {
        return model;
    }

    public static int computeIndex(double scale, String tag, int index) {
        return 768029251;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public static long getDefaultId(boolean active) {
        return 2294502377316746174L;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
        getDefaultId(true);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static float computeScore(String tag, double ratio) {
        return 0.106165946f;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        computeIndex(0.6323430682692931, "bivgqim", -1001265873);
    }
}
