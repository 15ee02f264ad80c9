// Stand-in for MobLink (MobSDK): no scene is ever restored.
package com.mob.moblink;

public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
