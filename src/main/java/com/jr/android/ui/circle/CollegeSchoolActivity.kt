package com.jr.android.ui.circle

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import app.circle.CollegeBackClickListener
import com.jr.android.BaseActivity
import com.jr.android.ui.circle.item3.CircleItemFragment3
import com.juzhe.www.R

/**
 * 商学院 on a screen of its own: the business school page (CircleItemFragment3) under a title bar
 * with a back button.
 */
class CollegeSchoolActivity : BaseActivity() {

    private lateinit var backIv: ImageView

    override val isUsingBaseLayout: Boolean
        get() = false

    /**
     * No layout resource; onCreateContentView builds the views in code.
     */
    override fun onResultLayoutResId(): Int = 0

    override fun onCreateContentView(): View {
        val density = resources.displayMetrics.density
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val bar = FrameLayout(this)
        backIv = ImageView(this)
        // Progress 1 draws the drawer icon as a full arrow, used as the back icon.
        backIv.setImageDrawable(DrawerArrowDrawable(this).apply { progress = 1f; color = Color.BLACK })
        val pad = (12 * density).toInt()
        backIv.setPadding(pad, pad, pad, pad)
        bar.addView(backIv, FrameLayout.LayoutParams(-2, -2, Gravity.START or Gravity.CENTER_VERTICAL))
        val titleTv = TextView(this)
        titleTv.text = "商学院"
        titleTv.textSize = 18f
        titleTv.setTextColor(Color.BLACK)
        bar.addView(titleTv, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the bar is 48dp high.
        root.addView(bar, LinearLayout.LayoutParams(-1, (48 * density).toInt()))
        val container = FrameLayout(this)
        // onInit looks up and places the fragment by this id.
        container.id = R.id.container
        // Height 0 with weight 1 lets the container fill all the space the bar leaves.
        root.addView(container, LinearLayout.LayoutParams(-1, 0, 1f))
        return root
    }

    override fun onInitLayout() {
        fitSystemWindows(backIv.parent as View)
    }

    override fun onInit() {
        // Only added when absent, so a recreated activity keeps the fragment the system restored
        // instead of stacking a second one.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, CircleItemFragment3()).commit()
        }
    }

    override fun onBindListener() {
        backIv.setOnClickListener(CollegeBackClickListener(this))
    }

    override fun start() {
    }
}
