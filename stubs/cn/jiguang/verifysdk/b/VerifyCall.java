// Stand-in for the JiGuang JVerification SDK (one-key login is never available here): one verification call; result codes sent to it reach its listener once.
package cn.jiguang.verifysdk.b;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jiguang.verifysdk.api.VerifyListener;

public class VerifyCall extends Handler {
    /** What the operator replied for this call, and when it started. */
    public static class Record {
        public CuLoginResponse response;
        public long startTime;

        public void markStart() {
            startTime = System.currentTimeMillis();
        }
    }

    public Record record = new Record();
    public VerifyListener listener;
    public volatile boolean done;
    public String content;
    public String operator;
    public String mobile;
    public long timeout = 5000;
    public boolean autoFinish = true;

    public VerifyCall(VerifyListener listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    public void prepare() {
        done = false;
        record = new Record();
    }

    public void sendMessage(int code) {
        sendEmptyMessage(code);
    }

    public void cancel(int code) {
        content = "cancelled";
        sendMessage(code);
    }

    @Override
    public void handleMessage(Message msg) {
        if (done) {
            return;
        }
        done = true;
        if (listener != null) {
            listener.onResult(msg.what, content, operator);
        }
    }
}
