/*
 * Binds the earn fragment's list to the adshake/get_list request. Each request is bound to the
 * fragment's activity. Each refreshed model updates the power text and progress bar and restarts
 * the big red packet timer from the returned time. It then either marks the dmRv list as having no
 * data or starts the fragment's countdown task with the model.
 */
package app.valnefen.reward;

import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.newModel.YYYListModel;
import com.jr.android.ui.valnefen.yyyPlus.EarnFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import app.net.HttpClientHolder;

import org.alnotia.core.widgets.ProgressBarHorizontal;
import org.alnotia.core.widgets.RecyclerViewX;

public final class PowerListCallback extends RecyclerViewX.OnBindListener<YYYListModel> {
    public final EarnFragment fragment;

    public PowerListCallback(final EarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(final YYYListModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        final TextView progressTv = (TextView) fragment.getView().findViewById(ResourceIds.progressTv);
        Intrinsics.checkExpressionValueIsNotNull(progressTv, "progressTv");
        // The text shows surplus over full, so 30 out of 100 reads 30/100, and the bar gets the
        // same pair.
        progressTv.setText(model.getData().getPower_surplus() + "/" + model.getData().getPower_full());
        final ProgressBarHorizontal progress = (ProgressBarHorizontal) fragment.getView().findViewById(app.ResourceIds.progress);
        progress.setProgress(model.getData().getPower_surplus(), model.getData().getPower_full());

        fragment.taskBigRedPacket(model.getData().getBigred_time());

        final Collection logList = model.getData().getLog_list();
        Boolean empty;
        boolean noLogs;
        // A null log list counts as empty, so both null and zero entries lead to noData instead of
        // the countdown task.
        if (logList != null) {
            if (logList.isEmpty()) {
                noLogs = true;
            } else {
                noLogs = false;
            }
        } else {
            noLogs = true;
        }

        if (empty = noLogs) {
            final RecyclerViewX dmRv = (RecyclerViewX) fragment.getView().findViewById(ResourceIds.dmRv);
            dmRv.noData();
        } else {
            fragment.countDownTask(model);
        }
    }

    @Override
    public void params(final HttpClientHolder.RequestBuilder builder, final boolean loadMore) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // loadMore is ignored, so first loads and later pages are bound the same way.
        builder.binder(fragment.getActivity());
    }

    @Override
    public String url() {
        return "adshake/get_list";
    }
}
