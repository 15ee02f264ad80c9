/*
 * A share page for one goods item. It assembles share text from the segments whose checkboxes are
 * ticked, lets the user pick images from a two-column grid, and draws a poster with a QR code. The
 * chosen image paths go to ImageUtils for sharing or saving. onInitLayout reads the goods and
 * builds the adapter around checkList, a list the adapter and this activity share. start() fills
 * the grid and either asks the presenter for tao words, with getTaoWordsSuc then refreshing the
 * text and drawing the poster, or draws the poster at once. The fields taoWords, qrCodeUrl and
 * hbPath carry results between these steps and the share buttons.
 */
package com.jr.android.ui.goodsShare

import app.filter.ClipboardUtils
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.goods.share.CoverImageTarget
import app.goods.share.DismissLoadingAction
import app.goods.share.DismissLoadingTask
import app.goods.share.HbImageLoader
import app.goods.share.HbPathSetter
import app.goods.share.ShareErrorHandler
import app.goods.share.ShareResultCallback
import app.goods.share.TaoWordsPresenter
import app.goods.share.TaoWordsPresenterImpl
import app.goods.share.TaoWordsView
import com.bumptech.glide.Glide
import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.newModel.GoodsDetail
import com.jr.android.utils.ImageUtils
import com.jr.android.utils.PDDUtils
import app.util.AppUtils
import com.juzhe.www.R
import app.filter.DensityUtils
import app.router.ActivityRouter
import app.prefs.AppPrefs
import app.event.EventBus
import app.util.StatusBarUtils

class GoodsShareActivity : BaseActivity(), TaoWordsView {
    companion object {
        /**
         * Event name; onInit registers a listener under it that rebuilds the share text.
         */
        const val changeCopy = "ChangeCopy"

        /**
         * Passes the goods under the key "goods", which onInitLayout reads back with a non-null
         * assertion.
         */
        fun action(context: Context, goodsDetail: GoodsDetail) {
            ActivityRouter.ActivityNavigator(context, GoodsShareActivity::class.java)
                    .addParams("goods", goodsDetail)
                    .navigation()
        }
    }

    /**
     * The JVM setter is renamed because its default name, setPresenter(TaoWordsPresenter), would
     * clash with the setPresenter override below.
     */
    @set:JvmName("assignPresenter") lateinit var presenter: TaoWordsPresenter
    lateinit var goodsDetail: GoodsDetail
    lateinit var imageAdapter: ImageAdapter
    /**
     * The same list instance is handed to ImageAdapter, so both read and change one list of
     * checked image paths, kept in the order they were checked.
     */
    @JvmField var checkList = ArrayList<String>()
    /**
     * Empty until start() sets it; screenshot encodes whatever it holds at call time.
     */
    var qrCodeUrl = ""
    var taoWords = ""
    /**
     * Used in place of qrCodeUrl as the last shared image whenever it is non-empty.
     */
    var hbPath = ""

    /**
     * Price lines are always present; the suggest line is added only when cb1 is ticked. For price
     * 20 and endPrice 15 with cb1 off, the result is "【原    价】20元\n【券后价】15元\n".
     */
    fun getGoodsTxt(): String {
        return if (findViewById<CheckBox>(R.id.cb1).isChecked) {
            StringBuffer()
                    .append("【原    价】" + goodsDetail.price + "元\n")
                    .append("【券后价】" + goodsDetail.endPrice + "元\n")
                    .append(goodsDetail.suggest + "\n")
        } else {
            StringBuffer()
                    .append("【原    价】" + goodsDetail.price + "元\n")
                    .append("【券后价】${goodsDetail.endPrice}元\n")
        }.toString()
    }

