/*
 * Keeps the exchange confirm view enabled only while the typed yuanbao amount is affordable. Empty
 * text disables it. Once ValueAddCenter data exists the view is enabled, and then, if the coin
 * balance is known, it is re-enabled only when amount times gold ratio does not exceed that
 * balance. With no data loaded the view keeps its previous state.
 */
package app.signin.redpacket;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.jr.android.newModel.ValueAddCenter;
import com.jr.android.ui.signinRedpacket.ExchangeYuanbaoActivity;

import app.ResourceIds;

public final class ExchangeYuanbaoWatcher implements TextWatcher {

    public final ExchangeYuanbaoActivity activity;

    public ExchangeYuanbaoWatcher(ExchangeYuanbaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s))
            activity.findViewById(ResourceIds.exchangeSureTv).setEnabled(false);
        else {
            ValueAddCenter result = activity.getValueAddCenter();
            if (result != null) {
                // The view is enabled first so that a null coin balance leaves it enabled. The
                // comparison below may turn it off again.
                activity.findViewById(ResourceIds.exchangeSureTv).setEnabled(true);
                String userGoldCoin = result.getUser_gold_coin();
                if (userGoldCoin != null) {
                    // only enabled while the user owns enough gold coins for the entered amount;
                    // a non-numeric amount is NaN, which never passes
                    double amount;
                    try {
                        amount = Double.parseDouble(String.valueOf(s));
                    } catch (NumberFormatException e) {
                        amount = Double.NaN;
                    }
                    // For example, an amount of 3 at a ratio of 1000 needs 3000 coins. A balance
                    // of 2500 disables the view, and 3000 enables it because the comparison is
                    // inclusive.
                    activity.findViewById(ResourceIds.exchangeSureTv).setEnabled(
                            amount * Double.parseDouble(activity.getValueAddCenter().getGold_ratio())<= Double.parseDouble(userGoldCoin));
                }
            }
        }
    }
}
