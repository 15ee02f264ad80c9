/*
 * Click listener that closes the detail activity it was created for, whatever view was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.cmcm.cmgame.activity.H5PayDetailActivity;

/**
 * 游戏详情页面点击事件
 */
public class DetailBackClickListener implements View.OnClickListener {
    public final H5PayDetailActivity activity;

    public DetailBackClickListener(H5PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
