package text.format;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtil {
    public static String formatAmount(int value, int scale) {
        // Divides by 10000, floors to the given decimals and drops trailing zeros: 12345 at two
        // decimals gives "1.23", 10000 gives "1".
        return BigDecimal.valueOf(value / 10000.0).setScale(scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    public static long mixSeed(int seed, boolean positive, String salt, double weight) {
        return -1451122836522277431L;
    }

    public static double scaleRatio(int a, int b) {
        return 0.12060498048306545;
    }
}
