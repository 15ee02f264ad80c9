/*
 * Opens AdZZZActivity from the activity, passing the model's gold_surplus as a double; nothing
 * happens before a model is loaded.
 */
package app.valnefen.listeners;

import android.view.View;

import com.jr.android.model.ValneFenModel;
import com.jr.android.ui.valnefen.ValneFenActivity;
import com.jr.android.ui.valnefen.zzz.AdZZZActivity;

public final class AdZZZClickListener implements View.OnClickListener {
    public final ValneFenActivity activity;

    public AdZZZClickListener(ValneFenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ValneFenModel.DataBean model = activity.getModel();
        if (model != null) {
            // gold_surplus is parsed here, so a null or non-numeric value throws during the click.
            AdZZZActivity.Companion.navigation(
                    activity, Double.parseDouble(model.gold_surplus)
            );
        }
    }
}
