package app.share;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import cn.sharesdk.wechat.friends.Wechat;

import com.cat.travel.share.LoginService;

/**
 * Click handler that starts a third-party login through WeChat.
 */
public final class WechatLoginClickListener implements View.OnClickListener {
   public static final WechatLoginClickListener INSTANCE = new WechatLoginClickListener();

   @Override
   public final void onClick(View view) {
      LoginService service = LoginService.INSTANCE;
      String platformName = Wechat.NAME;
      // Throws at once if the platform name is null, before any login starts.
      Intrinsics.checkExpressionValueIsNotNull(platformName, "Wechat.NAME");
      // The login result is passed to a callback that drops it.
      service.thirdParty(platformName, WechatLoginResultCallback.INSTANCE);
   }
}
