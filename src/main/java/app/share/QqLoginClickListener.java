package app.share;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import cn.sharesdk.tencent.qq.QQ;

import com.cat.travel.share.LoginService;

/**
 * Click handler that starts a third-party login through QQ.
 */
public final class QqLoginClickListener implements View.OnClickListener {
   public static final QqLoginClickListener INSTANCE = new QqLoginClickListener();

   @Override
   public final void onClick(View view) {
      LoginService service = LoginService.INSTANCE;
      String platformName = QQ.NAME;
      // Throws at once if the platform name is null, before any login starts.
      Intrinsics.checkExpressionValueIsNotNull(platformName, "QQ.NAME");
      // The login result is passed to a callback that drops it.
      service.thirdParty(platformName, QqLoginResultCallback.INSTANCE);
   }
}
