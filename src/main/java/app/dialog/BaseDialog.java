/*
 * Base for an untitled, non-cancelable dialog whose text, image and submit action depend on a
 * type. The constructor stores the host context. Dialog.show runs onCreate before the window
 * attaches, and onCreate inflates the layout, wires the cancel image and fills the title, content
 * and submit image for type 1, 2 or 3. onAttachedToWindow then sizes the window from the display
 * metrics that onCreate saved.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talleto.battery.saving.battery.R;

public abstract class BaseDialog extends Dialog {

    /**
     * Filled in onCreate and read in onAttachedToWindow, so onCreate must have run first.
     */
    public DisplayMetrics displayMetrics;

    public int dialogWidth;

    public float widthRatio = 1.0f;

    public Context hostContext = null;


    public BaseDialog(Context context) {
        // The number is passed to Dialog as its theme resource id.
        super(context, 2131755540);
        this.hostContext = context;
    }

    @Override // android.app.Dialog
    public void dismiss() {
        super.dismiss();
    }

    @Override // android.app.Dialog
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        widthRatio = 0.8f;
        // For example, a 1080 px wide display gives 1080 * 0.8 = 864 px. The 1.0 initial ratio is
        // always replaced by 0.8 just above.
        dialogWidth = (int) (this.displayMetrics.widthPixels * widthRatio);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = dialogWidth;
        window.setAttributes(attributes);
    }


    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // TypeDialog is the only subclass.
        TypeDialog s1 = (TypeDialog) this;
        // Guards setContentView against a non-positive layout id.
        if (s1.layoutResId <= 0) {
            throw new RuntimeException("layout resId undefind");
        }
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(s1.layoutResId);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With both off, the dialog closes only through the cancel image or a dismiss() call.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Context context = hostContext;
        Resources resources = context.getResources();
        displayMetrics = resources.getDisplayMetrics();

        ((ImageView) s1.findViewById(R.id.iv_push_cancle)).setOnClickListener(new DismissListener(s1));
        // Each Integer comparison is null-guarded so a null type is never unboxed. Any value other
        // than 1, 2 or 3 leaves the layout's own title, text and image, and the submit image gets
        // no listener.
        if (s1.type == null || s1.type != 1) {
            if (s1.type == null || s1.type != 2) {
                if (s1.type != null && s1.type == 3) {
                    // Glide loads the numbered resource into the submit image asynchronously.
                    Glide.with(s1.context).load(2131493083).into((ImageView) s1.findViewById(R.id.tv_submit_te));
                    ((TextView) s1.findViewById(R.id.tv_title)).setText("一键省电");
                    ((TextView) s1.findViewById(R.id.tv_content)).setText("手机耗电应用过多");
                    ((ImageView) s1.findViewById(R.id.tv_submit_te)).setOnClickListener(PowerSaveClickListener.INSTANCE);
                }
            } else {
                Glide.with(s1.context).load(2131493082).into((ImageView) s1.findViewById(R.id.tv_submit_te));
                ((TextView) s1.findViewById(R.id.tv_title)).setText("一键加速");
                ((TextView) s1.findViewById(R.id.tv_content)).setText("手机卡顿");
                ((ImageView) s1.findViewById(R.id.tv_submit_te)).setOnClickListener(AccelerateClickListener.INSTANCE);
            }
        } else {
            Glide.with(s1.context).load(2131493081).into((ImageView) s1.findViewById(R.id.tv_submit_te));
            ((TextView) s1.findViewById(R.id.tv_title)).setText("一键清理");
            ((TextView) s1.findViewById(R.id.tv_content)).setText("内存空间严重不足");
            ((ImageView) s1.findViewById(R.id.tv_submit_te)).setOnClickListener(CleanClickListener.INSTANCE);
        }

    }


}
