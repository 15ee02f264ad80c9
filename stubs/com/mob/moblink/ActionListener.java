// Stand-in for MobLink (MobSDK): no scene is ever restored.
package com.mob.moblink;

public interface ActionListener<T> {
    void onResult(T result);

    void onError(Throwable throwable);
}
