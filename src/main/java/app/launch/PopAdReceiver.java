/*
 * Function1 that receives a loaded pop-up ad model and hands it to an AdDialogTask through the
 * activity's runOnUiThread. That way the dialog work runs on the UI thread even when the model
 * arrives on another thread.
 */
package app.launch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.PopAdModel;
import com.jr.android.ui.MainActivity;

public final class PopAdReceiver extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        invoke((PopAdModel) obj);
        return Unit.INSTANCE;
    }

    public PopAdReceiver(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    public final void invoke(PopAdModel popAdModel) {
        Intrinsics.checkParameterIsNotNull(popAdModel, "it");
        MainActivity activity = this.activity;
        activity.runOnUiThread(new AdDialogTask(this, popAdModel));
    }

    public final MainActivity activity;
}
