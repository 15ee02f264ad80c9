/*
 * Handles clicks on the card key detail screen as a Kotlin one-argument function, branching on the
 * clicked view's id. Continue opens the main screen and back goes back. The three copy buttons
 * read the CardKeyItem stored under "data" in the activity and either copy one of its fields to
 * the clipboard or open its link in a web page. When no item is stored, each copy button does
 * nothing.
 */
package app.oil.preferential;

import android.view.View;

import com.jr.android.newModel.CardKeyItem;
import com.jr.android.ui.MainActivity;
import com.jr.android.ui.WebActivity;
import com.jr.android.ui.oilPreferential.CardKeyDetailActivity;
import app.util.AppUtils;
import com.juzhe.www.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardKeyClickListener extends Lambda implements Function1 {

    public final CardKeyDetailActivity activity;

    public CardKeyClickListener(CardKeyDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        CardKeyItem cardItem;
        // Ids not listed here fall to default and are ignored.
        switch (view.getId()) {
            case R.id.continueTv:
                MainActivity.Companion.action(this.activity);
                return;
            case R.id.backIv:
                activity.onBackPressed();
                return;
            case R.id.copyTv:
                cardItem = (CardKeyItem) activity.getSerializable("data");
                if (cardItem != null) {
                    // the action depends on the kind of card key
                    String type = cardItem.getGoods_type();
                    // The hash of the type picks a candidate branch and equals confirms the exact
                    // string, so an unknown type, or another string with the same hash, ends in no
                    // action; a null goods type would throw here because hashCode is called on it
                    // directly.
                    switch (type.hashCode()) {
                        case -160223535:
                            // no copy action for this type
                            if (type.equals("NUMBER_PASSWORD")) {
                                return;
                            } else {
                                return;
                            }
                        case 2336762:
                            if (type.equals("LINK")) {
                                // LINK opens the decoded value in a web page with a fixed title
                                // instead of copying it.
                                WebActivity.Companion.startAction(activity, "卡密链接", cardItem.getCj_decode());
                                return;
                            } else {
                                return;
                            }
                        case 140241118:
                            // no copy action for this type
                            if (type.equals("PICTURE")) {
                                return;
                            } else {
                                return;
                            }
                        case 1999612571:
                            if (type.equals("PASSWORD")) {
                                // PASSWORD copies the decoded value, the same field the psdCopyTv
                                // button copies.
                                AppUtils.INSTANCE.CopyTxtToClipboard(activity, cardItem.getCj_decode());
                                return;
                            } else {
                                return;
                            }
                        default:
                            return;
                    }
                } else {
                    return;
                }
            case R.id.cardCopyTv:
                cardItem = (CardKeyItem) activity.getSerializable("data");
                if (cardItem != null) {
                    // Copies the card number rather than the decoded value.
                    AppUtils.INSTANCE.CopyTxtToClipboard(activity, cardItem.getCj_number());
                    return;
                } else {
                    return;
                }
            case R.id.psdCopyTv:
                cardItem = (CardKeyItem) activity.getSerializable("data");
                if (cardItem != null) {
                    AppUtils.INSTANCE.CopyTxtToClipboard(activity, cardItem.getCj_decode());
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
