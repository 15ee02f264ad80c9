/*
 * Generic result envelope; code defaults to -1 and msg to a no-records message.
 */
package app.data.model;

/**
 * Api result implementation.
 */
 public class ApiResult<T> {
    public int code = -1;
    public String msg;
    public T data;

    public ApiResult() {
        msg = "暂无相关记录";
    }
}
