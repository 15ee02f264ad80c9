/*
 * Opens the card key detail screen for the list row whose child view was clicked, passing that
 * row's CardKeyItem taken from the fragment's adapter by position.
 */
package app.oil.preferential;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jr.android.newModel.CardKeyItem;
import com.jr.android.ui.oilPreferential.CardKeyDetailActivity;
import com.jr.android.ui.oilPreferential.CardKeyFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CardKeyItemClickListener implements BaseQuickAdapter.OnItemChildClickListener{

    public final CardKeyFragment fragment;

    public CardKeyItemClickListener(CardKeyFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter,View view,int position) {

        CardKeyDetailActivity.Companion companion = CardKeyDetailActivity.Companion;
        Context context = fragment.getContext();
        // A fragment detached from its context throws a NullPointerException here instead of
        // launching anything.
        if (context == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // Reads the item from the fragment's own adapter, not from the adapter argument; the cast
        // fails if the row holds another type.
        Object item = fragment.getAdapter().getData().get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "this.adapter.data[position]");
        companion.action(context, (CardKeyItem) item);

    }
}
