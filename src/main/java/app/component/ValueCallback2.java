package app.component;

/// <summary>
/// 监听器：值回调监听器（Java 版）
/// </summary>
/// <typeparam name="T">值类型</typeparam>
public interface ValueCallback2<T> {

    /// <summary>
    /// 当值产生回调时执行
    /// </summary>
    /// <param name="value">值</param>
    void accept(T value);

}
