package com.jr.android.ui.notice

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.notice.OpenPlatformNoticeListener
import app.notice.OpenSystemNoticeListener
import com.jr.android.BaseActivity

/**
 * 消息: entries to the system messages (SystemNoticeActivity) and the platform notices
 * (PlatformNoticeActivity).
 */
class MsgActivity : BaseActivity() {

    private lateinit var systemTv: TextView
    private lateinit var platformTv: TextView

    /**
     * No layout resource. The content view is built in onCreateContentView.
     */
    override fun onResultLayoutResId(): Int = 0

    override fun onCreateContentView(): View {
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.parseColor("#F5F5F5"))
        fun entry(text: String) = TextView(this).apply {
            this.text = text
            textSize = 16f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(Color.WHITE)
            // Converts 16 dp to pixels. For example, a density of 3 gives 48 px.
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            // Full width and wrapped height. The 1 px bottom margin lets the grey background show
            // as a divider.
            root.addView(this, LinearLayout.LayoutParams(-1, -2).apply { bottomMargin = 1 })
        }
        // Entries appear in call order, with system messages first.
        systemTv = entry("系统消息")
        platformTv = entry("平台公告")
        return root
    }

    override fun onInitLayout() {
        title = "消息"
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        systemTv.setOnClickListener(OpenSystemNoticeListener(this))
        platformTv.setOnClickListener(OpenPlatformNoticeListener(this))
    }

    override fun start() {
    }
}
