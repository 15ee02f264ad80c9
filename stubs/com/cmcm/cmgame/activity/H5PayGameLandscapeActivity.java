// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the landscape H5 game page: the H5 game page held
// in landscape.
package com.cmcm.cmgame.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

public class H5PayGameLandscapeActivity extends H5GameActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }
}
