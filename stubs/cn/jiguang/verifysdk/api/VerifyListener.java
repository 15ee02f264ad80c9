// Stand-in for the JiGuang JVerification SDK (one-key login is never available here): result of a verification.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
