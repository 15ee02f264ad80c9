package app.cyrito.popup;

import android.view.View;
import android.widget.TextView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.jr.android.newModel.BtnModel;
import com.juzhe.www.R;

import java.util.List;

import org.alnotia.core.base.BaseAdapter;

/**
 * @Description:适配器
 */

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000#\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0003*\u0001\u0000\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J(\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\bH\u0016\u00a8\u0006\u000b"}, d2 = {"com/jr/android/widget/popwindow/CyriToPopWindow$cyriToAdapter$1", "Lorg/alnotia/core/base/BaseAdapter;", "Lcom/jr/android/newModel/BtnModel;", "onBindData", "", "holder", "Lorg/alnotia/core/base/BaseAdapter$BaseViewHolder;", "position", "", "itemData", "viewType", "app_release"}, k = 1, mv = {1, 1, 16})
public final class CyriToAdapter extends BaseAdapter<BtnModel> {
    public final ObjectRef numListRef;

    @Override
    public void onBindData(BaseAdapter.BaseViewHolder holder, int position, BtnModel itemData, int viewType) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        View textView = holder.setText(R.id.oilTv, itemData.getContent() + "#").getView(R.id.oilTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.setText(R.id.oilT…iew<TextView>(R.id.oilTv)");
        ((TextView) textView).setSelected(itemData.getNeedSelect());
    }

    public CyriToAdapter(ObjectRef numListRef, int layoutId, List data) {
        super(layoutId, data);
        this.numListRef = numListRef;
    }
}
