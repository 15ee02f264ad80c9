/*
 * Saves a list of image URLs to the system album for CircleFragment: onASync stores each one
 * through ImageUtils, then onAccept or onError dismisses the fragment's loading dialog and shows a
 * toast with the outcome.
 */
package app.circle;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.ui.circle.CircleFragment;
import com.jr.android.utils.ImageUtils;

import kotlin.jvm.internal.Intrinsics;
import common.task.callback.AsyncCallback;

import java.util.List;

public final class ImageSaveTask implements AsyncCallback {
    public ImageSaveTask(CircleFragment fragment, List imageUrls) {
        this.fragment = fragment;
        this.imageUrls = imageUrls;
    }

    @Override
    public Boolean onASync() {
        // The raw list is read as Strings, and the images are saved one by one in list order; a
        // throw from any save ends the loop, leaving the later URLs unsaved.
        for (String url : (List<String>) this.imageUrls) {
            ImageUtils utils = ImageUtils.INSTANCE;
            FragmentActivity activity = this.fragment.getActivity();
            // The activity is fetched again for every URL; if the fragment no longer has one,
            // throwNpe stops the loop with a NullPointerException.
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            utils.updateToSystemAlbum(activity, url, true);
        }

        // Returns true whenever the loop completes, so a completed run always leads to the success
        // toast.
        return true;
    }

    @Override
    public void onAccept(Object result) {
        // Unboxes the result and forwards it to the boolean overload.
        this.onAccept(((Boolean) result).booleanValue());
    }

    public void onAccept(boolean it) {
        this.fragment.getLoadingDialog().dismiss();
        if (it) {
            this.fragment.toast("图片保存成功");
        }

    }

    @Override
    public void onError(Exception O_O) {
        Intrinsics.checkParameterIsNotNull(O_O, "O_O");
        this.fragment.toast("图片保存失败");
        this.fragment.getLoadingDialog().dismiss();
    }

    public final CircleFragment fragment;
    public final List imageUrls;
}
