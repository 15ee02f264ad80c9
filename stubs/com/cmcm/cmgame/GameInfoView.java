// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): a game list section, a plain view here.
package com.cmcm.cmgame;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GameInfoView extends FrameLayout {
    public GameInfoView(Context context) {
        super(context);
    }

    public GameInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
