/*
 * Hosts a web page in a portrait-only screen whose content is hidden from screenshots. onCreate
 * reads a WebBean from the launching intent, or keeps the built-in default if none is passed. When
 * that bean enables the toolbar, it inflates a centred toolbar into the view stub, makes it the
 * action bar, and wires touch, menu, back and title handlers. It then hands the layout's
 * CommonWebsFragment to WebFragmentInitializer; a failed lookup or cast is caught and only
 * printed.
 */
package com.elrono.market_review

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.web.ui.BackClickListener
import app.web.ui.ToolbarMenuListener
import app.web.ui.SetTitleAction
import app.web.ui.TouchListener
import app.web.ui.WebFragmentInitializer
import com.talleto.battery.saving.battery.R

class CommonWebsActivity : AppCompatActivity() {

    @JvmField
    var webFragment: CommonWebsFragment? = null
    private var toolbar: Toolbar? = null
    var titleView: TextView? = null

    //网页相关的 bean
    var webModel: WebBean?  = WebBean().apply {
        // Default used when the intent has no webModel: toolbar and back button on, empty title.
        isToolBarEnable = true
        isShowNavIcon = true
        title = ""
        url = "www.baidu.com"
    }
    /**
     * Copied from webModel in onCreate; decides whether the toolbar stub is inflated.
     */
    private var toolBarEnable: Boolean = true
    private var showNavIcon: Boolean = true
    /**
     * Built on first use, which only happens when a toolbar was inflated.
     */
    private val touchListener by lazy { TouchListener(this) }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //竖向

        //从上个页面获取网页相关的数据
        webModel = intent.getSerializableExtra("webModel") as WebBean? ?: webModel

        // Must run before findViewById so the stub and fragment views exist.
        setContentView(R.layout.activity_web)

        //是否启用默认标题栏
        toolBarEnable = webModel!!.isToolBarEnable
        //是否显示返回按钮
        showNavIcon = webModel!!.isShowNavIcon

        val viewStub = findViewById<ViewStub>(R.id.viewStup)
        if (toolBarEnable) {
            viewStub.layoutResource = R.layout.frame_base_toolbar_center
            // inflate swaps the stub for the toolbar layout, whose root must be a Toolbar for the
            // cast.
            val webToolbar = viewStub.inflate()
            toolbar = webToolbar as Toolbar
            titleView = toolbar!!.findViewById(R.id.toolbar_title_tv)


        } else {
            // With the toolbar off, toolbar and titleView stay null, so every toolbar step below
            // is skipped.
            viewStub.visibility = View.GONE
        }

        toolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(showNavIcon)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)

            it.setOnTouchListener(touchListener)
            it.setOnMenuItemClickListener(ToolbarMenuListener(this))
            it.setNavigationOnClickListener(BackClickListener(this))

            //设置标题
            val action =
                SetTitleAction(this,webModel!!.title, textSize = 17f,
                    textColorResId = R.color.color_title_text_normal)
            toolbar?.let { action() }

        }

        webModel?.let { webData ->
            //显示web内容
            val update = WebFragmentInitializer(this)
            try {
                // Throws if the fragment is absent or another type; the exception is caught and
                // printed.
                update(supportFragmentManager.findFragmentById(R.id.webFragment) as CommonWebsFragment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //toolBar存在时,设置默认的返回处理
        toolbar?.setNavigationOnClickListener(BackClickListener(this))
    }
}
