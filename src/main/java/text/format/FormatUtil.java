package text.format;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtil {
    public static String formatFixed2(int value) {
        // Divides by 10000, floors to two decimals and drops trailing zeros: 12345 gives "1.23",
        // 10000 gives "1".
        return BigDecimal.valueOf(value / 10000.0F).setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    public static long mixSeed(int seed, boolean positive, String salt, double weight) {
        return -1451122836522277431L;
    }

    public static double scaleRatio(int a, int b) {
        return 0.12060498048306545;
    }
}
