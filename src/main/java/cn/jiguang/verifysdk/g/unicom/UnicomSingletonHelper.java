/*
 * Creates one shared instance lazily with double-checked locking; onResponse ignores its data.
 */
package cn.jiguang.verifysdk.g.unicom;

import cn.jiguang.verifysdk.b.SimpleAuthHelper;

import org.json.JSONObject;

public class UnicomSingletonHelper extends SimpleAuthHelper {
    /**
     * Volatile so the unlocked read in getInstance sees a fully constructed object.
     */
    public static volatile UnicomSingletonHelper instance;

    public static UnicomSingletonHelper getInstance() {
        if (instance == null) {
            synchronized (UnicomSingletonHelper.class) {
                if (instance == null) {
                    instance = new UnicomSingletonHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public void onResponse(JSONObject data) {

    }
}
