package app.config6;

/**
 * 用于访问开关属性的回调接口。
 */
public interface BoolCallback {

    /**
     * 开关属性响应值回调
     *
     * @param value  开关结果值
     */
    void onResult(boolean... value);

}
