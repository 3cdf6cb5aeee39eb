package app.ui.click.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talleto.battery.saving.battery.ui.home.FinishActivity;

import app.home.clicks.ItemClickListener;

/**
 * 完成页工具卡片的点击监听器
 */
public final class FinishItemClickListener implements OnItemClickListener {
    /**
     * Keeps a reference to the finish screen for callers.
     */
    public final FinishActivity activity;

    public FinishItemClickListener(FinishActivity activity) {
        this.activity = activity;
    }

    /**
     * The adapter's item click: handled by the card click logic of ItemClickListener, which finds this
     * holder again through the adapter's item click listener.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter must be attached to a RecyclerView, and view must be a direct child of it,
        // or the lookup fails.
        RecyclerView.ViewHolder holder = adapter.getRecyclerView().getChildViewHolder(view);
        // The cast holds because BaseQuickAdapter holders are BaseViewHolder. A new handler per
        // click carries no state between clicks.
        new ItemClickListener(adapter, (BaseViewHolder) holder).onClick(view);
    }
}
