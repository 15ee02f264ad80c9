// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the RecyclerView of the quit-game list.
package com.cmcm.cmgame.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SuperManRecyclerView extends RecyclerView {
    public SuperManRecyclerView(Context context) {
        super(context);
    }

    public SuperManRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
