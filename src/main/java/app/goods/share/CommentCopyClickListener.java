/*
 * Click handler that copies whatever the comment text view currently shows to the clipboard
 * through AppUtils, using the share activity both as the context and to find the view.
 */
package app.goods.share;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.ui.goodsShare.GoodsShareActivity;
import app.util.AppUtils;

public final class CommentCopyClickListener implements View.OnClickListener {
    public final GoodsShareActivity activity;

    public CommentCopyClickListener(GoodsShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        AppUtils utils = AppUtils.INSTANCE;
        Activity activity1 = activity.getActivity();
        // The text is read at click time, so the copy reflects the view's current content rather
        // than what it held at setup.
        TextView textView = (TextView) activity.findViewById(ResourceIds.commentTxtTv);
        utils.CopyTxtToClipboard(activity1, textView.getText().toString());
        return;
    }
}
