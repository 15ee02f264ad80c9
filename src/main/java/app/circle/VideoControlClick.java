/*
 * A click callback for the video screen's controls that switches on the clicked view's id. The
 * stop control pauses the play service only while the play button is hidden. The play button
 * starts the service and then hides itself. Ids other than these two are ignored.
 */
package app.circle;

import android.view.View;
import android.widget.ImageView;

import app.ResourceIds;
import app.player.VideoPlayer;

import com.jr.android.ui.circle.VideoDetailActivity;
import com.juzhe.www.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoControlClick extends Lambda implements Function1 {
   public final VideoDetailActivity activity;

   public VideoControlClick(VideoDetailActivity activity) {
      super(1);
      this.activity = activity;
   }

   public Object invoke(Object view) {
      this.invoke((View)view);
      return Unit.INSTANCE;
   }

   public final void invoke(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      switch(view.getId()) {
      case R.id.videoStop:
         ImageView playButton = (ImageView)this.activity.findViewById(ResourceIds.exoPlay);
         Intrinsics.checkExpressionValueIsNotNull(playButton, "exoPlay");
         // only pause while the play button is hidden, i.e. the video is running
         if (playButton.getVisibility() == 8) {
            // getPlayService may return null, in which case the pause is skipped without any
            // message.
            VideoPlayer playService = this.activity.getPlayService();
            if (playService != null) {
               playService.pause();
            }
         }
         break;
      case R.id.exoPlay:
         VideoPlayer playService = this.activity.getPlayService();
         if (playService != null) {
            playService.start();
         }

         // Hiding the button here matches what PlayerEventListener does when playWhenReady becomes
         // true, so the stop control's visibility test then treats the video as running.
         playButton = (ImageView)this.activity.findViewById(ResourceIds.exoPlay);
         Intrinsics.checkExpressionValueIsNotNull(playButton, "exoPlay");
         playButton.setVisibility(8);
      }

   }
}