    /**
     * The Moments variant swaps the link or words for a fixed prompt. The result has no trailing
     * newline, so it must stay the last segment. Hiding cb4 in start() does not change its checked
     * state, so this still reads it.
     */
    fun getTaokouling(isWechatMoments: Boolean = false): String {
        if (!findViewById<CheckBox>(R.id.cb4).isChecked) {
            return ""
        }

        val sb = StringBuffer()

        if (isWechatMoments) {
            sb.append("-------------------\n")
                    .append("扫码fuzhi整段文字打开tao宝")
        } else {
            sb.append("-------------------\n")
                    .append(if (goodsDetail.site == "jd" || goodsDetail.site == "pdd") "【下单姿势】" + goodsDetail.goodsUrl else taoWords)
        }
        return sb.toString()
    }


    /**
     * Reads the invite code from App.instance.userInfo().data each time it is called.
     */
    fun getTxtInviteCode(): String {
        if (!findViewById<CheckBox>(R.id.cb3).isChecked) {
            return ""
        }
        return StringBuffer()
                .append("-------------------\n")
                .append("【邀请码】${App.instance.userInfo().data.invite_code}\n").toString()
    }

    fun getTxtShouyi(): String {
        if (!findViewById<CheckBox>(R.id.cb2).isChecked) {
            return ""

        }
        return StringBuffer()
                .append("-------------------\n")
                .append("【用惠选再省】" + goodsDetail.shareGet + "\n")
                .toString()
    }

    /**
     * Every segment after the first starts with its own separator line, so an unticked segment
     * drops out without leaving a stray divider.
     */
    fun getShareContent(isWechatMoments: Boolean = false): String {
        return getGoodsTxt() + getTxtShouyi() + getTxtInviteCode() + getTaokouling(isWechatMoments)
    }

    @SuppressLint("SetTextI18n")
    override fun getTaoWordsSuc(taoWords: String) {
        // Stored before the text is rebuilt, since getTaokouling reads this field rather than the
        // parameter.
        this.taoWords = taoWords
        findViewById<TextView>(R.id.shareTxtTv).text = getShareContent()
        // The comment text ignores the checkboxes and always includes the prices, the link or
        // words, and the earnings line.
        findViewById<TextView>(R.id.commentTxtTv).text = StringBuffer()
                .append("【原    价】" + goodsDetail.price + "元\n")
                .append("【券后价】" + goodsDetail.endPrice + "元\n")
                .append("-------------------\n")
                .append(if (goodsDetail.site == "jd" || goodsDetail.site == "pdd") "【下单姿势】" + goodsDetail.goodsUrl else taoWords)
                .append("\n")
                .append("-------------------\n")
                .append("【用惠选再省】" + goodsDetail.shareGet + "\n")
                .toString()
        loadingDialog.show("加载中")
        screenshot(HbPathSetter(this), DismissLoadingTask(this))
    }

    /**
     * Returns true for every site other than jd and pdd, so "vph" and "haodanku" count as tb here.
     */
    fun isTb(): Boolean {
        return goodsDetail.site != "jd" && goodsDetail.site != "pdd"
    }

