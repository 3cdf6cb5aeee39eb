/*
 * Sets the text, size in dip and color resource on the activity's titleView, and does nothing when
 * that view is null.
 */
package app.web.ui

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elrono.market_review.CommonWebsActivity

internal class SetTitleAction(
    private val activity: CommonWebsActivity,
    private val title: CharSequence,
    private val textSize: Float,
    private val textColorResId: Int
) : () -> Unit {
    override fun invoke() {
        activity.titleView?.let {
            it.text = title
            activity.titleView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            activity.titleView?.setTextColor(ContextCompat.getColor(activity, textColorResId))
        }
    }
}
