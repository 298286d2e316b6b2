package app.ads;

/**
 * JSON 字段取值的空白判断。
 */
public class JsonUtil {

    /**
     * null、空串或只含空白时为 true。
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
