/*
 * Persists the checkbox state under the "cb1" preference and then has the share activity recompute
 * its text, so the stored value is already updated by the time wordChange runs.
 */
package app.goods.share;

import android.widget.CompoundButton;

import com.jr.android.ui.goodsShare.GoodsShareActivity;

import app.prefs.AppPrefs;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final GoodsShareActivity activity;

    public CheckedChangeListener(GoodsShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        AppPrefs.INSTANCE.putValue("cb1", b);
        activity.wordChange();
    }
}
