/*
 * Builds a focusable drop-down popup with two RecyclerView tag lists: two fixed fuel-kind strings,
 * and oil numbers held as BtnModel items ("92" and "95"). The current picks live in
 * oilGoodsSelect, an index into the fuel-kind list, and cyriToSelect, matched against BtnModel
 * content. The constructor flags the matching oil-number model, binds both lists with the same
 * item layout and spacing, and then wires CyriToItemClick and OilGoodsItemClick. Those handlers
 * receive the same ObjectRef holders, so they work on the lists and adapters created here.
 * FansDismissListener runs the caller's dismissListener when the popup closes.
 */
package app.cyrito.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.filter.DensityUtils;

import com.jr.android.newModel.BtnModel;
import com.jr.android.widget.SpaceItemDecoration;
import com.juzhe.www.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.alnotia.core.base.BaseAdapter;

/**
 * Describe:汽油信息选择
 */
public final class CyriToPopWindow extends PopupWindow {
    /**
     * Index of the fuel-kind tag drawn as selected. The goods adapter reads it through
     * getOilGoodsSelect at bind time, so a change shows only after that adapter rebinds, and a
     * value outside 0..1 selects no row.
     */
    public int oilGoodsSelect;
    /**
     * Compared with each BtnModel's content only once, in the constructor. Setting it later does
     * not re-flag any model.
     */
    public String cyriToSelect;

    public final String getCyriToSelect() {
        return this.cyriToSelect;
    }

    public final int getOilGoodsSelect() {
        return this.oilGoodsSelect;
    }

    /**
     * A null value throws from the Kotlin intrinsic check before the field changes.
     */
    public final void setCyriToSelect(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.cyriToSelect = value;
    }

    public final void setOilGoodsSelect(int value) {
        this.oilGoodsSelect = value;
    }

