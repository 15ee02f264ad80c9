package org.alnotia.core.mvp;

/**
 * View side of a presenter pair: the presenter hands itself over with setPresenter and shows or
 * hides the loading dialog around its requests.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);

    void showDialog(String content);

    /** Shows the loading dialog with the usual hint. */
    default void showDialog() {
        // Implementations only write the one-argument showDialog. This one forwards to it with the
        // default hint.
        showDialog("加载中");
    }

    void hideDialog();
}
