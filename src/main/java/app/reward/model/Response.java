package app.reward.model;

/**
 * 全局统一的返回
 *
 * @param <T>
 */
public class Response<T> {

    /**
     * 说明：返回状态
     */
    public int status;

    /**
     * 说明：返回成功或错误提示
     */
    public String msg;

    /**
     * 说明：账号数据
     */
    public UserAccount ext;

    /**
     * 说明：具体的模型类
     */
    public T model;
}
