/*
 * Routes child-view clicks in a circle item list to an action chosen by the clicked view's id. It
 * can open the image viewer on the first or second picture, share or download all pictures, or
 * play the item's video. The item is looked up in the fragment's own adapter by position, and the
 * fragment also supplies the activity or context each action needs. Ids that are not listed fall
 * through to an empty default and do nothing.
 */
package app.circle;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jr.android.model.ArticleModel;
import com.jr.android.ui.circle.CircleItemFragment2;
import com.jr.android.ui.circle.VideoDetailActivity;
import com.juzhe.www.R;

import java.util.List;

import org.alnotia.core.common.selectorimg.photoandselectorshow.SelectorAndShowActivity;

import kotlin.jvm.internal.Intrinsics;

 public final  class ChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
     @Override
     public final void onItemChildClick( final BaseQuickAdapter adapter, final  View view, final  int position) {
         // The position is resolved against fragment.getAdapter(), not the adapter parameter; a
         // null item throws NullPointerException before any action runs.
         final  ArticleModel.DataBean.ItemsBean itemData = (ArticleModel.DataBean.ItemsBean)fragment.getAdapter().getItem(position);
         if (itemData == null) { Intrinsics.throwNpe(); }
         Intrinsics.checkExpressionValueIsNotNull(itemData, "adapter.getItem(position)!!");
         Intrinsics.checkExpressionValueIsNotNull(view, "view");

         switch (view.getId()) {
             case R.id.picIv:
                 // With no images the tap is ignored; one image or more opens the viewer.
                 if (itemData.images.size() > 0) {
                     SelectorAndShowActivity.Companion selectorCompanion = SelectorAndShowActivity.Companion;
                     FragmentActivity activity = fragment.getActivity();
                     if (activity == null) {
                         Intrinsics.throwNpe(); 
                     }
                     Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                     List images = itemData.images;
                     Intrinsics.checkExpressionValueIsNotNull(images, "itemData.images");
                      selectorCompanion.startAction( activity, view, images );
                 }
                 break;
             case R.id.pic2Iv:
                 // Needs at least two images, so with exactly one image a tap on the second slot
                 // does nothing. The extra argument 1 is the list index of this slot's image.
                 if (itemData.images.size() > 1) {
                     SelectorAndShowActivity.Companion selectorCompanion = SelectorAndShowActivity.Companion;
                     FragmentActivity activity = fragment.getActivity();
                     if (activity == null) {
                         Intrinsics.throwNpe();
                     }
                     Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                     List images = itemData.images;
                     Intrinsics.checkExpressionValueIsNotNull(images, "itemData.images");
                     selectorCompanion.startAction( activity, view,  images , 1);
                 }
                 break;
             case R.id.shareTv:
                 // Shares every image with 0 as the first argument, whichever picture was tapped;
                 // unlike the viewer cases there is no size check, so an empty list reaches
                 // sharePicAll unchanged.
                 final  List list = itemData.images;
                 Intrinsics.checkExpressionValueIsNotNull(list, "itemData.images");
                 fragment.sharePicAll(0, list);
                 break;
             case R.id.downloadTv:
                 final  List list1 = itemData.images;
                 Intrinsics.checkExpressionValueIsNotNull(list1, "itemData.images");
                 // Hands the whole image list to the fragment's download, again without a size
                 // check.
                 fragment.downLoadPic(list1);
                 break;
             case R.id.videoIv:
                 VideoDetailActivity.Companion videoCompanion = VideoDetailActivity.Companion;
                 // Uses getContext rather than getActivity; a null context, as when the fragment
                 // is not attached, throws NullPointerException.
                 Context context = fragment.getContext();
                 if (context == null) {
                    Intrinsics.throwNpe();
                 }
                 Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                 String videoUrl = itemData.video_url;
                 // A null video_url fails this check, so the video screen never starts without a
                 // URL.
                 Intrinsics.checkExpressionValueIsNotNull(videoUrl, "itemData.video_url");
                 videoCompanion.action(context, videoUrl );
                 break;
             default:
         }
     }
     public final CircleItemFragment2 fragment;

     public ChildClickListener( final CircleItemFragment2 fragment) {
         super();
         this.fragment = fragment;
     }
}
