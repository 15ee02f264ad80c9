/*
 * Validates the transfer amount on the gold increase form and opens the confirmation screen. The
 * count comes from the goldNum field. The unit price comes from the price field or, when that
 * field is empty, from the fragment item's gold ratio divided by 10000. Both values go to
 * IncreaseSureActivity as strings, with argument 0.
 */
package app.signin.redpacket;

import android.content.Context;
import android.view.View;

import com.jr.android.newModel.ValueAddCenter;
import com.jr.android.ui.signinRedpacket.GoldIncreaseFragment;
import com.jr.android.ui.signinRedpacket.IncreaseSureActivity;

import org.alnotia.core.widgets.EditTextClear;

import app.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import app.quavavo.util.StringUtils;

public final class GoldIncreaseClickListener implements View.OnClickListener {
	public final GoldIncreaseFragment fragment;
	
	@Override
	public final void onClick(View it) {
		// A non-numeric amount gets the same prompt as a non-positive one.
		double goldNum;
		try {
			goldNum = Double.parseDouble(String.valueOf(fragment.getView().<EditTextClear>findViewById(ResourceIds.goldNumEtc).getText()));
		} catch (NumberFormatException e) {
			fragment.toast("请输入转增数量");
			return;
		}
		if (goldNum <= 0.0) {
			fragment.toast("请输入转增数量");
		} else {
			String priceText;
			if (StringUtils.INSTANCE.isEmpty(String.valueOf(fragment.getView().<EditTextClear>findViewById(ResourceIds.goldPriceEtc).getText()))) {
				// no price entered: fall back to the default price derived from the gold ratio
				ValueAddCenter item = fragment.getItem();
				// throwNpe raises NullPointerException when the item is null, so the tap ends
				// there and no default price is computed.
				if (item == null) {
					Intrinsics.throwNpe();
				}
				// For example, a gold ratio of "1000" gives a price text of "0.1". The watchers
				// use the same derivation, so the previewed and submitted prices agree.
				priceText = String.valueOf(Double.parseDouble(item.getGold_ratio()) / 10000.0);
			} else priceText = String.valueOf(fragment.getView().<EditTextClear>findViewById(ResourceIds.goldPriceEtc).getText());
			
			Context context = fragment.getContext();
			if (context == null) {
				Intrinsics.throwNpe();
			}
			// The amount is sent as String.valueOf of the parsed double, so an entry of 5 arrives
			// as "5.0".
			IncreaseSureActivity.Companion.action(context, 0, priceText, String.valueOf(goldNum));
		}
	}
	
	public GoldIncreaseClickListener(GoldIncreaseFragment fragment) {
		this.fragment = fragment;
	}
}
