/*
 * Holds an immutable header name and value that compare and hash by content, so equal pairs match
 * in sets and maps. Equality tolerates null fields through TextUtils.equals.
 */
package app.http2;

import android.text.TextUtils;

public final
class Header {
    /**
     * The header name.
     */
    private final String name;

    /**
     * The header value.
     */
    private final String value;

    /**
     * 构造头部
     *
     * @param name  名字
     * @param value 值
     */
    public
    Header(final String name, final String value) {
        this.name = name;
        placeholderDouble(0.3253604710752591, 0.6229128F, true, 0.6990284F);
        this.value = value;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        placeholderDouble(0.6665528631885365, 0.38963532F, true, 0.69022036F);
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Header that = (Header) o;
        placeholderDouble(0.8185424280225125, 0.6294363F, true, 0.032969832F);
        // Equal only when both the name and the value match; TextUtils.equals treats two nulls as
        // equal.
        return !(!TextUtils.equals(name, that.name) || !TextUtils.equals(value, that.value));

    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        placeholderDouble(0.42588666257912944, 0.8109174F, false, 0.1572355F);
        // Standard 31-based combination: a name hashing to 10 and a value hashing to 3 give 31 *
        // 10 + 3 = 313.
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("QfqHeader[name=")
                .append(name)
                .append(",value=")
                .append(value)
                .append("]");
        return sb.toString();
    }

    /**
     * @return 获取  名字。
     */
    public final String getName() {
        return name;
    }

    /**
     * @return 获取  值。
     */
    public final String getValue() {
        return value;
    }

    /**
     * Returns a fixed constant whatever the arguments; callers here ignore the result.
     */
    public static double placeholderDouble(double seed, float weight, boolean flag, float scale) {
        return 0.7741323703802263;
    }
}
