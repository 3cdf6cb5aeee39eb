/*
 * Handles clicks on views inside a list row. It finds the row at click time and takes the activity
 * from the adapter's FinishItemClickListener. For the switch view on an item keyed 1, 2 or 3, it
 * opens PhoneSpeedActivity and finishes the current activity.
 */
package app.home.clicks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talleto.battery.saving.battery.R
import com.talleto.battery.saving.battery.ui.home.PhoneSpeedActivity
import app.model.KeyedValue
import app.ui.click.fragment.FinishItemClickListener
import org.jetbrains.anko.internals.AnkoInternals

class ItemClickListener(val adapter: BaseQuickAdapter<*, *>, val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {

        val adapterPosition = holder.adapterPosition
        // NO_POSITION means the row is no longer bound to adapter data, for example during
        // removal, so the click is dropped.
        if (adapterPosition == RecyclerView.NO_POSITION) return

        val i = adapterPosition

        val activity = (adapter.getOnItemClickListener() as? FinishItemClickListener)?.activity ?: return

        val appHomeItem = (adapter.data as List<KeyedValue>)[i]

        when (view.id) {
            R.id.item_switch_view -> {

                when (appHomeItem.key) {
                    1, 2, 3 -> {
                        AnkoInternals.internalStartActivity(activity, PhoneSpeedActivity::class.java, emptyArray())
                        activity.finish()
                    }
                }
            }
        }
    }
}
