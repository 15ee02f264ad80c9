/*
 * Handles a tap in the first column of CyriToPopWindow: it rebuilds the second column's list in
 * place for the tapped type and keeps the current second-column choice highlighted if that value
 * is still present. It then stores the type index in the popup and refreshes both adapters,
 * without calling any callback.
 */
package app.cyrito.popup;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.newModel.BtnModel;

import org.alnotia.core.base.BaseAdapter;

import java.util.ArrayList;

/**
 * 内联：第一列「汽油/柴油」点击，根据类型重建油号列表、按当前油号设置选中并刷新两侧数据源。
 */
public final class OilGoodsItemClick implements BaseQuickAdapter.OnItemClickListener {
    public final CyriToPopWindow it;
    public final Ref.ObjectRef<ArrayList<BtnModel>> temp;
    public final Ref.ObjectRef<BaseAdapter<String>> oilGoods;
    public final Ref.ObjectRef<ArrayList<String>> oilGoodsTemp;
    public final Ref.ObjectRef<CyriToAdapter> cyriTo;

    public OilGoodsItemClick(CyriToPopWindow it, Ref.ObjectRef<ArrayList<BtnModel>> temp,
            Ref.ObjectRef<BaseAdapter<String>> oilGoods, Ref.ObjectRef<ArrayList<String>> oilGoodsTemp,
            Ref.ObjectRef<CyriToAdapter> cyriTo) {
        this.it = it;
        this.temp = temp;
        this.oilGoods = oilGoods;
        this.oilGoodsTemp = oilGoodsTemp;
        this.cyriTo = cyriTo;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 清空重新添加
        temp.element.clear();
        // Position 0 yields two entries and position 1 yields one; any other position leaves the
        // list empty.
        if (position == 0) {
            temp.element.add(new BtnModel("92", false, 2, (DefaultConstructorMarker) null));
            temp.element.add(new BtnModel("95", false, 2, (DefaultConstructorMarker) null));
        } else if (position == 1) {
            temp.element.add(new BtnModel("0", false, 2, (DefaultConstructorMarker) null));
        }
        // 与当前选中油号相同的项设为选中
        for (BtnModel model : temp.element) {
            // areEqual is null-safe, so a null current choice selects nothing; with choice "95",
            // tapping position 0 flags only the second entry, while tapping position 1 flags none
            // because its only entry differs.
            model.setNeedSelect(Intrinsics.areEqual(model.getContent(), it.getCyriToSelect()));
        }
        it.setOilGoodsSelect(position);
        // The first column gets back its own unchanged label list, which makes it rebind its rows.
        oilGoods.element.replaceData(oilGoodsTemp.element);
        ArrayList<BtnModel> data = temp.element;
        if (data != null) {
            cyriTo.element.replaceData(data);
        }
    }
}
