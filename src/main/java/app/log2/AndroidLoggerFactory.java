/*
 * Builds and caches slf4j loggers for Android, keying each by a tag of at most 23 characters
 * derived from the requested name. getLogger first shortens the name through abbreviate, which in
 * turn may fall back to truncateTag, and then looks up or creates an AndroidLoggerAdapter in a
 * concurrent map. Different names that shorten to the same tag share one logger.
 */
package app.log2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.impl.AndroidLoggerAdapter;

/**
 * Logging 工厂类，按名称获取并缓存 AndroidLoggerAdapter 实例。
 * <p>
 * 名称超过 Android 日志标签的最大长度时，会先缩写或截断再作为标签使用。
 *
 */
public class AndroidLoggerFactory implements org.slf4j.ILoggerFactory {

    /**
     * Null 字符常量文本
     */
    public static final String NULL_STRING = "null";

    /**
     * Android 日志标签允许的最大字符长度
     */
    public static final int MAX_TAG_LENGTH = 23;

    /**
     * Logging 缓存映射集合
     */
    private final ConcurrentMap<String, org.slf4j.Logger> loggers =
            new ConcurrentHashMap<String, org.slf4j.Logger>();

    /**
     * 将名称截断至标签最大长度范围：
     * 最后一个'点'之后的部分不超限时取该部分，否则以 '*' 开头保留末尾字符
     *
     * @param seq 原名称
     * @return 截断后的标签
     */
    private static String truncateTag(String seq) {
        int sequenceLength = seq.length();
        int lastDotIndex = seq.lastIndexOf('.');
        // Keeps just the part after the last dot when that part fits; for example
        // "org.slf4j.impl.AndroidLoggerAdapter" yields the 20-character "AndroidLoggerAdapter".
        if ((lastDotIndex != -1) && ((sequenceLength - lastDotIndex - 1) <= MAX_TAG_LENGTH)) {
            return seq.substring(lastDotIndex + 1);
        }
        // '*' plus the last 22 characters always gives exactly 23 characters, whether the name has
        // no dot or its final segment is too long.
        return '*'
                + seq.substring(sequenceLength - (MAX_TAG_LENGTH - 1));
    }

    /**
     * 缩写名称，使其不超过标签最大长度
     *
     * @param seq 原名称
     * @return 缩写后的标签
     */
    public static String abbreviate(String seq) {
        // A null name becomes the tag "null", so getLogger(null) still returns a cached logger.
        if (seq == null) // 如果名称为空，返回默认值
        {
            return NULL_STRING;
        }
        int length = seq.length();
        if (length <= MAX_TAG_LENGTH) // 名称长度不超限不需处理，直接返回
        {
            return seq;
        }

        StringBuilder sb = new StringBuilder(MAX_TAG_LENGTH + 3); // 构建标签容器
        int prevDotPosition = 0;
        int length2 = 0;
        int dotPosition;
        while (true) // 按'点'分段内容逐段加工
        {
            dotPosition = seq.indexOf('.', prevDotPosition); // 定位下一个'点'的位置
            if (dotPosition == -1)
            {
                break;
            }

            sb.append(seq.charAt(prevDotPosition)); // 追加该段的首字符
            if ((dotPosition - prevDotPosition) > 1) // 该段长度大于 1 时
            {
                sb.append('*'); // 追加 '*'
            }

            sb.append('.'); // 追加 '.'

            prevDotPosition = dotPosition + 1; // 移至下一段，继续加工

            // The prefix is checked after each segment, so a name with many segments switches to
            // truncation as soon as its initials alone exceed the limit.
            length2 = sb.length();
            // 加工后的长度超限时，直接改用截断方式
            if (length2 > MAX_TAG_LENGTH) {
                return truncateTag(seq);
            }
        }

        // length2 is 0 only when no dot was found. Example: "app.overlay.LoadingOverlay" (26
        // characters) builds "a*.o*." (6) and then appends the 14-character tail, giving
        // "a*.o*.LoadingOverlay" (20).
        if ((length2 != 0) && ((length2 + (length - prevDotPosition)) <= MAX_TAG_LENGTH)) {
            sb.append(seq, prevDotPosition, length); // 追加最后一个'点'位置后的内容
            return sb.toString();
        }
        return truncateTag(seq);
    }

    /**
     * 获取或创建 Logging 实例
     *
     * @param name 实例名
     * @return Logging 实例
     */
    @Override
    public org.slf4j.Logger getLogger(String name) {
        // 按缩写后的名称查找缓存
        String key = abbreviate(name);
        org.slf4j.Logger logger = loggers.get(key);
        if (logger != null)
        {
            return logger;
        }

        // 根据给定名称创建一个新的 org.slf4j.Logger 实例
        logger = new AndroidLoggerAdapter(key);
        // When two threads create an adapter for the same key at once, the first one stored wins
        // and both callers get it, so each key maps to one logger.
        org.slf4j.Logger existing = loggers.putIfAbsent(key, logger);
        return (existing != null) ? existing : logger;
    }

}
