/*
 * Shows a message list with two row kinds, a header holding an icon and a content row holding a
 * notice. The constructor maps each MsgListModel item type to its layout. convert then picks the
 * binding branch by getItemType and reads either the parent ComandNotice or the child
 * PlatformNotice.
 */
package com.jr.android.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.newModel.ComandNotice;
import com.jr.android.newModel.MsgListModel;
import com.jr.android.newModel.PlatformNotice;
import com.juzhe.www.R;

import app.image.request.ImageLoader2;

import java.util.List;

public final class MsgListAdapter extends BaseMultiItemQuickAdapter<MsgListModel, BaseViewHolder> {
    public MsgListAdapter(List<MsgListModel> list) {
        super(list);
        Intrinsics.checkParameterIsNotNull(list, "list");
        // These registrations tie each item type to a layout. An item whose type is neither
        // constant has no layout mapped here and falls through both branches in convert.
        this.addItemType(MsgListModel.Companion.getTYPE_ONE(), R.layout.item_msg_header);
        this.addItemType(MsgListModel.Companion.getTYPE_TWO(), R.layout.item_msg_content);
    }

    @Override
    public void convert(BaseViewHolder helper, MsgListModel item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        // A null item, or a null parent or child, leaves the recycled view with its previous
        // content.
        if (item != null) {
            int itemType = item.getItemType();
            if (itemType == MsgListModel.Companion.getTYPE_ONE()) {
                ComandNotice data = item.getParent();
                if (data != null) {
                    ImageView imageView = helper.getView(R.id.titleIv);
                    ImageLoader2 imageLoader = ImageLoader2.INSTANCE;
                    Context context = this.mContext;
                    Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
                    imageLoader.loadImage(context, data.getIcon(), imageView);
                }
            } else if (itemType == MsgListModel.Companion.getTYPE_TWO()) {
                PlatformNotice data = item.getChild();
                if (data != null) {
                    // The unread dot shows only when is_read equals the string "0". Any other
                    // value, including null, hides it.
                    helper.setText(R.id.msgTitleTv, data.getTitle()).setText(R.id.msgContentTv, data.getAbstract()).setText(R.id.timeTv, data.getTurn_time()).setVisible(R.id.dotView, Intrinsics.areEqual(data.is_read(), "0"));
                }
            }
        }

    }
}
