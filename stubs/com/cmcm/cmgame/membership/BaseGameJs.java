// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): base of the script bridges of the SDK's web pages.
package com.cmcm.cmgame.membership;

import android.app.Activity;

public abstract class BaseGameJs {
    public abstract Activity getActivity();
}
