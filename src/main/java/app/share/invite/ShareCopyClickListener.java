/*
 * On click, copies the share fragment's current word to the clipboard and shows a success toast,
 * or shows a pull-to-refresh hint when no model is loaded yet.
 */
package app.share.invite;

import android.view.View;

import app.filter.ClipboardUtils;

import com.jr.android.ui.share.ShareActivity;

public final class ShareCopyClickListener implements View.OnClickListener {
   public final  ShareActivity activity;

   @Override
   public final void onClick(View view) {
      // Only the model's presence is checked; the copied text is read from the share fragment's
      // item data.
      if(this.activity.getModel() != null) {
         ClipboardUtils.INSTANCE.copyTxt(this.activity, this.activity.getShareFragment().getItemData().getWord());
         this.activity.toast("复制成功");
      } else {
         this.activity.toast("没有数据，请下拉刷新");
      }

   }

   public ShareCopyClickListener(ShareActivity activity) {
      this.activity = activity;
   }
}
