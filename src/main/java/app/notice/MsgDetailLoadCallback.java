package app.notice;

import android.widget.TextView;

import app.ResourceIds;

import app.net.callback.JsonCallback;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.MsgDetail;
import com.jr.android.ui.notice.MsgDetailActivity;

public final class MsgDetailLoadCallback extends JsonCallback<MsgDetail> {
    public final MsgDetailActivity activity;

    public MsgDetailLoadCallback(MsgDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void suc(MsgDetail item) {
        TextView timeTv = (TextView) activity.findViewById(ResourceIds.timeTv);
        Intrinsics.checkExpressionValueIsNotNull(timeTv, "timeTv");
        timeTv.setText(item.getCreated_at());
        TextView titleTv = (TextView) activity.findViewById(ResourceIds.titleTv);
        Intrinsics.checkExpressionValueIsNotNull(titleTv, "titleTv");
        titleTv.setText(item.getTitle());
        activity.getWebViewFragment().start(item.getContent());
    }

    @Override
    public void failed(Throwable throwable, String message, boolean timeout, boolean net) {

    }
}
