/*
 * View contract that the rush callbacks call with a successful category reply or goods reply.
 */
package app.rush;

import com.jr.android.newModel.HaodankuModel;
import com.jr.android.newModel.HomeCategoryModel;

import org.alnotia.core.mvp.BaseView;

public interface RushView extends BaseView<RushPresenter> {

    void requestCategorySuc(HomeCategoryModel data);


    void requestGoodsSuc(HaodankuModel data);
}
