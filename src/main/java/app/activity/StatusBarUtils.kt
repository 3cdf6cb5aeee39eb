/*
 * Detects MIUI and Flyme builds and switches status-bar icons to dark through vendor window flags
 * or the standard light-status-bar flag. It also makes the bar transparent so content draws under
 * it. setFullScreenStatusBar picks one icon method by vendor and then calls
 * setTransparentStatusBar. applyStatusBarPadding offsets a view by the bar height, and the object
 * holds no state.
 */
package app.activity

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import java.util.regex.Pattern

object StatusBarUtils {
    fun isMiui(): Boolean {
        return try {
            val c = Class.forName("android.os.SystemProperties")
            val m = c.getMethod("get", String::class.java)
            // The letters v and V are stripped before parsing, so "V12" gives 12 and passes. A
            // missing or non-numeric value throws and yields false.
            val v = m.invoke(null, "ro.miui.ui.version.name") as String
            v.replace("[vV]".toRegex(), "").toInt() >= 6
        } catch (e: Exception) {
            false
        }
    }

    fun isFlyme(): Boolean {
        return Build.FINGERPRINT.contains("Flyme_OS_4")
                || Build.VERSION.INCREMENTAL.contains("Flyme_OS_4")
                || Pattern.compile("Flyme OS [4|5]", Pattern.CASE_INSENSITIVE).matcher(Build.DISPLAY).find()
    }

    fun applyStatusBarPadding(ctx: Context, view: View) {
        val lp = view.layoutParams
        // Only a fixed positive height grows, since MATCH_PARENT and WRAP_CONTENT are negative.
        // For example, a 48 px toolbar under a 24 px bar becomes 72 px with 24 px more top
        // padding. Each call adds the offset again.
        if (lp != null && lp.height > 0) {
            lp.height += StatusBarUtils.getStatusBarHeight(ctx)
        }
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + StatusBarUtils.getStatusBarHeight(ctx),
            view.paddingRight,
            view.paddingBottom
        )
    }

    fun getStatusBarHeight(ctx: Context): Int {
        val id = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
        // If the platform dimension is missing, 24 dp is converted with the system density, giving
        // 72 px at density 3.
        return if (id > 0) {
            ctx.resources.getDimensionPixelSize(id)
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics
            ).toInt()
        }
    }

    fun setMiuiDarkMode(window: Window, dark: Boolean): Boolean {
        var result = false
        val clazz = window.javaClass
        try {
            val layoutParamsCls = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val f = layoutParamsCls.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val flag = f.getInt(layoutParamsCls)
            // The flag is passed as the mask, with either the flag or 0 as the value, so only that
            // bit is set or cleared. The result is true only if every reflective step succeeded.
            val m = clazz.getMethod("setExtraFlags", Int::class.java, Int::class.java)
            m.invoke(window, if (dark) flag else 0, flag)
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun setMeizuDarkIcon(window: Window, dark: Boolean): Boolean {
        var result = false
        try {
            val params = window.attributes
            val darkFlag =
                WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            val bit = darkFlag.getInt(null)
            // The bit is set or cleared in meizuFlags. Assigning the attributes back to the window
            // is what applies the change.
            var value = meizuFlags.getInt(params)
            if (dark) {
                value = value or bit
            } else {
                value = value and bit.inv()
            }
            meizuFlags.setInt(params, value)
            window.attributes = params
            result = true
        } catch (e: Exception) {
            Log.e("StatusBar", "darkIcon: failed")
        }
        return result
    }

    fun setAndroidDarkIcon(window: Window, dark: Boolean) {
        var systemUiVisibility = window.decorView.systemUiVisibility
        // This flag requests dark icons. Only that bit is toggled, and other visibility flags are
        // kept.
        systemUiVisibility = if (dark) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = systemUiVisibility
    }

    fun setLightStatusBar(activity: Activity, isLightStatusbar: Boolean) {
        setAndroidDarkIcon(activity.window, isLightStatusbar)
    }

    fun setTransparentStatusBar(window: Window, color: Int, alpha: Float) {
        // Dropping translucency and drawing bar backgrounds lets statusBarColor take effect. The
        // layout flags then let content extend beneath the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = applyAlpha(color, alpha)
        val systemUiFlags =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = systemUiFlags
    }

    fun applyAlpha(color: Int, alpha: Float): Int {
        // A color without alpha bits is treated as fully opaque before scaling
        val alphaAlpha =
            if ((color and -0x1000000) == 0) 0xFF else color.ushr(24)
        val newAlphaAlpha = (alphaAlpha * alpha).toInt()
        // For example, 0x80FF0000 with alpha 0.5 gives alpha 64, producing 0x40FF0000.
        return color and 0x00ffffff or (newAlphaAlpha shl 24)
    }

    fun setFullScreenStatusBar(activity: Activity) {
        val w = activity.window
        when {
            // Flyme is tested before MIUI. Every branch requests dark icons and a fully
            // transparent bar.
            isFlyme() -> {
                setMeizuDarkIcon(w, true)
                setTransparentStatusBar(w, 0, 0f)
            }
            isMiui() -> {
                setMiuiDarkMode(w, true)
                setTransparentStatusBar(w, 0, 0f)
            }
            else -> {
                setAndroidDarkIcon(w, true)
                setTransparentStatusBar(w, 0, 0f)
            }
        }
    }
}
