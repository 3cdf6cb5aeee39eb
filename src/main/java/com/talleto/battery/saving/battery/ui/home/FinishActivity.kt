/*
 * Shows a result screen after one of three modes, chosen by the "from_statu" intent extra, then
 * lists follow-up tool cards. initView fills the title and result texts for that mode and builds a
 * vertical list backed by a ToolCardProvider. It decides which card ids to show from the
 * "finishitemIds" preference, then writes the chosen ids back to that preference, so each visit
 * shapes the next. The back key and the back icon both leave the screen.
 */
package com.talleto.battery.saving.battery.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.util.SharedPrefsHelper
import app.card.ToolCardProvider
import app.settings.Settings
import app.ui.click.fragment.FinishItemClickListener
import app.ui.click.fragment.FinishClickListener
import app.model.KeyedValue
import app.activity.StatusBarUtils
import com.talleto.battery.saving.battery.R
import com.talleto.battery.saving.battery.ui.base.BaseActivity

class FinishActivity : BaseActivity() {

    companion object {
        const val DEFAULT_COUNT: Int = 0
    }

    private var adapter: ToolCardProvider? = null

    /**
     * Any back key event, press or release, finishes the activity and is consumed; other keys go
     * to the default handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_finish
    }

    @SuppressLint("SetTextI18n", "DiscouragedApi")
    override fun initView(savedInstanceState: Bundle?) {
        val rlCommanTitle = findViewById<RelativeLayout>(R.id.rl_com_title)
        StatusBarUtils.applyStatusBarPadding(this, rlCommanTitle)
        // The stored count is read but the result is not used.
        SharedPrefsHelper.getInstance()
            .prefs
            .getInt("count", DEFAULT_COUNT)
        // A missing extra defaults to mode 1; values other than 1, 2 or 3 leave the layout's own
        // texts in place.
        val from = intent.getIntExtra(
            "from_statu", 1
        )
        if (from == 1) {
            val tvCommonTitle: TextView = findViewById(R.id.tv_common_title)
            tvCommonTitle.text = "系统清理"
            val tvFinishContext = findViewById<TextView>(R.id.tv_finish_context)
            tvFinishContext.text = "清理完成"
            val finishOk = findViewById<TextView>(R.id.tv_style_ok)
            // Mode 1 puts the ratio from Settings, followed by GB, inside a colored span.
            finishOk.text = Html.fromHtml(
                "已为您清理<font color='#FFDD56'>" + Settings.getInstance().ratio + "GB</font>垃圾")
        } else if (from == 2) {
            val tvCommonTitle: TextView = findViewById(R.id.tv_common_title)
            tvCommonTitle.text = "手机加速"
            val tvFinishContext = findViewById<TextView>(R.id.tv_finish_context)
            tvFinishContext.text = "加速完成"
            val finishOk = findViewById<TextView>(R.id.tv_style_ok)
            finishOk.text = Html.fromHtml(
                "优化后速度<font color='#FFDD56'>+20%</font>")
        } else if (from == 3) {
            val tvCommonTitle: TextView = findViewById(R.id.tv_common_title)
            tvCommonTitle.text = "一键省电"
            val tvFinishContext = findViewById<TextView>(R.id.tv_finish_context)
            tvFinishContext.text = "优化完成"
            val finishOk = findViewById<TextView>(R.id.tv_style_ok)
            finishOk.text = Html.fromHtml(
                "续航时间已延长<font color='#FFDD56'>30</font>分钟")
        }

        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = mLayoutManager
        // The adapter starts empty and gets its rows from addData below.
        adapter = ToolCardProvider(
            ArrayList()
        )
        findViewById<RecyclerView>(R.id.recycle_view).adapter = adapter
        adapter!!.setOnItemClickListener(FinishItemClickListener(this))

        val ivBack = findViewById<ImageView>(R.id.iv_com_back)
        ivBack.setOnClickListener(FinishClickListener(this))
        val prefs = SharedPrefsHelper.getInstance()
            .prefs
        val idsString = prefs.getString("finishitemIds", "")
        val ids: MutableList<String?> = ArrayList<String?>()
        // An empty or missing stored string leaves ids empty, which forces the default path below.
        if (idsString != null && !idsString.isEmpty()) {
            ids.addAll(idsString.split(","))
        }
        val newData = ArrayList<KeyedValue>()
        // Fall back to the default tools, leaving out the one just used
        if (ids.size < 4) {
            ids.clear()
            ids.addAll(listOf(*arrayOf<String?>("1", "2", "3")))
            if (ids.contains("" + from)) {
                ids.remove("" + from)
            }
        }

        for (previousID in ids) {
            val keyedValue = KeyedValue(2)
            // Each id must parse as an integer, or toInt throws.
            keyedValue.key = previousID!!.toInt()
            newData.add(keyedValue)
        }
        adapter?.addData(newData)
        var condition = ""
        // Joins ids with commas, the same format that is split above; ids 1 and 3 become "1,3".
        for (i in ids.indices) {
            val value = ids.get(i)
            if (condition == "") {
                condition = condition + value
            } else {
                condition = condition + "," + value
            }
        }
        SharedPrefsHelper.getInstance().putString("finishitemIds", condition)
    }

    override fun initData() {
    }
}
