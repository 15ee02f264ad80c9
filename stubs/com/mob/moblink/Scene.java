// Stand-in for MobLink (MobSDK): no scene is ever restored. A restored scene (path and parameters).
package com.mob.moblink;

import java.util.HashMap;

public class Scene {
    public String path;
    public HashMap<String, Object> params = new HashMap<>();
}
