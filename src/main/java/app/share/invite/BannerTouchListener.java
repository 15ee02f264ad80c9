/*
 * Watches touches on a banner to pause auto-scroll while a finger is down and to share gestures
 * with an enclosing SwipeRefreshLayout. Any registered banner touch listener sees each event
 * first. With auto-scroll on, a press records its point, stops scrolling and disables
 * pull-to-refresh, a move keeps scrolling stopped, and a release or cancel restarts it. Refresh is
 * turned back on after a release or cancel, or during a move that is more vertical than
 * horizontal, but only when the banner resolves a refresh layout and its refresh flag is set.
 * Every path returns false, so the view still handles each event itself.
 */
package app.share.invite;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.share.BannerFragment;

public final class BannerTouchListener implements View.OnTouchListener {
   public final  BannerFragment banner;
   /**
    * Point of the last press, against which later events measure horizontal and vertical travel.
    */
   public PointF downPoint = new PointF();

   public final PointF getDownPoint() {
      return this.downPoint;
   }

   public final void setDownPoint(PointF downPoint) {
      Intrinsics.checkParameterIsNotNull(downPoint, "<set-?>");
      this.downPoint = downPoint;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      Intrinsics.checkParameterIsNotNull(event, "event");
      if(this.banner.onBannerTouchListener != null) {
         BannerFragment.OnBannerTouchListener touchListener = this.banner.onBannerTouchListener;
         if(touchListener == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         touchListener.onTouch(v, event);
      }

      if(this.banner.isAutoScroll()) {
         SwipeRefreshLayout refreshLayout;
         // Action codes are the MotionEvent constants 0 down, 1 up, 2 move and 3 cancel; other
         // actions, including multi-pointer ones, fall to default and change nothing.
         switch(event.getAction()) {
         case 0:
            this.downPoint.x = event.getX();
            this.downPoint.y = event.getY();
            this.banner.stopAutoScroll();
            if(this.banner.isResolveSwipeRefreshLayout()) {
               refreshLayout = this.banner.swipeRefreshLayout;
               if(refreshLayout == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               refreshLayout.setEnabled(false);
            }

            this.banner.setScrollTimeType(this.banner.onResultScrollChangeTimeNormal());
            this.banner.stopAutoScroll();
            // At the press itself the offset from downPoint is zero on both axes, and 0 < 0 is
            // false, so this returns false and refresh stays disabled.
            if(!this.banner.isResolveSwipeRefreshLayout() || !(Math.abs(event.getX() - this.downPoint.x) < Math.abs(event.getY() - this.downPoint.y)) || !this.banner.swipeRefreshEnabled) {
               return false;
            }

            refreshLayout = this.banner.swipeRefreshLayout;
            if(refreshLayout == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            break;
         case 1:
         case 3:
            // Lifting or cancelling resumes auto-scroll; refresh is switched back on below only if
            // the banner resolves a refresh layout and allows refresh.
            this.banner.startAutoScroll();
            this.banner.setScrollTimeType(this.banner.onResultScrollChangeTimeNormal());
            if(!this.banner.isResolveSwipeRefreshLayout() || !this.banner.swipeRefreshEnabled) {
               return false;
            }

            refreshLayout = this.banner.swipeRefreshLayout;
            if(refreshLayout == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            break;
         case 2:
            this.banner.setScrollTimeType(this.banner.onResultScrollChangeTimeNormal());
            this.banner.stopAutoScroll();
            // a mostly vertical drag goes back to the refresh layout
            if(this.banner.isResolveSwipeRefreshLayout() && Math.abs(event.getX() - this.downPoint.x) < Math.abs(event.getY() - this.downPoint.y) && this.banner.swipeRefreshEnabled) {
               // For example, moving 5 px right and 30 px down gives 5 < 30 and re-enables
               // refresh, while 30 px right and 5 px down returns false and leaves the gesture to
               // the pager.
               refreshLayout = this.banner.swipeRefreshLayout;
               if(refreshLayout == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               break;
            }

            return false;
         default:
            return false;
         }

         // Shared exit for the cases that break out of the switch, each holding a non-null
         // refreshLayout.
         refreshLayout.setEnabled(true);
      }

      return false;
   }

   public BannerTouchListener(BannerFragment banner) {
      this.banner = banner;
   }
}
