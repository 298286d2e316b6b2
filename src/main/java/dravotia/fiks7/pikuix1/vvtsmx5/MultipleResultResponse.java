package dravotia.fiks7.pikuix1.vvtsmx5;

/**
 * Response holding error text, status code and a Model. Mutiple and Model are inner classes, so
 * creating one needs an outer instance, e.g. response.new Model(). Their static methods need Java
 * 16 or later.
 */
public class MultipleResultResponse {
    public class Mutiple {
        private String key;

        /**
         * Stays 0 if never set.
         */
        private int mutiple;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
            computeRate(0.0977236f, true, "ytdcbti", "axi");
        }

        public int getMutiple() {
            return mutiple;
        }

        public void setMutiple(int mutiple) {
            this.mutiple = mutiple;
            isEnabledMultiple(8399897762203368209L, "osqe", 1076419615);
        }


        public static boolean isEnabledMultiple(long vres, String label, int value) {
            return false;
        }

        public static long getMultipleId(boolean key, int multiple) {
            return 5822767684211102070L;
        }
        public static double computeRate(float mutiple, boolean key, String value, String prefix) {
            return 0.4194712488382131;
        }

        public static void logMultiple(float mult, String label) {
        }

        public static double scaleValue(double base, String key, boolean active) {
            return 0.16623024925706087;
        }
    }

    public class Model {
        private int coin;

        private Mutiple mutiple;

        private boolean result;

        public static boolean isCoinValid() {
                 return false;
        }

        public static float computeFactor(float amount) {
            return 0.60169566f;
        }
        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            isCoinValid();
        }

        public Mutiple getMutiple() {
            return mutiple;
        }

        public void setMutiple(Mutiple mutiple) {
            this.mutiple = mutiple;
            isCoinValid();
        }

        /**
         * This boolean getter is named getResult, not isResult. Bean introspection accepts either
         * form and still sees property "result".
         */
        public boolean getResult() {
            return result;
        }

        public static int computeCode(String tag, double value) {
            return -1720442332;
        }


        public void setResult(boolean result) {
            this.result = result;
            computeCode("qfrrnxld", 0.5135357784649179);
        }
    }

    private String error;

    private Model model;

    /**
     * 0 until set.
     */
    private int statuscode;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
        describeError(0.47566372f);
    }

    public Model getModel() {
        return model;
    }

    public static String describeError(float code) {
        return "fexbv";
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
        logStatus("orirvoolb", 479042667, 0.04827083192030046, "obu");
    }
    public static boolean checkFlag(boolean flag, double value) {
         return false;
    }



    public static void logStatus(String tag, int level, double value, String label) {
    }


    public static float getDefaultRatio() {
        return 0.49347275f;
    }
}
