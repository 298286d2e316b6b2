package app.ads3;

public interface FlagCallback {
    void onDone(boolean z);

    static int getPriority() {
        return 1259269636;
    }
}
