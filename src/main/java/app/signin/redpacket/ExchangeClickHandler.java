/*
 * Click handler for the yuanbao exchange screen. Back leaves, and the confirm view calls the
 * activity's requestData. The exchange view fills the amount field with the whole number of
 * yuanbao that the user's gold coins convert to. The coin and ratio data come from the activity's
 * ValueAddCenter, and that tap does nothing while it is null.
 */
package app.signin.redpacket;

import android.view.View;

import com.jr.android.newModel.ValueAddCenter;
import com.jr.android.ui.signinRedpacket.ExchangeYuanbaoActivity;

import org.alnotia.core.widgets.EditTextClear;

import app.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.filter.DensityUtils;
import app.quavavo.util.StringUtils;

public final class ExchangeClickHandler extends Lambda implements Function1 {

    public final ExchangeYuanbaoActivity activity;

    public ExchangeClickHandler(ExchangeYuanbaoActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        switch (view.getId()) {
            case com.juzhe.www.R.id.backIv: {
                activity.onBackPressed();
                break;
            }
            case com.juzhe.www.R.id.exchangeSureTv: {
                activity.requestData();
                break;
            }
            case com.juzhe.www.R.id.exchangeTv: {
                ValueAddCenter result = activity.getValueAddCenter();
                if (result != null) {
                    // An empty coin string shows a no-coins toast instead of being parsed.
                    if (StringUtils.INSTANCE.isEmpty(result.getUser_gold_coin()))
                        activity.toast("暂无金币");
                    else {
                        // Yuanbao equal coins divided by the gold ratio, formatted with the "#.00"
                        // pattern and parsed back. For example, 2500 coins at a ratio of 1000 give
                        // 2.5.
                        double yuanbao = Double.parseDouble(DensityUtils.INSTANCE.double__2(Double.parseDouble(result.getUser_gold_coin()) / Double.parseDouble(result.getGold_ratio()), "#.00"));
                        // Only the floored value counts. In the example above the field is set to
                        // "2.0", and any result below 1 toasts that coins are insufficient.
                        if (Math.floor(yuanbao) > 0)
                            ((EditTextClear) activity.findViewById(ResourceIds.yuanbaoEtc)).setText(String.valueOf(Math.floor(yuanbao)));
                        else
                            activity.toast("金币不足");
                    }
                }
                break;
            }

        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
