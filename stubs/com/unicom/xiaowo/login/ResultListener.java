// Stand-in for the China Unicom login SDK (used by JVerification): reply callback, JSON text.
package com.unicom.xiaowo.login;

public interface ResultListener {
    void onResult(String data);
}
