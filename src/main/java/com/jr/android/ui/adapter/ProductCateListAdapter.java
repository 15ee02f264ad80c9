/*
 * Drives a two-type list in which type 1 rows show a category name, and type 2 rows show a priced
 * option with an enlarged final price and a struck-out official price. Each CateListModel picks
 * its row through getItemType, and convert reads its CateProductData or its ProductData to match.
 * In both types, hasSelect switches the background between bg_price_select and bg_price_normal and
 * sets the selected state of the text views. To show a new selection, update that flag and rebind.
 */
package com.jr.android.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.newModel.CateListModel;
import com.jr.android.newModel.CateProductData;
import com.jr.android.newModel.ProductData;
import com.juzhe.www.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格档次/分类adapter
 */
public final class ProductCateListAdapter extends BaseMultiItemQuickAdapter<CateListModel, BaseViewHolder> {


    public ProductCateListAdapter(List<CateListModel> data) {
        super(data);
        // Type 1 maps to item_product_cate and type 2 to item_product_cate_price, so these ids
        // must match the values getItemType returns.
        addItemType(1, R.layout.item_product_cate);
        addItemType(2, R.layout.item_product_cate_price);
    }

    public ProductCateListAdapter() {
        // Mask 1 sets bit 0, so the no-argument adapter starts with a new empty ArrayList rather
        // than null data.
        this(null, 1, null);
    }

    // Default-argument constructor: bit 0 of mask means "use an empty list"
    public ProductCateListAdapter(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : list);
    }

    @Override
    public void convert(BaseViewHolder helper, CateListModel item) {
        if (item != null) {
            // A null item, or a type other than 1 or 2, leaves the row unbound.
            switch (item.getItemType()) {
                case 1: {
                    CateProductData cateProductData = item.getCateProductData();
                    // A missing category payload returns early without binding anything.
                    if (cateProductData == null) {
                        return;
                    }
                    helper.setText(R.id.cateTv, cateProductData.getName())
                            .setImageResource(R.id.bgIv, !cateProductData.getHasSelect() ? R.drawable.bg_price_normal : R.drawable.bg_price_select);

                    ((TextView) helper.getView(R.id.cateTv)).setSelected(cateProductData.getHasSelect());
                    break;
                }
                case 2: {
                    ProductData productData = item.getProductData();
                    // A missing price payload returns early, likewise binding nothing.
                    if (productData == null) {
                        return;
                    }
                    helper.setText(R.id.priceTv, productData.getPrice())
                            .setText(R.id.officePriceTv, productData.getOfficial_price());

                    SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
                    priceBuilder.append("￥");
                    priceBuilder.append(productData.getEnd_price());
                    // The span covers only the final price and not the currency sign. For "99",
                    // the text is "￥99" (length 3), and the 1.5x size applies from index 1 to 3.
                    priceBuilder.setSpan(new RelativeSizeSpan(1.5f), priceBuilder.length() - productData.getEnd_price().length(), priceBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.priceTv, priceBuilder);

                    SpannableStringBuilder officePriceBuilder = new SpannableStringBuilder();
                    officePriceBuilder.append("官方价");
                    officePriceBuilder.append(productData.getOfficial_price());
                    // Likewise, the strikethrough skips the 官方价 label. For "129", the text
                    // "官方价129" has length 6, and the span runs from 3 to 6.
                    officePriceBuilder.setSpan(new StrikethroughSpan(), officePriceBuilder.length() - productData.getOfficial_price().length(), officePriceBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The price view is always marked selected, while the count and official-price
                    // views follow hasSelect.
                    helper.setText(R.id.officePriceTv, officePriceBuilder)
                            .setText(R.id.countTv, productData.getName())
                            .setImageResource(R.id.bgIv, !productData.getHasSelect() ? R.drawable.bg_price_normal : R.drawable.bg_price_select);

                    ((TextView) helper.getView(R.id.countTv)).setSelected(productData.getHasSelect());
                    ((TextView) helper.getView(R.id.priceTv)).setSelected(true);
                    ((TextView) helper.getView(R.id.officePriceTv)).setSelected(productData.getHasSelect());
                    break;
                }
                default:
                    break;
            }
        }
    }

}
