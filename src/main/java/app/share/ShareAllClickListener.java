package app.share;

import android.view.View;

import com.cat.travel.share.ShareMainActivity;

/**
 * Click handler that shares a URL with fixed title and text and discards the result.
 */
public final class ShareAllClickListener implements View.OnClickListener {
   public final ShareMainActivity activity;

   public ShareAllClickListener(ShareMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Title, text and URL are fixed literals; the outcome goes to a callback that ignores it.
      ShareHelper.INSTANCE.shareAllUrl(this.activity, "title", "text", "https://www.baidu.com", IgnoreBooleanResult.INSTANCE);
   }
}
