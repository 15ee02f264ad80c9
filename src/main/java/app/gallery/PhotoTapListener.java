/*
 * Forwards a tap on one PhotoView page to the adapter's item click listener, with the position
 * fixed at construction; the tap coordinates are ignored.
 */
package app.gallery;

import android.view.View;

import com.github.chrisbanes.photoview.OnViewTapListener;
import kotlin.jvm.internal.Intrinsics;
import org.alnotia.core.common.selectorimg.photoandselectorshow.PhotoShowAndSelectorAdapter;

public final class PhotoTapListener implements OnViewTapListener {

    public final PhotoShowAndSelectorAdapter adapter;

    public final int position;

    public PhotoTapListener(PhotoShowAndSelectorAdapter photoShowAndSelectorAdapter
        , int itemPosition)

    {
        super();
        adapter = photoShowAndSelectorAdapter;
        position = itemPosition;
    }

    @Override
    public final void onViewTap(View view, float x, float y) {
        // The listener is read on each tap, so one set later still gets taps; while it is null,
        // taps are dropped.
        PhotoShowAndSelectorAdapter.OnItemClickListener listener = adapter.onItemClickListener;
        if (listener != null) {
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            listener.onItemClick(view, position);
        }

    }
}
