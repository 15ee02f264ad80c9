/*
 * View contract that receives the tao-word string after a successful request.
 */
package app.goods.share;

import org.alnotia.core.mvp.BaseView;

public interface TaoWordsView extends BaseView<TaoWordsPresenter> {
    void getTaoWordsSuc(String model);
}
