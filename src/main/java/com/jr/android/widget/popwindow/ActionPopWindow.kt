package com.jr.android.widget.popwindow

import android.app.Activity
import android.view.View
import app.cyrito.popup.MenuItemClickAction
import com.jr.android.newModel.MenuModel

/**
 * The goods page's "more" menu: messages, home, search, favourites, footprints; the chosen entry
 * goes to [listener] (by its id 1..5) after the window closes.
 */
class ActionPopWindow(activity: Activity, private val listener: ((MenuModel) -> Unit)?) :
    MenuPopWindow<MenuModel>(activity, MENU, { Pair(it.name, null) }) {

    override fun onItemClick(view: View, position: Int, item: MenuModel) {
        // listener may be null and is passed through as is.
        MenuItemClickAction(this, listener, activity).invoke(view, position, item)
    }

    companion object {
        /**
         * listener switches on these ids. No entry shows an icon, because describe always gives
         * null.
         */
        private val MENU = listOf(
            MenuModel(1, "消息", 0),
            MenuModel(2, "首页", 0),
            MenuModel(3, "搜索", 0),
            MenuModel(4, "我的收藏", 0),
            MenuModel(5, "我的足迹", 0)
        )
    }
}
