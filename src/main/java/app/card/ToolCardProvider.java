package app.card;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talleto.battery.saving.battery.R;

import java.util.List;
import java.util.Random;

import app.home.clicks.BaseCardProvider;
import app.model.KeyedValue;

import uab0e.ua988.ua8f4.uab0e_2;

/**
 * Binds tool cards, driven by each item's key, inside the list adapter that BaseCardProvider
 * serves.
 */
public final class ToolCardProvider extends BaseCardProvider {

    /**
     * Registers two layouts for view types 1 and 2 and marks okButton for child clicks, so taps on
     * it go to the adapter's child-click handling rather than the item click.
     */
    public ToolCardProvider(List<KeyedValue> data) {
        super(data);

        // Layout per item type; the action button reports child clicks
        ((SparseIntArray) layouts.getValue()).put(1, 2131427462);
        ((SparseIntArray) layouts.getValue()).put(2, 2131427463);
        ids.add(R.id.okButton);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // The cast assumes every item in the list is a KeyedValue. Any other type throws
        // ClassCastException here.
        KeyedValue item = (KeyedValue) o;

        uab0e_2.ꦍ(holder, "holder");
        uab0e_2.ꦍ(item, "item");

        // 1: junk clean, 2: memory boost, 3: power saving
        if(holder.getItemViewType() == 2 && item.key != null) {
            // Only view type 2 with a non-null key is filled. A key outside 1 to 3 leaves the
            // holder exactly as the layout inflated it.
            switch(item.key) {
                case 1:
                    TextView cleanView = (TextView) holder.getView(R.id.statusField);

                    SpanUtils cleanSpanUtils = new SpanUtils(cleanView);
                    cleanSpanUtils.ꡝ("发现还有");
                    // The figure is 500 to 999 inclusive, since nextInt(500) yields 0 to 499. It
                    // is drawn again on every bind, so scrolling away and back shows a new number.
                    cleanSpanUtils.ꡝ((500 + new Random().nextInt(500)) + "MB");
                    cleanSpanUtils.ꯅ = Color.parseColor("#FD1E23");
                    cleanSpanUtils.ꢙ = true;
                    cleanSpanUtils.ꡝ("垃圾未清理");
                    cleanSpanUtils.ꫜ();

                    holder.setImageResource(R.id.resImage, 2131492915);
                    holder.setText(R.id.titleField, "系统清理");
                    holder.setTextColor(R.id.titleField, Color.parseColor("#179EFB"));

                    // okButton is the same id registered for child clicks in the constructor, so
                    // renaming it breaks click delivery.
                    TextView cleanButton = holder.getView(R.id.okButton);

                    Drawable cleanButtonDrawable = cleanButton.getBackground();

                    // The tint is applied to the view's existing background. Views without a
                    // background keep their default look.
                    if(cleanButtonDrawable != null) {
                        cleanButtonDrawable.setTint(Color.parseColor("#179EFB"));
                        cleanButton.setBackgroundDrawable(cleanButtonDrawable);
                    }

                    cleanButton.setText("立即清理");

                    break;
                case 2:
                    TextView memoryView = (TextView) holder.getView(R.id.statusField);

                    SpanUtils memorySpanUtils = new SpanUtils(memoryView);
                    memorySpanUtils.ꡝ("内存被占用");
                    // This gives 200 to 399 inclusive and is drawn again on every bind.
                    memorySpanUtils.ꡝ((200 + new Random().nextInt(200)) + "MB");
                    memorySpanUtils.ꯅ = Color.parseColor("#FD1E23");
                    memorySpanUtils.ꢙ = true;
                    memorySpanUtils.ꡝ("，拖慢手机");
                    memorySpanUtils.ꫜ();

                    holder.setImageResource(R.id.resImage, 2131492916);
                    holder.setText(R.id.titleField, "手机加速");
                    holder.setTextColor(R.id.titleField, Color.parseColor("#FEBE35"));

                    TextView memoryButton = holder.getView(R.id.okButton);

                    Drawable memoryButtonDrawable = memoryButton.getBackground();

                    if(memoryButtonDrawable != null) {
                        memoryButtonDrawable.setTint(Color.parseColor("#FEBE35"));
                        memoryButton.setBackgroundDrawable(memoryButtonDrawable);
                    }

                    memoryButton.setText("立即加速");

                    break;
                case 3:
                    TextView pwrView = (TextView) holder.getView(R.id.statusField);

                    SpanUtils pwrSpanUtils = new SpanUtils(pwrView);
                    // This gives 2 to 6 inclusive, because nextInt(5) yields 0 to 4.
                    pwrSpanUtils.ꡝ((2 + new Random().nextInt(5)) + "个");
                    pwrSpanUtils.ꯅ = Color.parseColor("#FD1E23");
                    pwrSpanUtils.ꡝ("应用正在耗电");
                    pwrSpanUtils.ꫜ();

                    holder.setImageResource(R.id.resImage, 2131492913);
                    holder.setText(R.id.titleField, "一键省电");
                    holder.setTextColor(R.id.titleField, Color.parseColor("#11D5E2"));

                    TextView pwrButton = holder.getView(R.id.okButton);

                    Drawable pwrButtonDrawable = pwrButton.getBackground();

                    if(pwrButtonDrawable != null) {
                        pwrButtonDrawable.setTint(Color.parseColor("#11D5E2"));
                        pwrButton.setBackgroundDrawable(pwrButtonDrawable);
                    }

                    pwrButton.setText("立即处理");

                    break;
            }
        }
    }
}
