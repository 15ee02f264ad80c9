// Stand-in for the JiGuang JVerification SDK (one-key login is never available here): the one-key login page as seen by an operator helper.
package cn.jiguang.verifysdk;

import cn.jiguang.verifysdk.api.RequestCallback;

public interface AuthPage {
    void close(boolean complete, RequestCallback<String> callback);
}
