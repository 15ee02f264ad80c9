/*
 * Callbacks the agent screen implements, one per presenter request. They deliver user info, ad
 * data and area info, each after a successful response.
 */
package app.user.agent;

import com.jr.android.model.ADModel;
import com.jr.android.model.QuYuDaiLiModel;
import com.jr.android.model.UserModel;

import org.alnotia.core.mvp.BaseView;

public interface AgentView extends BaseView<AgentPresenter> {
   void requestDataSuc(UserModel model);

   void requestAdSuc(ADModel.DataBean ad);

   void requestQuDaiSuc(QuYuDaiLiModel.DataBean info);
}
