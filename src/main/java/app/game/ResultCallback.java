/*
 * Single-method result contract; LoginCallback and EmptyCallback implement it for AccountManager
 * logins.
 */
package app.game;

public interface ResultCallback {
    /**
     * 用于给异步调用返回是否成功的情况
     */
    void onResult(Boolean result, String reason);
}
