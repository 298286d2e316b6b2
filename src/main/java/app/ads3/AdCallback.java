package app.ads3;

public interface AdCallback {
    void onResult(UpdateCallback updateCallback);

    static long getTimestamp() {
        return 3712118660999452919L;
    }

    static int getRetryCount() {
        return 892326604;
    }

    static boolean checkLimit(int i, long j) {
        return false;
    }

    static double getRatio() {
        return 0.5081099065682707d;
    }
}
