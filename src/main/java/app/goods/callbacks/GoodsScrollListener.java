/*
 * Reacts to scrolling on the detail page. It fades in the title bar, switches the icons' selected
 * state at the two ends of the fade, pauses any video player and tells the activity which section
 * tab to highlight. The fade ratio is scrollY divided by 255. The tab index comes from comparing
 * scrollY with section heights minus the title bar height. Views are looked up by id on every
 * event, and each null check throws if an id is missing from the activity's layout.
 */
package app.goods.callbacks;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.ResourceIds;
import app.player.VideoPlayer;

import com.jr.android.ui.goods.GoodsDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsScrollListener implements NestedScrollView.OnScrollChangeListener {
    @Override
    public final void onScrollChange(NestedScrollView view, int _scrollX, int _scrollY, int _oldX, int _oldY) {
        app.log.Logger2.e("scrollY:" + _scrollY);
        // For example, scrollY 51 gives 0.2 and scrollY 255 gives 1.0. The value is not capped, so
        // scrolling further gives values above 1.
        float progress = (float)_scrollY / 255f;

        // Selection changes only at the two ends: exactly 0 clears it and 1 or more sets it.
        // Values in between leave whatever state was last set.
        if (progress == 0f) {
            ImageView back = (ImageView)activity.findViewById(ResourceIds.back);
            Intrinsics.checkExpressionValueIsNotNull(back, "back");
            back.setSelected(false);
            ImageView shareIv = (ImageView)activity.findViewById(ResourceIds.shareIv);
            Intrinsics.checkExpressionValueIsNotNull(shareIv, "shareIv");
            shareIv.setSelected(false);
            ImageView actionIv = (ImageView)activity.findViewById(ResourceIds.actionIv);
            Intrinsics.checkExpressionValueIsNotNull(actionIv, "actionIv");
            actionIv.setSelected(false);
        } else if (progress >= 1.0F) {
            ImageView back = (ImageView)activity.findViewById(ResourceIds.back);
            Intrinsics.checkExpressionValueIsNotNull(back, "back");
            back.setSelected(true);
            ImageView shareIv = (ImageView)activity.findViewById(ResourceIds.shareIv);
            Intrinsics.checkExpressionValueIsNotNull(shareIv, "shareIv");
            shareIv.setSelected(true);
            ImageView actionIv = (ImageView)activity.findViewById(ResourceIds.actionIv);
            Intrinsics.checkExpressionValueIsNotNull(actionIv, "actionIv");
            actionIv.setSelected(true);
        }

        // The title background and the three icons all receive the same alpha, so they fade in and
        // out together.
        ImageView alphaView = (ImageView)activity.findViewById(ResourceIds.bgTitle);
        Intrinsics.checkExpressionValueIsNotNull(alphaView, "bgTitle");
        alphaView.setAlpha(progress);
        alphaView = (ImageView)activity.findViewById(ResourceIds.back);
        Intrinsics.checkExpressionValueIsNotNull(alphaView, "back");
        alphaView.setAlpha(progress);
        alphaView = (ImageView)activity.findViewById(ResourceIds.shareIv);
        Intrinsics.checkExpressionValueIsNotNull(alphaView, "shareIv");
        alphaView.setAlpha(progress);
        alphaView = (ImageView)activity.findViewById(ResourceIds.actionIv);
        Intrinsics.checkExpressionValueIsNotNull(alphaView, "actionIv");
        alphaView.setAlpha(progress);
        // Every scroll event, however small, pauses the video whenever the activity has a player.
        VideoPlayer playService = activity.getPlayService();
        if (playService != null) {
            playService.pause();
        }

        // Set to true on every scroll event, before any tab index is reported.
        activity.tagFlag = true;

        // 根据滚动位置切换顶部导航标签
        if (_scrollY > 0) {
            // Tab 0 covers scrollY from 1 up to the info height minus the title height. For
            // example, with info 800 and title 100, scrollY 300 is below 700 and reports 0.
            LinearLayout infoLayout = (LinearLayout)activity.findViewById(ResourceIds.goodsInfoLay);
            Intrinsics.checkExpressionValueIsNotNull(infoLayout, "goodsInfoLay");
            int infoHeight = infoLayout.getHeight();
            FrameLayout titleFrame = (FrameLayout)activity.findViewById(ResourceIds.layTitleFrame);
            Intrinsics.checkExpressionValueIsNotNull(titleFrame, "layTitleFrame");
            if (_scrollY < infoHeight - titleFrame.getHeight()) {
                activity.refreshContent2NavigationFlag(0);
                return;
            }
        }

        LinearLayout goodsInfo = (LinearLayout)activity.findViewById(ResourceIds.goodsInfoLay);
        Intrinsics.checkExpressionValueIsNotNull(goodsInfo, "goodsInfoLay");
        int offset = goodsInfo.getHeight();
        FrameLayout frame = (FrameLayout)activity.findViewById(ResourceIds.layTitleFrame);
        Intrinsics.checkExpressionValueIsNotNull(frame, "layTitleFrame");
        // Tab 1 covers scrollY from the info height minus the title height up to info plus details
        // minus title. With details 1200, scrollY 1000 falls in [700, 1900) and reports 1.
        if (_scrollY >= offset - frame.getHeight()) {
            goodsInfo = (LinearLayout)activity.findViewById(ResourceIds.goodsInfoLay);
            Intrinsics.checkExpressionValueIsNotNull(goodsInfo, "goodsInfoLay");
            offset = goodsInfo.getHeight();
            LinearLayout detailsLayout = (LinearLayout)activity.findViewById(ResourceIds.goodsDetailsLay);
            Intrinsics.checkExpressionValueIsNotNull(detailsLayout, "goodsDetailsLay");
            offset += detailsLayout.getHeight();
            FrameLayout innerFrame = (FrameLayout)activity.findViewById(ResourceIds.layTitleFrame);
            Intrinsics.checkExpressionValueIsNotNull(innerFrame, "layTitleFrame");
            if (_scrollY < offset - innerFrame.getHeight()) {
                activity.refreshContent2NavigationFlag(1);
                return;
            }
        }

        goodsInfo = (LinearLayout)activity.findViewById(ResourceIds.goodsInfoLay);
        Intrinsics.checkExpressionValueIsNotNull(goodsInfo, "goodsInfoLay");
        offset = goodsInfo.getHeight();
        LinearLayout goodsDetails = (LinearLayout)activity.findViewById(ResourceIds.goodsDetailsLay);
        Intrinsics.checkExpressionValueIsNotNull(goodsDetails, "goodsDetailsLay");
        offset += goodsDetails.getHeight();
        FrameLayout titleLayout = (FrameLayout)activity.findViewById(ResourceIds.layTitleFrame);
        Intrinsics.checkExpressionValueIsNotNull(titleLayout, "layTitleFrame");
        // Any scrollY at or past info plus details minus title (1900 in the example) reports 2.
        // Anything else reports 3, including scrollY 0 whenever the info section is taller than
        // the title bar.
        if (_scrollY >= offset - titleLayout.getHeight()) {
            activity.refreshContent2NavigationFlag(2);
        } else {
            activity.refreshContent2NavigationFlag(3);
        }
    }

    public final GoodsDetailsActivity activity;

    public GoodsScrollListener(GoodsDetailsActivity activity) {
        this.activity = activity;
    }
}
