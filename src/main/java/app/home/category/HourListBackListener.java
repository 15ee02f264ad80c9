/*
 * Back button of the hourly list screen: a click runs the activity's normal back handling, the
 * same as the system back key.
 */
package app.home.category;

import android.view.View;

import com.jr.android.ui.index.first.HourListActivity;

/**
 * 整点列表 返回按钮
 * @param activity 控制器
 */
public final class HourListBackListener implements View.OnClickListener {
    public final HourListActivity activity;

    public HourListBackListener(HourListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }
}
