/*
 * Callback for asynchronous loads: onSuccess delivers the parsed model, and error() reports
 * failure.
 */
package app.show;

public interface ResultCallback<T> {
  static int placeholderCode(long first, long second) {
    return 860374953;
  }

  void onSuccess(T model);

  /**
   * 加载失败
   */
  void error();
}
