/*
 * Adapter for a multi-type list in which item types 1 and 2 each get their own layout. For type-2
 * rows, the item's key picks one of three cards. Each card shows a status line with a randomly
 * drawn figure, an icon, a title colour, a tinted action button and a button label. Taps on the
 * action button reach the adapter's child-click listener.
 */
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

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import app.model.KeyedValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds tool cards, driven by each item's key, inside the list adapter that BaseMultiItemQuickAdapter
 * serves.
 */
public final class ToolCardProvider extends BaseMultiItemQuickAdapter<KeyedValue, BaseViewHolder> {

    public ToolCardProvider(List<KeyedValue> data) {
        // The given list becomes the adapter's data, and each item's reported type selects the
        // layout registered below.
        super(data);

        // Layout per item type; the action button reports child clicks
        addItemType(1, 2131427462);
        addItemType(2, 2131427463);
        // Registering okButton lets the adapter's child-click listener fire for that button in
        // each row.
        addChildClickViewIds(R.id.okButton);
    }

    @Override
    public void convert(BaseViewHolder holder, KeyedValue item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // 1: junk clean, 2: memory boost, 3: power saving
        if(holder.getItemViewType() == 2 && item.key != null) {
            switch(item.key) {
                case 1:
                    TextView cleanView = holder.getView(R.id.statusField);

                    SpanUtils cleanSpanUtils = SpanUtils.with(cleanView);
                    cleanSpanUtils.append("发现还有");
                    // nextInt(500) yields 0 to 499, so the figure runs from 500 to 999 MB. It is
                    // drawn again on each bind, so a card scrolled back into view can show a new
                    // number.
                    cleanSpanUtils.append((500 + new Random().nextInt(500)) + "MB");
                    // SpanUtils style calls apply to the segment appended just before, so the
                    // colour and bold reach only the MB figure.
                    cleanSpanUtils.setForegroundColor(Color.parseColor("#FD1E23"));
                    cleanSpanUtils.setBold();
                    cleanSpanUtils.append("垃圾未清理");
                    // create() builds the styled text and sets it on the view passed to with().
                    cleanSpanUtils.create();

                    holder.setImageResource(R.id.resImage, 2131492915);
                    holder.setText(R.id.titleField, "系统清理");
                    holder.setTextColor(R.id.titleField, Color.parseColor("#179EFB"));

                    TextView cleanButton = holder.getView(R.id.okButton);

                    Drawable cleanButtonDrawable = cleanButton.getBackground();

                    // getBackground returns null when the button has no background, in which case
                    // tinting is skipped and only the label changes.
                    if(cleanButtonDrawable != null) {
                        cleanButtonDrawable.setTint(Color.parseColor("#179EFB"));
                        cleanButton.setBackgroundDrawable(cleanButtonDrawable);
                    }

                    cleanButton.setText("立即清理");

                    break;
                case 2:
                    TextView memoryView = holder.getView(R.id.statusField);

                    SpanUtils memorySpanUtils = SpanUtils.with(memoryView);
                    memorySpanUtils.append("内存被占用");
                    // 200 + nextInt(200) gives 200 to 399 MB.
                    memorySpanUtils.append((200 + new Random().nextInt(200)) + "MB");
                    memorySpanUtils.setForegroundColor(Color.parseColor("#FD1E23"));
                    memorySpanUtils.setBold();
                    memorySpanUtils.append("，拖慢手机");
                    memorySpanUtils.create();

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
                    TextView pwrView = holder.getView(R.id.statusField);

                    SpanUtils pwrSpanUtils = SpanUtils.with(pwrView);
                    // 2 + nextInt(5) gives 2 to 6 apps; only the colour is applied here, without
                    // bold.
                    pwrSpanUtils.append((2 + new Random().nextInt(5)) + "个");
                    pwrSpanUtils.setForegroundColor(Color.parseColor("#FD1E23"));
                    pwrSpanUtils.append("应用正在耗电");
                    pwrSpanUtils.create();

                    holder.setImageResource(R.id.resImage, 2131492913);
                    holder.setText(R.id.titleField, "一键省电");
                    holder.setTextColor(R.id.titleField, Color.parseColor("#11D5E2"));

                    TextView pwrButton = holder.getView(R.id.okButton);

                    Drawable pwrButtonDrawable = pwrButton.getBackground();

                    if(pwrButtonDrawable != null) {
                        pwrButtonDrawable.setTint(Color.parseColor("#11D5E2"));
                        pwrButton.setBackgroundDrawable(pwrButtonDrawable);
                    }

                    // Each of the three cases sets the same status, image, title and button views,
                    // so a recycled row switching between keys 1 to 3 is fully restyled.
                    pwrButton.setText("立即处理");

                    break;
            }
        }
    }
}
