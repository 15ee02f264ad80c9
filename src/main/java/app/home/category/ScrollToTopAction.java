/*
 * Back-to-top action for the home page, exposed as a no-argument Kotlin function. Invoking it
 * smoothly scrolls the menu list to its first item, but only while the fragment is in the
 * foreground.
 */
package app.home.category;

import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import com.jr.android.ui.index.first.FirstFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 回到顶部按钮的控制器
 * @param fragment 主页面的控制器
 */
public final class ScrollToTopAction extends Lambda implements Function0 {
    public final FirstFragment fragment;

    public ScrollToTopAction(FirstFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.scrollToTop();
        // Unit is returned because a Kotlin no-argument function must return a value.
        return Unit.INSTANCE;
    }


    public final void scrollToTop() {
        try {
            // When the fragment is not in the foreground, a tap does nothing.
            if (fragment.isForeground()) {
                ((RecyclerView) fragment.getView().findViewById(ResourceIds.menuRv)).smoothScrollToPosition(0);
            }

        } catch (Exception e) {
            // A null view or list is logged and swallowed, so a tap during teardown has no effect.
            e.printStackTrace();
        }

    }
}
