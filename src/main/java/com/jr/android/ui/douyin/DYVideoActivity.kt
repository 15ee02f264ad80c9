/*
 * Shows a vertically paged list of product videos and plays only the item at the top of the list,
 * using one player object that is rebuilt for each item. Scroll events drive playback: the first
 * scroll callback starts the item at position 0, later movement releases the player, and each idle
 * state plays whichever child sits at index 0. A presenter stored through setPresenter loads pages
 * of goods and answers through the DYVideoView callbacks, which append items, toggle collect
 * marks, fill a goods bottom sheet and report a saved video. A bean passed in under "data" is
 * shown first and removed from the first loaded page. onPause and onStop pause playback, and
 * onResume rebuilds the player only after onStop.
 */
package com.jr.android.ui.douyin

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jr.android.BaseActivity
import com.jr.android.newModel.GoodsModel
import com.jr.android.newModel.HaodankuModel
import app.player.VideoPlayer as PlayerService
import com.jr.android.ui.douyin.hot.DYHotListFragment
import com.jr.android.utils.ImageUtils
import app.util.AppUtils
import com.jr.android.widget.VideoPlayRecyclerView
import com.juzhe.www.R
import app.log.Logger2
import app.router.ActivityRouter
import java.io.File
import org.alnotia.core.base.BaseAdapter
import app.douyin.listeners.DYVideoView
import app.douyin.listeners.DYVideoPresenter
import app.douyin.listeners.DYVideoPresenterImpl
import app.util.AppUtils as Utils
import app.douyin.listeners.DYBackClickListener
import app.douyin.listeners.DYChildClickListener
import app.douyin.listeners.DYHotClickListener
import app.douyin.listeners.DYItemChildClickListener
import app.douyin.listeners.DYItemClickListener
import app.douyin.listeners.DYNoopIndexViewAction
import app.douyin.listeners.DYNoopIndexViewAction2
import app.douyin.listeners.DYPlayToggleHandler

class DYVideoActivity : BaseActivity(), DYVideoView {
    /**
     * The item view and adapter position last given to autoPlay, kept so onResume can restart the
     * same item.
     */
    private var playView: View? = null
    private var playPosition = 0
    lateinit var dialogList: BottomSheetDialog
    var playService: PlayerService? = null
    /**
     * Set true only in onStop and false in onPause, so onResume replays only when the activity
     * went through onStop since its last pause.
     */
    var isStop = false
    /**
     * True only when showDialog really showed the loading dialog, so hideDialog never dismisses a
     * dialog it did not open.
     */
    private var firstShowDialog = false
    private var firstModel: GoodsModel.DataBean? = null
    companion object {
        /**
         * The "id" and "from" extras are always added ("0" and "" by default), while "data" is
         * added only when a bean is given.
         */
        fun action(
                context: Context,
                bean: GoodsModel.DataBean? = null,
                id: String = "0",
                from: String = ""
        ) {
            (if (bean != null) {
                ActivityRouter.ActivityNavigator(context, DYVideoActivity::class.java)
                        .addParams("data", bean)
            } else {
                ActivityRouter.ActivityNavigator(context, DYVideoActivity::class.java)
            }).addParams("id", id).addParams("from", from)
                    .navigation()
        }
    }


    private fun pauseChangeView(isPlay: Boolean) {
        // The item view's tag holds the play state, and the pause icon shows only while not
        // playing.
        playView?.tag = isPlay
        playView?.findViewById<View>(R.id.pauseIv)?.visibility =
                if (isPlay) View.GONE else View.VISIBLE

    }

    override val isShowTitle: Boolean
        get() = false

