/*
 * Handles a tap in the second-column list of CyriToPopWindow: it moves the single needSelect flag
 * to the tapped row, refreshes the adapter, records that row's content as the popup's selection,
 * reports the pair of first-column index and content, and closes the popup.
 */
package app.cyrito.popup;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.newModel.BtnModel;

import java.util.ArrayList;

/**
 * 内联：第二列油号列表点选。
 * 切换列表中 needSelect 并刷新油号适配器，记录选中油号后回调并关闭弹窗。
 */
public final class CyriToItemClick implements BaseQuickAdapter.OnItemClickListener {
    public final CyriToPopWindow it;
    public final Ref.ObjectRef<ArrayList<BtnModel>> dataSource;
    public final Ref.ObjectRef<CyriToAdapter> numberItem;
    public final Function2 listener;

    public CyriToItemClick(CyriToPopWindow it, Ref.ObjectRef<ArrayList<BtnModel>> dataSource,
            Ref.ObjectRef<CyriToAdapter> numberItem, Function2 listener) {
        this.it = it;
        this.dataSource = dataSource;
        this.numberItem = numberItem;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing every flag first keeps exactly one row flagged; the holders are read at tap
        // time, so they see whichever list and adapter are current then.
        for (BtnModel value : dataSource.element) {
            value.setNeedSelect(false);
        }
        dataSource.element.get(position).setNeedSelect(true);
        ArrayList<BtnModel> data = dataSource.element;
        if (data != null) {
            numberItem.element.replaceData(data);
        }
        // The content is read from the adapter's data, which replaceData has just filled from the
        // list flagged above.
        it.setCyriToSelect(((BtnModel) numberItem.element.getData().get(position)).getContent());
        listener.invoke(it.getOilGoodsSelect(), it.getCyriToSelect()); // 0 汽油 1 柴油
        it.dismiss();
    }
}
