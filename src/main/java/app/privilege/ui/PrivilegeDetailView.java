/*
 * View contract paired with PrivilegeDetailPresenter. Each method receives the result of one
 * request: an ad, a category list or the message of its failure, a bank list, or user info.
 */
package app.privilege.ui;

import com.jr.android.newModel.Bank;
import com.jr.android.newModel.Category;
import com.jr.android.newModel.TequanAdvModel;
import com.jr.android.newModel.UserInfo;

import java.util.List;

import org.alnotia.core.mvp.BaseView;

public interface PrivilegeDetailView extends BaseView<PrivilegeDetailPresenter> {

  void getAdvSuc(TequanAdvModel.DataBean adv);

  void getCategoryFail(String msg);

  void getCategorySuc(List<Category> list);

  void getRankSuc(List<Bank> bank);

  void getUserInfoSuc(UserInfo userInfo);
}
