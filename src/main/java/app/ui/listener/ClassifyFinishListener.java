/*
 * Click handler that finishes the GameClassifyActivity it holds, whatever view was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.cmcm.cmgame.activity.GameClassifyActivity;

public class ClassifyFinishListener implements View.OnClickListener {

    public final GameClassifyActivity activity;

    public ClassifyFinishListener(GameClassifyActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
