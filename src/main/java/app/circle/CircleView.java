/*
 * The interface through which the circle presenter's callbacks deliver results: one success method
 * per request, with the type and product passed back with link and tao-word results, plus
 * requestError and requestEnd.
 */
package app.circle;

import com.jr.android.model.ArticleCategoryModel;
import com.jr.android.model.ArticleModel;
import com.jr.android.model.ExplosiveProductsModel;

import org.alnotia.core.mvp.BaseView;

public interface CircleView extends BaseView<CirclePresenter> {
    void getArticleListSuc(ArticleModel model);

    void getCategorySuc(ArticleCategoryModel model);

    void gettExplosiveProductsSuc(ExplosiveProductsModel model);

    void requestChangeLinkSuc(String type, ExplosiveProductsModel.DataBean model, String link);

    void getShareNumSuc();

    void getTaoWordsSuc(String type, ExplosiveProductsModel.DataBean model, String taoWords);

    void requestError();

    void requestEnd();
}
