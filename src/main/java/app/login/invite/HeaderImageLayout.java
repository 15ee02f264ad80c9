/*
 * Runnable that sizes a view to keep the header logo's aspect ratio and then shows that logo in
 * the headerIv image view. It reads getMeasuredWidth, so it must run after the view is measured;
 * before that, the width is zero and the height becomes zero.
 */
package app.login.invite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ResourceIds;
import com.jr.android.ui.login.LoginActivity;
import com.juzhe.www.R;

import kotlin.jvm.internal.Intrinsics;
import lib.core.utils.BitmapUtils;

public final class HeaderImageLayout implements Runnable {
    public final View view;
    public final LoginActivity activity;

    public HeaderImageLayout(View view, LoginActivity loginActivity) {
        this.view = view;
        this.activity = loginActivity;
    }

    @Override
    public final void run() {
        View view = this.view;
        BitmapUtils bitmapUtils = BitmapUtils.INSTANCE;
        Resources resources = this.activity.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // Decodes the logo from resources with sampling, and the same bitmap is both measured and
        // displayed.
        Bitmap logo = bitmapUtils.decodeSampledBitmapFromResource(resources, R.mipmap.ic_logo_header);
        double width = (double) logo.getWidth();
        double measuredWidth = (double) view.getMeasuredWidth();
        // Ratio is view width over bitmap width, e.g. 540 / 1080 = 0.5.
        double ratio = measuredWidth / width;
        // The params object is edited in place rather than set again on the view.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The resized view and the ImageView looked up by headerIv are obtained separately and
        // need not be the same view.
        double height = (double) logo.getHeight();
        // Height becomes ratio times bitmap height, e.g. 0.5 × 300 = 150; a zero bitmap width
        // gives infinity.
        layoutParams.height = (int) (ratio * height);
        ((ImageView) this.activity.findViewById(ResourceIds.headerIv)).setImageBitmap(logo);
    }
}
