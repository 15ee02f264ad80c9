/*
 * Fills the mini program share screen from a loaded CommonShareModel. The model is first stored on
 * the activity, then the poster URL is loaded into the cover image and the data URL into the code
 * image. Both loads go through ImageLoader2 with the activity as context.
 */
package app.share.listeners.miniprogram;

import android.widget.ImageView;

import app.ResourceIds;
import app.image.request.ImageLoader2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.CommonShareModel;
import com.jr.android.ui.share.smallProgram.MiniProgramShareActivity;

public final class MiniProgramDataCallback extends Lambda implements Function1 {
   public final  MiniProgramShareActivity activity;

   @Override
   public Object invoke(Object value) {
      this.invoke((CommonShareModel)value);
      return Unit.INSTANCE;
   }

   public final void invoke(CommonShareModel it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      this.activity.setItem(it);
      ImageLoader2 loader = ImageLoader2.INSTANCE;
      MiniProgramShareActivity context = this.activity;
      String imageUrl = it.getData().getPoster();
      // Views are looked up by id on each call, and the check fails at once if the layout lacks
      // them.
      ImageView imageView = (ImageView)this.activity.findViewById(ResourceIds.coverIv);
      Intrinsics.checkExpressionValueIsNotNull(imageView, "coverIv");
      loader.loadImage(context, imageUrl, imageView);
      // The loader, context and view variables are reused for the second image; only the URL and
      // the target view change.
      loader = ImageLoader2.INSTANCE;
      context = this.activity;
      imageUrl = it.getData().getUrl();
      imageView = (ImageView)this.activity.findViewById(ResourceIds.codeIv);
      Intrinsics.checkExpressionValueIsNotNull(imageView, "codeIv");
      loader.loadImage(context, imageUrl, imageView);
   }

   public MiniProgramDataCallback(MiniProgramShareActivity activity) {
      super(1);
      this.activity = activity;
   }
}
