package com.jr.android.ui.taobao

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.filter.ScreenUtils
import app.image.request.ImageLoader2
import app.taobao.CloseClickListener
import app.taobao.LoadMoreListener
import app.taobao.MenuClickHandler
import app.taobao.TaoBaoItemClickHandler
import app.taobao.TaobaoBgListener
import app.taobao.TaobaoPresenter
import app.taobao.TaobaoPresenterImpl
import app.taobao.TaobaoView
import com.jr.android.BaseActivity
import com.jr.android.model.HomeModel
import com.jr.android.model.TaoBaoModel
import com.jr.android.newModel.GoodsListModel
import com.jr.android.ui.adapter.GoodsVerticalAdapter
import com.jr.android.ui.adapter.HomeMenuAdapter
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_tao_bao.*

/**
 * Taobao channel: a header picture, the channel's menu and ads (home/taobao) and a
 * "guess you like" goods list paged on scroll.
 */
class TaoBaoActivity : BaseActivity(), TaobaoView {

    // The JvmName keeps this property's setter from clashing with setPresenter from TaobaoView.
    @set:JvmName("assignPresenter") lateinit var presenter: TaobaoPresenter

    private lateinit var menuAdapter: HomeMenuAdapter
    private val goodsAdapter = GoodsVerticalAdapter()

    /** The last page of "guess you like" that was loaded. */
    private var page = 0

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int = R.layout.activity_tao_bao

    override fun onInitLayout() {
        fitSystemWindows(closeIv)
        // Each menu cell is a fifth of the screen width to match the 5 columns; for example, 1080
        // px gives 216 px.
        menuAdapter = HomeMenuAdapter(ScreenUtils.getScreenWidth(this) / 5)
        menuRv.layoutManager = GridLayoutManager(this, 5)
        menuRv.adapter = menuAdapter
        bottomRv.layoutManager = GridLayoutManager(this, 2)
        bottomRv.setAdapter(goodsAdapter)
        bottomRv.loadMoreEnable(true)
    }

    override fun onInit() {
        // presenter is assigned only through setPresenter. It must be set before start(), or the
        // lateinit access throws.
        TaobaoPresenterImpl(this, this)
    }

    override fun onBindListener() {
        closeIv.setOnClickListener(CloseClickListener(this))
        val menuClick = MenuClickHandler(this)
        menuAdapter.onItemClick { view: View, position: Int, item: HomeModel.DataBean.MenuBean -> menuClick.invoke(view, position, item) }
        goodsAdapter.onItemClick(TaoBaoItemClickHandler(this))
        bottomRv.setOnRefreshListener(LoadMoreListener(this))
    }

    override fun start() {
        presenter.requestTaobao()
        // The first request asks for page 1.
        presenter.requestYoulike(getNextPage())
    }

    fun getNextPage(): Int = page + 1

    override fun getTaobaoSuc(response: TaoBaoModel) {
        // With null data nothing on screen changes.
        val data = response.data ?: return
        // Only the first carousel image is loaded. With an empty carousel the header keeps its
        // default look.
        if (data.carousel.isNotEmpty()) {
            ImageLoader2.loadImage(this, data.carousel[0].path, TaobaoBgListener(this))
        }
        menuAdapter.setNewData(data.menu)
        advertView.init(data.ad)
    }

    override fun getYoulikeSuc(response: GoodsListModel) {
        // page advances only on success, so a failed load asks for the same page again.
        page = getNextPage()
        // Page 1 replaces the list; later pages are appended.
        if (page == 1) goodsAdapter.setNewData(response.data) else goodsAdapter.addData(response.data)
        // A null or empty page ends load-more for good.
        if (response.data == null || response.data.isEmpty()) bottomRv.loadMoreEnd() else bottomRv.loadMoreComplete()
    }

    override fun setPresenter(presenter: TaobaoPresenter) {
        this.presenter = presenter
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }
}
