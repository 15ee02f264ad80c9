/*
 * Makes a stretch of text clickable: tapping it asks the adapter's fragment to request a
 * permission, and the span draws that text in a fixed color without an underline.
 */
package app.oil.preferential;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jr.android.ui.oilPreferential.AddOilFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementSpan extends ClickableSpan{

    public final AddOilFragment.Adapter adapter;

    public AgreementSpan(AddOilFragment.Adapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View p0) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        adapter.fragment.requestPermission();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkParameterIsNotNull(ds, "ds");
        ds.setColor(Color.parseColor("#0909B1"));
        ds.setUnderlineText(false);
    }
}
