package com.jr.android.widget.popwindow

import android.app.Activity
import android.view.View
import app.cyrito.popup.HomeMenuItemClick
import com.jr.android.model.HomeModel

/** The home page's "+" menu: the search bar entries; a tap opens the entry's route. */
class HomeMenuPopWindow(activity: Activity, list: List<HomeModel.DataBean.SearchBarBean.ListBean>) :
    MenuPopWindow<HomeModel.DataBean.SearchBarBean.ListBean>(activity, list, { Pair(it.name, it.path) }) {

    // describe hands the entry's path to ImageLoader2 as the icon, so an entry with a null path
    // shows no icon.
    override fun onItemClick(view: View, position: Int, item: HomeModel.DataBean.SearchBarBean.ListBean) {
        HomeMenuItemClick(this, activity).invoke(view, position, item)
    }
}
