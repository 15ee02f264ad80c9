/*
 * Presenter contract for requesting tao words for one goods item.
 */
package app.goods.share;

import org.alnotia.core.mvp.BasePresenter;

public interface TaoWordsPresenter extends BasePresenter {
    void requestTaoWords(String goods_id, String url, String title, String image);
}
