package app.quick.view

import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

/**
 * View lookup helper for a dialog's or an item's content view: finds views by id (cached) and
 * sets texts, visibility and click handlers in chains.
 */
open class ViewHolder(@JvmField val itemView: View) {

    /**
     * Views found so far, keyed by id. A view missing from the layout is not cached and is looked
     * up again next time.
     */
    private val views = SparseArray<View>()

    /**
     * The cast is unchecked: asking for the wrong type for an id fails where the caller uses the
     * result, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(id: Int): T? {
        var view = views.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            if (view != null) views.put(id, view)
        }
        return view as T?
    }

    /** Untyped form for callers that cast or only need View members. */
    @JvmName("findView")
    fun getView(id: Int): View? = getView<View>(id)

    fun getTextView(id: Int): TextView? = getView<TextView>(id)

    fun getImageView(id: Int): ImageView? = getView<ImageView>(id)

    fun getEditText(id: Int): EditText? = getView<EditText>(id)

    fun setText(id: Int, text: CharSequence?): ViewHolder {
        // Ids that are not in the layout are skipped silently, so a chain never fails on a missing
        // view.
        getView<TextView>(id)?.text = text
        return this
    }

    /** Sets the text and makes the view clickable with [listener]. */
    fun setText(id: Int, text: CharSequence?, listener: (View, ViewHolder) -> Any?): ViewHolder =
        setText(id, text).setOnClick(listener, id)

    /** Sets [visibility] (View.VISIBLE / INVISIBLE / GONE) on every view in [ids]. */
    fun setVisibility(visibility: Int, vararg ids: Int): ViewHolder {
        for (id in ids) getView<View>(id)?.visibility = visibility
        return this
    }

    /** One click handler for every view in [ids]; it receives the clicked view and this holder. */
    fun setOnClick(listener: (View, ViewHolder) -> Any?, vararg ids: Int): ViewHolder {
        // The clicked view is passed on, so one listener can tell the ids apart. It replaces any
        // listener set earlier on that view.
        for (id in ids) getView<View>(id)?.setOnClickListener { listener(it, this) }
        return this
    }

    /** Java callers name it (ViewHolder.Companion); it holds nothing. */
    companion object
}
