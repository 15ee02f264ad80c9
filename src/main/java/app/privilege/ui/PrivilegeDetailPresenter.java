/*
 * Presenter contract for the privilege detail screen: it requests ads, categories, rank and user
 * info.
 */
package app.privilege.ui;

import org.alnotia.core.mvp.BasePresenter;

public interface PrivilegeDetailPresenter extends BasePresenter {
  void requestAdv();

  void requestCategory();

  void requestRank();

  void requestUserInfo();
}
