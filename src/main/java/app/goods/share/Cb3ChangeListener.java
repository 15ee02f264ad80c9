/*
 * Persists one checkbox's state under the preference key "cb3", then calls wordChange on the share
 * screen so it can rebuild its text.
 */
package app.goods.share;

import android.widget.CompoundButton;

import com.jr.android.ui.goodsShare.GoodsShareActivity;

import app.prefs.AppPrefs;

public final class Cb3ChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final GoodsShareActivity activity;

    public Cb3ChangeListener(GoodsShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Saved before wordChange runs, so the stored value already matches the box when that call
        // starts.
        AppPrefs.INSTANCE.putValue("cb3", isChecked);
        activity.wordChange();
    }
}
