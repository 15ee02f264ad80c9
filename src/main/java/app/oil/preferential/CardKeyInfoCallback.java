/*
 * Network callback for the card key detail screen that puts the returned text into the content
 * view, or hides the middle card when the text comes back empty.
 */
package app.oil.preferential;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import com.jr.android.ui.oilPreferential.CardKeyDetailActivity;
import app.net.callback.JsonCallback;
import app.quavavo.util.StringUtils;

public final class CardKeyInfoCallback extends JsonCallback<String> {

    public final CardKeyDetailActivity activity;

    public CardKeyInfoCallback(CardKeyDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void suc(String value) {

        // Throws at once if the response value is null, so neither branch below runs.
        Intrinsics.checkParameterIsNotNull(value, "value");

        // without content the middle card is hidden
        if (StringUtils.INSTANCE.isEmpty(value)) {
            CardView cardView = (CardView) activity.findViewById(ResourceIds.middleContainer);
            Intrinsics.checkExpressionValueIsNotNull(cardView, "middleContainer");
            cardView.setVisibility(View.GONE);
        } else {
            // Only the text is set and the middle card's visibility is left alone, so a card
            // hidden earlier stays hidden.
            TextView contentView = (TextView) activity.findViewById(ResourceIds.contentTv);
            Intrinsics.checkExpressionValueIsNotNull(contentView, "contentTv");
            contentView.setText(value);
        }
    }
}
