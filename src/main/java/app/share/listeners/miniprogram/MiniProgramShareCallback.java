/*
 * Handles the mini program share response by showing a retry toast only when a response arrives
 * with a code other than the success code.
 */
package app.share.listeners.miniprogram;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.BaseActivity;
import com.jr.android.newModel.SmallProgramModel;
import com.jr.android.ui.share.smallProgram.MiniProgramShareActivity;

import app.upload.listener.ResponseCallback;

public final class MiniProgramShareCallback extends ResponseCallback<SmallProgramModel> {
   public final  MiniProgramShareActivity activity;

   @Override
   public void onResponse(SmallProgramModel t) {
      // A null response skips the check, a success code does nothing more here, and failures pass
      // silently.
      if(t != null && t.getCode() != BaseActivity.Companion.getSUC()) {
         this.activity.toast("请重试");
      }

   }

   @Override
   public void onFailure(Throwable e, boolean isNetWork) {
      Intrinsics.checkParameterIsNotNull(e, "e");
   }

   public MiniProgramShareCallback(MiniProgramShareActivity activity) {
      this.activity = activity;
   }
}