    override fun onBindListener() {
        // 点击框框
        imageAdapter.onCheckedChanged({ checkedView, view, position, isChecked ->
            // 通用id为cb的checkbox
            if (checkedView.id == R.id.cb) {
                (checkedView.getChildAt(0) as? CheckBox)
                        ?.apply {
                            // The click lands on the container, so the child checkbox is toggled
                            // by hand.
                            this.isChecked = !this.isChecked

                            // 根据checkbox选中状态修改集合
                            if (this.isChecked) {
                                // position indexes imageAdapter.data, so checkList keeps the paths
                                // themselves, not indexes.
                                checkList.add(imageAdapter.data[position])
                            } else {
                                checkList.remove(imageAdapter.data[position])
                            }
                            // 根据checkList内容全选或全不选
                            findViewById<CheckBox>(R.id.selectAllCb).isChecked = checkList.size == imageAdapter.data.size
                        }
            }
        }, R.id.cb)
        // 点击图片放大
        imageAdapter.onItemClick { adapter, _, position ->
            ActivityRouter.ActivityNavigator(this@GoodsShareActivity, PreviewActivity::class.java)
                    .addParams("imgList", adapter.data as ArrayList<String>)
                    .addParams("index", position)
                    .navigation()
        }
        findViewById<CheckBox>(R.id.selectAllCb)
                .setOnCheckedChangeListener { _, isChecked ->
                    // 根据全选状态处理checkList
                    if (isChecked) {
                        // Select-all adds every image not yet checked, or removes them all, then
                        // redraws the grid so each cell shows the new state.
                        checkList.addAll(imageAdapter.data.filterNot { checkList.contains(it) })
                    } else if (checkList.size == imageAdapter.data.size) {
                        // Only clears the list when every image was checked, so that a select-all
                        // reset caused by a single untick does not wipe the rest.
                        checkList.removeAll(imageAdapter.data)
                    }
                    // 刷新数据源
                    imageAdapter.notifyDataSetChanged()
                }
        // 复制建议
        findViewById<TextView>(R.id.copyTv1).setOnClickListener {
            ClipboardUtils.setData(findViewById<TextView>(R.id.suggestTv).text.toString())// 复制到剪切板
            toast("复制成功")
        }
        // 复制链接
        findViewById<TextView>(R.id.copyTv2).setOnClickListener {
            // Copies the link after PDDUtils.formatUrl, the same form start() uses for the QR code
            // on non-haodanku sites.
            ClipboardUtils.setData(PDDUtils.formatUrl(goodsDetail.goodsUrl))// 复制到剪切板
            toast("复制成功")
        }
        // 复制淘口令
        findViewById<TextView>(R.id.copyTv3).setOnClickListener {
            // Copies taoWords, which stays empty until getTaoWordsSuc runs.
            ClipboardUtils.setData(taoWords)// 复制到剪切板
            toast("复制成功")
        }
        // 复制直接分享文字
        findViewById<TextView>(R.id.copyTv4).setOnClickListener {
            ClipboardUtils.setData(findViewById<TextView>(R.id.shareTxtTv).text.toString())// 复制到剪切板
            toast("复制成功")
        }

        findViewById<TextView>(R.id.copyCommentTv).setOnClickListener {
            ClipboardUtils.setData(findViewById<TextView>(R.id.commentTxtTv).text.toString())// 复制到剪切板
            toast("复制成功")
        }

        // Each of cb1 to cb4 rebuilds the share text and saves its state under its own key, read
        // back further down.
        findViewById<CheckBox>(R.id.cb1).setOnCheckedChangeListener { buttonView, isChecked ->
            wordChange()
            AppPrefs.INSTANCE.putValue("cb1", isChecked)
        }
        findViewById<CheckBox>(R.id.cb2).setOnCheckedChangeListener { buttonView, isChecked ->
            wordChange()
            AppPrefs.INSTANCE.putValue("cb2", isChecked)
        }

        findViewById<CheckBox>(R.id.cb3).setOnCheckedChangeListener { buttonView, isChecked ->
            wordChange()
            AppPrefs.INSTANCE.putValue("cb3", isChecked)
        }

        findViewById<CheckBox>(R.id.cb4).setOnCheckedChangeListener { buttonView, isChecked ->
            wordChange()
            AppPrefs.INSTANCE.putValue("cb4", isChecked)
        }

        // 分享红包
        findViewById<CheckBox>(R.id.hbCb).setOnCheckedChangeListener { buttonView, isChecked ->
        }
        // 收益显示
        findViewById<CheckBox>(R.id.shouyiCb).setOnCheckedChangeListener { buttonView, isChecked ->
            findViewById<TextView>(R.id.priceTvNormal).visibility = if (isChecked) View.VISIBLE else View.GONE
            // Shows or hides the price views drawn on the poster together, and saves the choice
            // under "sy".
            findViewById<TextView>(R.id.priceTvFan).visibility = if (isChecked) View.VISIBLE else View.GONE
            AppPrefs.INSTANCE.putValue("sy", isChecked)
        }
        // Restoring happens after the listeners are attached, so any state change fires them; the
        // text is rebuilt and the value written back. Every key defaults to true on first use.
        findViewById<CheckBox>(R.id.shouyiCb).isChecked = AppPrefs.INSTANCE.getValue("sy", true)
        findViewById<CheckBox>(R.id.cb1).isChecked = AppPrefs.INSTANCE.getValue("cb1", true)
        findViewById<CheckBox>(R.id.cb2).isChecked = AppPrefs.INSTANCE.getValue("cb2", true)
        findViewById<CheckBox>(R.id.cb3).isChecked = AppPrefs.INSTANCE.getValue("cb3", true)
        // cb4 is restored only for tb sites; otherwise it keeps its layout state and the tao-words
        // copy button is hidden.
        if (isTb()) {
            findViewById<CheckBox>(R.id.cb4).isChecked = AppPrefs.INSTANCE.getValue("cb4", true)
            findViewById<TextView>(R.id.copyTv3).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.copyTv3).visibility = View.GONE
        }
        // 分享朋友圈
        findViewById<TextView>(R.id.shareWechatMomentsTv).setOnClickListener {
            val shareList = ArrayList<String>()
            shareList.addAll(checkList)
            if (isTb()) {
                // Moments puts qrCodeUrl first: for checkList [a, b] it shares [qr, a, b]. The
                // other buttons append hbPath or qrCodeUrl last, giving [a, b, hb].
                shareList.add(0, qrCodeUrl)
            }
            share(type = 1, index = 0, selectorList = shareList)
        }
        // 分享微信
        findViewById<TextView>(R.id.shareWechatTv).setOnClickListener {
            val shareList = ArrayList<String>()
            shareList.addAll(checkList)
            if (isTb()) {
                shareList.add(if (hbPath.isNotEmpty()) hbPath else qrCodeUrl)
            }
            share(type = 2, index = 0, selectorList = shareList)
        }
        // 分享QQ
        findViewById<TextView>(R.id.shareQQTv).setOnClickListener {
            val shareList = ArrayList<String>()
            shareList.addAll(checkList)
            if (isTb()) {
                shareList.add(if (hbPath.isNotEmpty()) hbPath else qrCodeUrl)
            }
            share(type = 3, index = 0, selectorList = shareList)
        }
        // 保存图片相册
        findViewById<TextView>(R.id.savePicTv).setOnClickListener {
            val shareList = ArrayList<String>()
            shareList.addAll(checkList)
            if (isTb()) {
                shareList.add(if (hbPath.isNotEmpty()) hbPath else qrCodeUrl)
            }
            share(type = 0, index = 0, selectorList = shareList)
        }
    }

    override fun onInit() {
        // Any changeCopy event rebuilds the share text from the current checkbox states.
        EventBus.addListener(this, { res: Any? ->
            wordChange()
        }, changeCopy)
        StatusBarUtils.setLightStatusBar(activity, true)
        // 创建时会通过setPresenter回传给本页面
        TaoWordsPresenterImpl(this, this)
        setTitle("分享商品")
    }

    override fun onInitLayout() {
        // The goods must be passed under "goods" as in action(); if it is missing, the !! throws
        // and the page cannot open. Read here, as the layout is filled before onInit runs.
        goodsDetail = getSerializable("goods")!! as GoodsDetail
        // selfGet goes through DensityUtils.numberSplit before it is placed in the reward label.
        findViewById<TextView>(R.id.amountTv).text = String.format("分享预估奖励:￥%s", DensityUtils.numberSplit(goodsDetail.selfGet))

        findViewById<TextView>(R.id.goodsTitleTv).text = goodsDetail.title

        // The label is needed because inside the RecyclerView apply block, this refers to the
        // RecyclerView, not the adapter.
        imageAdapter = ImageAdapter(checkList).apply imageAdapter@{
            findViewById<RecyclerView>(R.id.rv).apply {
                layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
                adapter = this@imageAdapter
            }
        }
        // taoWords is still empty here, so for tb sites the last line stays blank until
        // getTaoWordsSuc rewrites this view. Unlike that method, this check also counts "vph" as a
        // link site.
        findViewById<TextView>(R.id.commentTxtTv).text = StringBuffer()
                .append("【原    价】" + goodsDetail.price + "元\n")
                .append("【券后价】" + goodsDetail.endPrice + "元\n")
                .append("-------------------\n")
                .append(
                        if (goodsDetail.site == "jd" ||
                                goodsDetail.site == "pdd" ||
                                goodsDetail.site == "vph"
                        )
                            "【下单姿势】" + goodsDetail.goodsUrl
                        else taoWords
                )
                .toString()
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_goods_share2
    }

    @SuppressLint("SetTextI18n")
    fun screenshot(suc: (String) -> Unit, failed: () -> Unit = { }) {
        val titleTv = findViewById<TextView>(R.id.titleTv)
        titleTv.text = AppUtils.setupLogoToTextView(this, goodsDetail.shopType, goodsDetail.title)
        findViewById<TextView>(R.id.priceTv).text = goodsDetail.endPrice.toString()
        findViewById<TextView>(R.id.endPriceTv).text = goodsDetail.endPrice.toString()
        findViewById<TextView>(R.id.priceTvNormal).run {
            text = "原价:${goodsDetail.price}"
            // Assigning the flags replaces the paint's existing flags with strike-through alone.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        // The coupon is truncated toward zero, so 5.9 is shown as "5元".
        findViewById<TextView>(R.id.couponTv).text = "${goodsDetail.couponMoney.toDouble().toInt()}元"

        // Encodes qrCodeUrl as it stands, so the URL must be set before this runs, as both
        // branches of start() do.
        findViewById<ImageView>(R.id.qrCodeIv).setImageBitmap(org.qrcode.core.util.QrCodeUtils.createQRCode(qrCodeUrl))

        // The share hint labels and arrows are shown only for the shop types 天猫 and 淘宝.
        val visibility: Int = if (goodsDetail.shopType == "天猫" || goodsDetail.shopType == "淘宝") {
            View.VISIBLE
        } else {
            View.GONE
        }
        setVisibility(visibility,
                findViewById<TextView>(R.id.shareIv1),
                findViewById<TextView>(R.id.shareIv2),
                findViewById<TextView>(R.id.shareIv3),
                findViewById<ImageView>(R.id.arrowRightIv1),
                findViewById<ImageView>(R.id.arrowRightIv2)
        )
        Glide.with(activity).asBitmap()
                .load(goodsDetail.smallImages[0]).into(CoverImageTarget(this,
                        suc, failed
                ))
    }

    override fun setPresenter(presenter: TaoWordsPresenter) {
        this.presenter = presenter
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    @SuppressLint("SetTextI18n")
    override fun start() {
        // Fills the grid first; checkList starts empty, so no image is ticked until the user picks
        // one.
        imageAdapter.setNewData(goodsDetail.smallImages)
        findViewById<TextView>(R.id.shareTxtTv).run {
            text = getShareContent()
        }
        // For haodanku the poster waits for getTaoWordsSuc. Other sites format the goods URL, hide
        // the tao-words checkbox, and draw the poster at once.
        if (goodsDetail.site == "haodanku") {
            qrCodeUrl = goodsDetail.shareUrl
            presenter.requestTaoWords(goodsDetail.goodsId, goodsDetail.goodsUrl, goodsDetail.title, goodsDetail.picLogo)
        } else {
            qrCodeUrl = PDDUtils.formatUrl(goodsDetail.goodsUrl)
            setVisibility(View.GONE, findViewById<CheckBox>(R.id.cb4))
            loadingDialog.show("加载中")
            screenshot(HbImageLoader(this), DismissLoadingAction(this))
        }
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }

    @SuppressLint("SetTextI18n")
    fun wordChange() {
        findViewById<TextView>(R.id.shareTxtTv).run {
            text = getShareContent()
        }
    }

    /**
     * Shows a loading dialog, then hands the paths, starting index and type to
     * ImageUtils.savePigList, with ShareResultCallback and ShareErrorHandler receiving the
     * outcome.
     */
    fun share(index: Int, selectorList: List<String>, type: Int) {
        loadingDialog.show("分享中")
        ImageUtils.savePigList(this, index, selectorList, ShareResultCallback(this, type), ShareErrorHandler(this))
    }
}