    override fun onBindListener() {
        findViewById<ImageView>(R.id.closeIv).setOnClickListener(DYBackClickListener(this))
        findViewById<TextView>(R.id.otherVideoTv).setOnClickListener(DYHotClickListener(this))
        findViewById<VideoPlayRecyclerView>(R.id.vpr).recyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
            // The first callback after setup consumes isFirst and plays child 0 as position 0;
            // every later movement shows that child's cover and releases the player, so video
            // stops while the list is dragged.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                recyclerView.layoutManager!!.getChildAt(0)?.let {
                    if (isFirst) {
                        isFirst = false
                        autoPlay(it, 0)
                    } else {
                        it.findViewById<View>(R.id.videoCoverIv).visibility = View.VISIBLE
                        release()
                    }

                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Once scrolling settles, the top child is played at its adapter position, for
                // example d = 2 after paging to the third video.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val view = recyclerView.layoutManager!!.getChildAt(0)
                    if (null != view) {
                        val d = recyclerView.getChildAdapterPosition(view)
                        autoPlay(view, d)
                    }
                }
            }
        })

        // Each click handler receives this activity, through which it reaches the presenter and
        // the adapters.
        dialogAdapter.setOnItemChildClickListener(DYItemChildClickListener(this))
        dialogAdapter.setOnItemClickListener(DYItemClickListener(this))
        adapter.onItemClick(DYPlayToggleHandler(this))
        adapter.setOnItemChildClickListener(DYChildClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing after super.onDestroy frees the player even if no pause happened before.
        release()
    }

    override fun start() {
        // The passed-in bean is added before the presenter loads anything, so it always sits at
        // position 0.
        firstModel?.let {
            adapter.addData(it)
        }
        presenter.start()
    }

    override fun onInit() {
        DYVideoPresenterImpl(this, this)
        // The cast is nullable, so a missing "data" extra leaves firstModel null.
        firstModel = getSerializable("data") as GoodsModel.DataBean?
    }

    override fun onInitLayout() {
        val from = getParams("from", "")
        // When opened from the hot list fragment, the link to other videos is hidden.
        if (from == DYHotListFragment::class.java.simpleName) {
            findViewById<TextView>(R.id.otherVideoTv).visibility = View.GONE
        }
        // onInitLayout runs before onInit, so the goods sheet is made here, where it is first used.
        dialogList = BottomSheetDialog(this)
        dialogList.setContentView(R.layout.dialog_dy_comdity_list)
        dialogList.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogList.window?.navigationBarColor = Color.BLACK
        dialogList.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = dialogAdapter
            layoutManager = LinearLayoutManager(this@DYVideoActivity)
        }
        findViewById<VideoPlayRecyclerView>(R.id.vpr).setAdapter(
                adapter,
                DYNoopIndexViewAction.INSTANCE, DYNoopIndexViewAction2.INSTANCE
        )
    }

    /**
     * Sets the flag on the model and toggles collectTv on the list's top child directly rather
     * than rebinding the row; both the item and a top child must exist.
     */
    private fun collectChange(position: Int, collect: Boolean) {
        val item = adapter.getItem(position)!!
        item.IsCollect = collect
        val layoutManager = findViewById<VideoPlayRecyclerView>(R.id.vpr).recyclerView.layoutManager
        layoutManager!!.getChildAt(0)!!.findViewById<View>(R.id.collectTv).visibility =
                if (collect) View.VISIBLE else View.GONE
    }

    override fun requestDownloadVideoSuc(file: File, isShare: Boolean) {
        // The file is passed to ImageUtils first, then a dialog shows the absolute path; isShare
        // is not read here.
        ImageUtils.insterVideo(this, file)
        this@DYVideoActivity.isOkDialog()
                .setContent("视频已保存到：${file.absolutePath}")
                .setBtnRight("我知道了")
                .show()
    }

    override fun requestCollectIsSuc(id: String, position: Int, isCollect: Boolean) {
        collectChange(position, isCollect)
    }

    /**
     * If the video list's item at this position has the same GoodsId, the update goes to the video
     * list; otherwise the position is treated as a row of the goods sheet, which is rebound.
     */
    override fun requestCollectSuc(id: String, position: Int) {
        val item = adapter.getItem(position)
        if (item?.GoodsId == id) {
            collectChange(position, true)
        } else {
            val item2 = dialogAdapter.getItem(position)
            item2?.IsCollect = true
            dialogAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Same routing as requestCollectSuc, clearing the collect mark instead.
     */
    override fun requestCollectCancelSuc(id: String, position: Int) {
        val item = adapter.getItem(position)
        if (item?.GoodsId == id) {
            collectChange(position, false)
        } else {
            val item2 = dialogAdapter.getItem(position)
            item2?.IsCollect = false
            dialogAdapter.notifyItemChanged(position)
        }
    }

    override fun requestOtherCommodityListSuc(model: GoodsModel) {
        // The sheet is shown before its data is replaced, so it opens with the rows from any
        // previous list until setNewData runs.
        dialogList.show()
        dialogAdapter.setNewData(model.data)
    }

    private var lastPage = 1

    override fun requestDataSuc(
            page: Int,
            model: HaodankuModel
    ) {
        // On the first page, every entry whose GoodsId matches the passed-in bean is gathered
        // first and removed afterwards, so the list is not changed while it is being iterated.
        if (page <= 1) {
            // Drop the entry that was passed in, it is already shown first
            firstModel?.let { bean ->
                val newList = model.data.data
                val removeLlist = mutableListOf<GoodsModel.DataBean>()
                newList.forEach {
                    if (bean.GoodsId == it.GoodsId){
                        removeLlist.add(it)
                    }
                }
                removeLlist.forEach {
                    model.data.data.remove(it)
                }
            }
        }
        adapter.addData(model.data.data)
        // The next page number comes from the response rather than page + 1.
        lastPage = model.data.next_page
    }

    override fun showDialog(content: String) {
        // Only runs while no bean is set; assigning an empty bean means later calls skip the
        // dialog, and first-page filtering then compares against that empty bean's GoodsId.
        if (firstModel == null) {
            loadingDialog.show(content)
            firstModel = GoodsModel.DataBean()
            firstShowDialog = true
        }
    }

    override fun hideDialog() {
        if (firstShowDialog) {
            loadingDialog.dismiss()
        }
    }

    var adapter = DYVideoActivity@ Adapter()
    /**
     * Consumed by the first onScrolled call, which starts playback at position 0.
     */
    private var isFirst = true
    @JvmField var dialogAdapter = DialogAdapter()

    override fun onResultLayoutResId(): Int = R.layout.activity_dy_video

    override fun onPause() {
        super.onPause()
        Logger2.e("Video", "onStop，已暂停")
        // A plain pause leaves isStop false, so onResume will not rebuild the player.
        isStop = false
        playService?.pause()
        pauseChangeView(false)
    }

    override fun onStop() {
        super.onStop()
        Logger2.e("Video", "onStop，已回收")
        isStop = true
        playService?.pause()
        pauseChangeView(false)
    }

    override fun onResume() {
        super.onResume()
        // After onStop, the saved item view is played again at its saved position and the view is
        // marked as playing.
        if (isStop) {
            playView?.let { autoPlay(it, playPosition) }
            pauseChangeView(true)
        }
    }

    /**
     * Calling this more than once does nothing after the first call, since playService is cleared.
     */
    fun release() {
        playService?.release()
        playService = null
    }

    /**
     * Releases the old player first, so at most one player exists; with an empty adapter it
     * returns there and leaves playView and playPosition as they were.
     */
    fun autoPlay(itemView: View, position: Int) {
        release()
        if (adapter.itemCount <= 0) {
            return
        }
        playView = itemView
        playPosition = position
        val playerContainer = getView(R.id.playerView, itemView) as PlayerView
        playerContainer.visibility = View.VISIBLE
        playService = PlayerService(this@DYVideoActivity)
        // A new player is bound to this item's PlayerView and built from the item's VideoUrl, then
        // the cover and pause icon are hidden before start.
        playService!!.apply {
            init(
                    playerContainer
            )
            val url = adapter.getItem(position)?.VideoUrl
            val uri = Uri.parse(url)
            val buildMediaSource = buildMediaSource(uri)
            prepare(buildMediaSource, true, false)
            itemView.findViewById<View>(R.id.videoCoverIv).visibility = View.GONE
            itemView.findViewById<View>(R.id.pauseIv).visibility = View.GONE
            start()
        }
    }


    override fun setPresenter(presenter: DYVideoPresenter) {
        this.presenter = presenter
    }

    /**
     * The setter's JVM name is changed so it does not clash with the overridden
     * setPresenter(DYVideoPresenter).
     */
    @set:JvmName("assignPresenter") lateinit var presenter: DYVideoPresenter

    /**
     * Binds one video page; the cover is set visible and the PlayerView hidden on every bind, so a
     * recycled row never shows another item's player surface.
     */
    inner class Adapter : BaseAdapter<GoodsModel.DataBean>(R.layout.item_play_video) {
        override fun convert(helper: BaseViewHolder, item: GoodsModel.DataBean) {
            helper.addOnClickListener(
                    R.id.collectIv,
                    R.id.starIv,
                    R.id.shareTv,
                    R.id.downloadTv,
                    R.id.commodityListIv,
                    R.id.wordTv,
                    R.id.commodityBg

            )
            helper.setImgUrlRoundRect(R.id.coverIv, item.PicLogo, 5f)
                    .setImgUrl(R.id.videoCoverIv, item.VideoLogo)
                    .setText(R.id.commodityNameTv, item.ShortTitle)
                    .setText(R.id.priceTv, "￥${item.EndPrice}")
                    .setText(R.id.contentTv, item.Goodsdesc)
                    .setText(R.id.xlTv, "月销${Utils.formatSale(item.MonthSale)}")
                    .setText(R.id.commodityTitleTv, item.GuideArticle)
                    .setVisible(R.id.videoCoverIv, true)
                    .setVisible(R.id.collectTv, item.IsCollect)
                    .setVisible(R.id.playerView, false)
        }

        override fun onBindData(
                holder: BaseViewHolder,
                position: Int,
                itemData: GoodsModel.DataBean,
                viewType: Int
        ) {
        }
    }
}