    /**
     * Only forwards to PopupWindow; i and j are the x and y offsets from the anchor.
     */
    @Override
    public void showAsDropDown(View anchor, int i, int j){
        super.showAsDropDown(anchor, i, j);
    }
    /**
     * @param cyriToSelect       选中的油号
     * @param oilGoodsSelect     选中的油类别
     * @param listener           选油信息回调（油类别,油号）
     * @param dismissListener    隐藏监听
     */
    public CyriToPopWindow(Context context, String cyriToSelect, int oilGoodsSelect,
                           Function2<? super Integer, ? super String, Unit> listener, int width, int height, Function0<Unit> dismissListener) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cyriToSelect, "cyriToSelect");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        Intrinsics.checkParameterIsNotNull(dismissListener, "dismissListener");
        this.cyriToSelect = cyriToSelect;
        this.oilGoodsSelect = oilGoodsSelect;
        // Width and height come straight from the caller. The mask constructor substitutes -1
        // (MATCH_PARENT) and -2 (WRAP_CONTENT) when their bits are set.
        this.setWidth(width);
        this.setHeight(height);
        // Being focusable and outside-touchable lets a touch outside the content dismiss the
        // popup, which then triggers the dismiss listener set below.
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setBackgroundDrawable((Drawable) null);
        // Inflating with a null parent means the layout params declared on pop_oil_num's root view
        // are not applied; the window's own width and height govern the size.
        View root = LayoutInflater.from(context).inflate(R.layout.pop_oil_num, (ViewGroup) null);
        setContentView(root);
        this.setOnDismissListener(new FansDismissListener(dismissListener));
        // The ObjectRef holders are shared with the click handlers, so whatever those handlers do
        // to element affects the lists and adapters built here.
        final ObjectRef goodsList = new ObjectRef();
        // Positions 0 and 1 of this list are the values compared with oilGoodsSelect when rows
        // bind.
        goodsList.element = CollectionsKt.arrayListOf("汽油", "柴油");
        final ObjectRef cyriToList = new ObjectRef();
        // Every model starts with needSelect false; the loop below sets the flag on matches only.
        cyriToList.element = new ArrayList();
        ((List) cyriToList.element).add(new BtnModel("92", false, 2, (DefaultConstructorMarker) null));
        ((List) cyriToList.element).add(new BtnModel("95", false, 2, (DefaultConstructorMarker) null));

        // Only entries whose content equals cyriToSelect are flagged, and other flags stay false;
        // an unmatched value leaves every oil number unselected.
        Iterator iterator = ((Iterable) cyriToList.element).iterator();

        while (iterator.hasNext()) {
            BtnModel model = (BtnModel) iterator.next();
            if (Intrinsics.areEqual(model.getContent(), this.cyriToSelect)) {
                model.setNeedSelect(true);
            }
        }
        View goodsView = root.findViewById(R.id.goodsTfl);
        Intrinsics.checkExpressionValueIsNotNull(goodsView, "view.findViewById(R.id.goodsTfl)");
        final RecyclerView goodsTf = (RecyclerView) goodsView;
        final ObjectRef goodsAdapterRef = new ObjectRef();
        final ArrayList goodsData = (ArrayList) goodsList.element;
        // The anonymous adapter decides selection per row as getOilGoodsSelect() == position. For
        // example, with oilGoodsSelect 1, only the second tag is drawn selected.
        goodsAdapterRef.element = new BaseAdapter<String>(R.layout.item_oil_tag, goodsData){
            @Override
            public void onBindData(BaseAdapter.BaseViewHolder holder, int position, String itemData, int viewType) {
                Intrinsics.checkParameterIsNotNull(holder, "holder");
                Intrinsics.checkParameterIsNotNull(itemData, "itemData");
                // setText returns the holder, so getView fetches the same oilTv view that was just
                // filled.
                View textView = holder.setText(R.id.oilTv, itemData).getView(R.id.oilTv);
                Intrinsics.checkExpressionValueIsNotNull(textView, "holder.setText(R.id.oilT…iew<TextView>(R.id.oilTv)");
                ((TextView) textView).setSelected(CyriToPopWindow.this.getOilGoodsSelect() == position);

            }
        };

        goodsTf.setAdapter((BaseAdapter) goodsAdapterRef.element);
        DensityUtils density = DensityUtils.INSTANCE;
        // Converts 8 dp to pixels for the current screen; the (int) cast drops any fractional
        // part.
        int padding = (int) density.dip2px(context, (float) 8);
        // The same decoration instance is added to both lists, so they get the same spacing.
        SpaceItemDecoration decoration = new SpaceItemDecoration(padding, 1);
        goodsTf.addItemDecoration((RecyclerView.ItemDecoration) decoration);
        View cyriToView = root.findViewById(R.id.cyriToTfl);
        Intrinsics.checkExpressionValueIsNotNull(cyriToView, "view.findViewById(R.id.cyriToTfl)");
        final RecyclerView cyriToTf = (RecyclerView) cyriToView;
        final ObjectRef cyriToAdapterRef = new ObjectRef();
        ArrayList cyriToData = (ArrayList) cyriToList.element;
        if (cyriToData == null) {
            Intrinsics.throwNpe();
        }
        // The adapter gets both the holder and the list as its data. Models flagged through
        // cyriToList.element are therefore the ones this adapter draws selected on its next bind.
        cyriToAdapterRef.element = new CyriToAdapter(cyriToList,R.layout.item_oil_tag, cyriToData);

        // The oil-number list reuses the same item layout and the same decoration as the fuel-kind
        // list.
        cyriToTf.setAdapter((CyriToAdapter)cyriToAdapterRef.element);
        cyriToTf.addItemDecoration((RecyclerView.ItemDecoration) decoration);
        ((CyriToAdapter)cyriToAdapterRef.element).setOnItemClickListener((BaseAdapter.OnItemClickListener) (new CyriToItemClick(this, cyriToList, cyriToAdapterRef, listener)));
        ((BaseAdapter) goodsAdapterRef.element).setOnItemClickListener((BaseAdapter.OnItemClickListener) (new OilGoodsItemClick(this, cyriToList, goodsAdapterRef, goodsList, cyriToAdapterRef)));
    }

    // Default-argument constructor: mask bits choose 0, MATCH_PARENT, WRAP_CONTENT or a no-op dismiss listener
    public CyriToPopWindow(Context context, String cyriToSelect, int oilGoodsSelect, Function2 listener, int width, int height,
                           Function0 dismissListener, int mask, DefaultConstructorMarker marker) {
        // Worked example: mask 0x30 keeps the given oilGoodsSelect and dismissListener but passes
        // width -1 and height -2. Bits 0x1, 0x2 and 0x8 are not tested, so context, cyriToSelect
        // and listener are always passed through unchanged.
        this(context, cyriToSelect, (mask & 4) != 0 ? 0 : oilGoodsSelect, listener, (mask & 0x10) != 0 ? -1 : width,
                (mask & 0x20) != 0 ? -2 : height, (mask & 0x40) != 0 ? NoopDismissAction.INSTANCE : dismissListener);
    }
}
