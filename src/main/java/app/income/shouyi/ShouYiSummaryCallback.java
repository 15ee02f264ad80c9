/*
 * List-binding listener for a summary fragment. It names the endpoint, and on each refresh it
 * picks one slice of the returned model by the fragment's type and writes it into the fragment's
 * adapter and amount labels. Types 1 to 4 select the today, yesterday, month and lastmonth slices,
 * loading that slice's detail list and showing its settlement and estimate. Type 0 switches the
 * adapter to mode 1 and fills the labels from the butie slice instead. Views are found through the
 * fragment's root view on every call, so the fragment must have a view when a refresh arrives.
 */
package app.income.shouyi;

import android.widget.TextView;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.model.ShouYiModel;
import com.jr.android.ui.shouYi.ShouYiFragment;

import org.alnotia.core.widgets.RecyclerViewX;

public final class ShouYiSummaryCallback extends RecyclerViewX.OnBindListener<ShouYiModel> {
    public final ShouYiFragment fragment;

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public String url() {
        // Relative path this listener reports to RecyclerViewX, whose result reaches onRefresh
        // typed as ShouYiModel.
        return "/self_center/get_info";
    }

    public ShouYiSummaryCallback(ShouYiFragment shouYiFragment) {
        this.fragment = shouYiFragment;
    }

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public void onRefresh(ShouYiModel shouYiModel) {
        Intrinsics.checkParameterIsNotNull(shouYiModel, "model");
        // Every branch dereferences model.data and the chosen slice without a check, so a response
        // missing that slice throws a NullPointerException.
        int type = this.fragment.getType();
        // The nested tests read inside out. Type 0 fails none of them and falls to the butie
        // branch at the end, and type 1 reaches the today branch. For example, type 2 passes the
        // first two tests, fails type != 2 and runs the yesterday block.
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        // Only type 4 gets the lastmonth slice. Types above 4 and negative types
                        // return without touching any view.
                        if (type == 4) {
                            this.fragment.getAdapter().setNewData(shouYiModel.data.lastmonth.deatil);
                            TextView textView = (TextView) this.fragment.getView().findViewById(ResourceIds.amountTvValue1);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "amountTvValue1");
                            textView.setText(String.valueOf(shouYiModel.data.lastmonth.settlement));
                            TextView textView2 = (TextView) this.fragment.getView().findViewById(ResourceIds.amountTvValue2);
                            Intrinsics.checkExpressionValueIsNotNull(textView2, "amountTvValue2");
                            textView2.setText(String.valueOf(shouYiModel.data.lastmonth.estimate));
                            return;
                        }
                        return;
                    }
                    // Type 3: the month slice replaces the adapter's data. Its settlement then
                    // goes to the first amount label and its estimate to the second, both turned
                    // into text by String.valueOf.
                    this.fragment.getAdapter().setNewData(shouYiModel.data.month.deatil);
                    TextView textView3 = (TextView) this.fragment.getView().findViewById(ResourceIds.amountTvValue1);
                    Intrinsics.checkExpressionValueIsNotNull(textView3, "amountTvValue1");
                    textView3.setText(String.valueOf(shouYiModel.data.month.settlement));
                    TextView textView4 = (TextView) this.fragment.getView().findViewById(ResourceIds.amountTvValue2);
                    Intrinsics.checkExpressionValueIsNotNull(textView4, "amountTvValue2");
                    textView4.setText(String.valueOf(shouYiModel.data.month.estimate));
                    return;
                }
                this.fragment.getAdapter().setNewData(shouYiModel.data.yesterday.deatil);
                TextView textView5 = (TextView) this.fragment.getView().findViewById(ResourceIds.amountTvValue1);
                Intrinsics.checkExpressionValueIsNotNull(textView5, "amountTvValue1");
                textView5.setText(String.valueOf(shouYiModel.data.yesterday.settlement));
                TextView textView6 = (TextView) this.fragment.getView().findViewById(ResourceIds.amountTvValue2);
                Intrinsics.checkExpressionValueIsNotNull(textView6, "amountTvValue2");
                textView6.setText(String.valueOf(shouYiModel.data.yesterday.estimate));
                return;
            }
            this.fragment.getAdapter().setNewData(shouYiModel.data.today.deatil);
            TextView textView7 = (TextView) this.fragment.getView().findViewById(ResourceIds.amountTvValue1);
            Intrinsics.checkExpressionValueIsNotNull(textView7, "amountTvValue1");
            textView7.setText(String.valueOf(shouYiModel.data.today.settlement));
            TextView textView8 = (TextView) this.fragment.getView().findViewById(ResourceIds.amountTvValue2);
            Intrinsics.checkExpressionValueIsNotNull(textView8, "amountTvValue2");
            textView8.setText(String.valueOf(shouYiModel.data.today.estimate));
            return;
        }
        // Type 0 does not replace the adapter's data. It only sets the adapter's mode to 1, so the
        // list keeps whatever it last held.
        this.fragment.getAdapter().setType(1);
        TextView textView9 = (TextView) this.fragment.getView().findViewById(ResourceIds.orderTitleTv);
        Intrinsics.checkExpressionValueIsNotNull(textView9, "orderTitleTv");
        // The title and both hint labels are set only in this branch, and the other branches never
        // reset them, so they keep these texts until something else rewrites them.
        textView9.setText("补贴收益");
        TextView textView10 = (TextView) this.fragment.getView().findViewById(ResourceIds.amountTvValue1);
        Intrinsics.checkExpressionValueIsNotNull(textView10, "amountTvValue1");
        // Here the first amount label shows the butie orderCount rather than a settlement, and the
        // second shows the butie estimate.
        textView10.setText(String.valueOf(shouYiModel.data.butie.orderCount));
        TextView textView11 = (TextView) this.fragment.getView().findViewById(ResourceIds.amountTvValue2);
        Intrinsics.checkExpressionValueIsNotNull(textView11, "amountTvValue2");
        textView11.setText(String.valueOf(shouYiModel.data.butie.estimate));
        TextView textView12 = (TextView) this.fragment.getView().findViewById(ResourceIds.amountTvValue1Hint);
        Intrinsics.checkExpressionValueIsNotNull(textView12, "amountTvValue1Hint");
        textView12.setText("今日预估");
        TextView textView13 = (TextView) this.fragment.getView().findViewById(ResourceIds.amountTvValue1Hint2);
        Intrinsics.checkExpressionValueIsNotNull(textView13, "amountTvValue1Hint2");
        textView13.setText("上月预估");
    }
}
