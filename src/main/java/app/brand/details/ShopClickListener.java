/*
 * Reads the model the activity holds at the moment of the click and passes its brand name and shop
 * URL to WebActivity.startAction; no request is made here.
 */
package app.brand.details;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.model.BrandDetailsModel;
import com.jr.android.ui.WebActivity;
import com.jr.android.ui.brandDetails.BrandDetailsActivity;

// Opens the brand's shop page once the brand details have been loaded.
public final class ShopClickListener implements View.OnClickListener {
    public final BrandDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        BrandDetailsModel model = this.activity.brandDetailsModel;
        if(model != null) {
            WebActivity.Companion navigator = WebActivity.Companion;
            BrandDetailsActivity context = this.activity;
            String brandName = model.data.fq_brand_name;
            // Throws if fq_brand_name is null; ShopUrl is passed on without any such check.
            Intrinsics.checkExpressionValueIsNotNull(brandName, "data.fq_brand_name");
            navigator.startAction(context, brandName, model.data.ShopUrl);
        }

    }

    public ShopClickListener(BrandDetailsActivity activity) {
        this.activity = activity;
    }
}
