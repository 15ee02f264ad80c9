/*
 * Binds category names to a list in which the checked item stands out. The checked item shows the
 * line view, a white background and bold text, while every other item hides the line and uses a
 * light grey background and normal text.
 */
package com.jr.android.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.juzhe.www.R;

public final class DuomaiCategoryAdapter extends org.alnotia.core.base.BaseAdapter<com.jr.android.newModel.DuomaiCategory> {
    
    @java.lang.Override()
    public void onBindData(@org.jetbrains.annotations.NotNull()
    org.alnotia.core.base.BaseAdapter.BaseViewHolder holder, int position, @org.jetbrains.annotations.NotNull()
    com.jr.android.newModel.DuomaiCategory itemData, int viewType) {
        TextView textView = holder.getTextView(R.id.name);
        textView.setText(itemData.getName());
        Typeface typeface;
        // Both branches set the line, the background and the typeface, so a reused row never keeps
        // the look of an item that was checked before.
        if (itemData.isCheck()) {
            holder.setVisibility(0, R.id.line);
            holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // Style 1 is Typeface.BOLD and style 0 is Typeface.NORMAL.
            typeface = Typeface.defaultFromStyle(1);
        } else {
            holder.setVisibility(8, R.id.line);
            holder.itemView.setBackgroundColor(Color.parseColor("#F7F7F7"));
            typeface = Typeface.defaultFromStyle(0);
        }
        textView.setTypeface(typeface);
    }
    
    public DuomaiCategoryAdapter() {
        super(R.layout.item_duomai_category, null, 2, null);
    }
}
