package app.share;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import cn.sharesdk.sina.weibo.SinaWeibo;

import com.cat.travel.share.LoginService;

/**
 * Click handler that starts a third-party login through Sina Weibo.
 */
public final class SinaLoginClickListener implements View.OnClickListener {
   public static final SinaLoginClickListener INSTANCE = new SinaLoginClickListener();

   @Override
   public final void onClick(View view) {
      LoginService service = LoginService.INSTANCE;
      String platformName = SinaWeibo.NAME;
      // Throws at once if the platform name is null, before any login starts.
      Intrinsics.checkExpressionValueIsNotNull(platformName, "SinaWeibo.NAME");
      // The login result is passed to a callback that drops it.
      service.thirdParty(platformName, SinaLoginResultCallback.INSTANCE);
   }
}
