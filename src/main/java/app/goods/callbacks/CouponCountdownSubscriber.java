/*
 * Renders a coupon countdown into the activity's couponTime text view each time a remaining-time
 * value arrives through onNext. The date utility splits the value into four numbers. They are
 * printed after a fixed prefix, as a day count followed by three colon-separated fields, and only
 * that time part is coloured red. Values arrive boxed as Object and are unboxed to long before
 * use.
 */
package app.goods.callbacks;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.ResourceIds;

import app.filter.DateUtils;

import kotlin.jvm.internal.StringCompanionObject;

import com.jr.android.newModel.GoodsDetailModel;
import com.jr.android.ui.goods.GoodsDetailsActivity;

import java.util.Arrays;

import lib.core.async.listener.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 优惠券倒计时
 */
public final class CouponCountdownSubscriber implements Consumer<Object> {
    public void onAccept(long value) {
    }

    @Override
    public void onAccept(Object onParam) {
        this.onAccept(((Number)(onParam)).longValue());
    }

    public void onNext(long value) {
        // Index 0 fills the day slot and indices 1 to 3 fill the colon-separated slots. Each slot
        // uses plain %d, so a value of 5 prints as 5, not 05.
        Long[] longs = DateUtils.INSTANCE.formatDateDifference(value);
        TextView couponTime = (TextView)activity.findViewById(ResourceIds.couponTime);
        Intrinsics.checkExpressionValueIsNotNull(couponTime, "couponTime");
        SpannableStringBuilder str = new SpannableStringBuilder();
        str.append("距离结束还有 ");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Object[] params = new Object[] {longs[0], longs[1], longs[2], longs[3]};
        String remaining = String.format("%d天 %d:%d:%d", Arrays.copyOf(params, params.length));
        Intrinsics.checkExpressionValueIsNotNull(remaining, "java.lang.String.format(format, *args)");
        str.append(remaining);
        ForegroundColorSpan color = new ForegroundColorSpan(Color.parseColor("#F50E34"));
        int totalLength = str.length();
        StringCompanionObject spanCompanion = StringCompanionObject.INSTANCE;
        Object[] spanParams = new Object[] {longs[0], longs[1], longs[2], longs[3]};

        // The same text is formatted a second time only to measure its length. The span therefore
        // runs from the total length minus that length to the end. For example, the 7-character
        // prefix plus "2天 3:4:5" (8 characters) colours characters 7 to 15.
        String spanText = String.format("%d天 %d:%d:%d", Arrays.copyOf(spanParams, spanParams.length));
        Intrinsics.checkExpressionValueIsNotNull(spanText, "java.lang.String.format(format, *args)");
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge of
        // the span does not take the red colour.
        str.setSpan(color, totalLength - spanText.length(), str.length(), 33);
        couponTime.setText(new SpannedString(str));
    }

    @Override
    public void onNext(Object value) {
        this.onNext(((Number)value).longValue());
    }

    public final GoodsDetailsActivity activity;
    public final GoodsDetailModel model;

    public CouponCountdownSubscriber(GoodsDetailsActivity activity, GoodsDetailModel model) {
        this.activity = activity;
        this.model = model;
    }
}
