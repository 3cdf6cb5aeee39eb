/*
 * Full-screen overlay that guides the user through up to three steps. Each step darkens the screen
 * and draws hint bitmaps placed relative to a target view taken from targetViews under keys 0, 1
 * and 2. Taps move to the next step whose target is visible. After the last step the overlay
 * removes itself from its parent and calls dismissListener. Target positions come from
 * getLocationInWindow and are drawn unchanged, so they line up only when the overlay's origin is
 * the window's origin.
 */
package com.talleto.battery.saving.battery.ui.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class GuideView extends FrameLayout implements View.OnClickListener {
    /**
     * Current step, 0 to 2; changed only in onClick, which redraws after each change.
     */
    public int step = 0;

    /**
     * Decoded once per instance, in pairs: 1 and 2 for step 0, 3 and 4 for step 1, 5 and 6 for
     * step 2.
     */
    public Bitmap hintBitmap1 = BitmapFactory.decodeResource(getResources(), 2131492925);
    public Bitmap hintBitmap2 = BitmapFactory.decodeResource(getResources(), 2131492926);
    public Bitmap hintBitmap3 = BitmapFactory.decodeResource(getResources(), 2131492927);
    public Bitmap hintBitmap4 = BitmapFactory.decodeResource(getResources(), 2131492928);
    public Bitmap hintBitmap5 = BitmapFactory.decodeResource(getResources(), 2131492929);
    public Bitmap hintBitmap6 = BitmapFactory.decodeResource(getResources(), 2131492930);

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        // Size 70 applies only until step 2 is first drawn, which resets it to 18dp.
        textPaint.setTextSize(70f);
        textPaint.setTextAlign(Paint.Align.CENTER);

        bubblePaint = new Paint();
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setColor(-12813313);
        bubblePaint.setAntiAlias(true);

        // FrameLayout skips onDraw by default, so drawing must be enabled; clickable stops taps
        // from reaching views underneath, and each tap goes to onClick to advance the steps.
        setWillNotDraw(false);
        setClickable(true);
        setOnClickListener(this);
    }


    /**
     * Default paint used only to draw the hint bitmaps; maskColor starts at alpha 170 over black.
     */
    public Paint maskPaint = new Paint();
    public int maskColor = Color.argb(170, 0, 0, 0);

    public Paint textPaint;
    public Paint bubblePaint;

    /**
     * 引导页背景透明度 0到255  255是黑色
     */
    public void setAlpha(int alpha) {
        maskColor = Color.argb(alpha, 0, 0, 0);
    }

    /**
     * Keyed by step number; callers fill it before the overlay is drawn or tapped.
     */
    public Map<Integer, View> targetViews = new HashMap<>();

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //填充颜色
        canvas.drawColor(maskColor);
        if (step == 0) {
            if (targetViews.get(0) != null) {
                int[] targetViewsLoc = new int[2];
                targetViews.get(0).getLocationInWindow(targetViewsLoc);
                //原始比例换算
                //整个引导页的高度
                int meH = targetViews.get(0).getMeasuredWidth() * hintBitmap1.getHeight() / hintBitmap1.getWidth();
                //图片超出目标视图的单侧高度
                int meH2 = (meH - targetViews.get(0).getMeasuredHeight()) / 2;

                Log.i("GuideView", "meH:" + meH + "=" + meH2 + getMeasuredHeight() + targetViewsLoc[1]);
                //第一个
                RectF rectF0;
                RectF rectF;
                // If the hint fits inside the overlay it is centered on the target, with a 100dp
                // bubble ending 15dp above it. Otherwise it is pinned 40dp above the overlay's
                // bottom, with the bubble keeping the same 15dp gap.
                if (targetViewsLoc[1] + meH - meH2 < getMeasuredHeight()) {
                    rectF0 = new RectF(targetViewsLoc[0], targetViewsLoc[1] - meH2, targetViewsLoc[0] + targetViews.get(0).getMeasuredWidth(), targetViewsLoc[1] + meH - meH2);
                    rectF = new RectF(targetViewsLoc[0], targetViewsLoc[1] - meH2 - dpToPx(115), targetViewsLoc[0] + targetViews.get(0).getMeasuredWidth(), targetViewsLoc[1] - meH2 - dpToPx(15));
                } else {
                    rectF0 = new RectF(targetViewsLoc[0], getMeasuredHeight() - meH - dpToPx(40), targetViewsLoc[0] + targetViews.get(0).getMeasuredWidth(), getMeasuredHeight() - dpToPx(40));
                    rectF = new RectF(targetViewsLoc[0], getMeasuredHeight() - meH - dpToPx(155), targetViewsLoc[0] + targetViews.get(0).getMeasuredWidth(), getMeasuredHeight() - meH - dpToPx(55));
                }


                Log.i("GuideView0", rectF0.toString());
                canvas.drawBitmap(hintBitmap1, null, rectF0, maskPaint);
                canvas.drawBitmap(hintBitmap2, null, rectF, maskPaint);
            }

        } else if (step == 1) {
            if (targetViews.get(1) != null) {
                int[] targetViewsLoc = new int[2];
                targetViews.get(1).getLocationInWindow(targetViewsLoc);

                // The step 1 hint covers the target's bounds exactly; the bubble spans the width
                // minus 20dp margins and ends 10dp above the target.
                RectF rectF1 = new RectF(targetViewsLoc[0], targetViewsLoc[1], targetViewsLoc[0] + targetViews.get(1).getMeasuredWidth(), targetViewsLoc[1] + targetViews.get(1).getMeasuredHeight());

                Log.i("GuideView1", rectF1.toString());
                RectF rectF2 = new RectF(dpToPx(20), targetViewsLoc[1] - dpToPx(110), getMeasuredWidth() - dpToPx(20), targetViewsLoc[1] - dpToPx(10));

                canvas.drawBitmap(hintBitmap3, null, rectF1, maskPaint);
                canvas.drawBitmap(hintBitmap4, null, rectF2, maskPaint);

            }
        } else if (step == 2) {
            // Unlike steps 0 and 1, this step also needs its target to be visible at draw time.
            if (targetViews.get(2) != null && targetViews.get(2).getVisibility() == View.VISIBLE) {
                int[] targetViewsLoc = new int[2];
                targetViews.get(2).getLocationInWindow(targetViewsLoc);

                // Scaled to the target width plus 20dp, matching the 10dp added on each side of
                // rectF1 below.
                int meH = (targetViews.get(2).getMeasuredWidth() + dpToPx(20)) * hintBitmap5.getHeight() / hintBitmap5.getWidth();
                int meH2 = (meH - targetViews.get(2).getMeasuredHeight()) / 2;

                RectF rectF1 = new RectF(targetViewsLoc[0] - dpToPx(10), targetViewsLoc[1] - meH2,
                        targetViewsLoc[0] + targetViews.get(2).getMeasuredWidth() + dpToPx(10),
                        targetViewsLoc[1] + meH - meH2);
                // Bubble sits 10dp below the hint, is 70dp tall and is inset 30dp on the left and
                // 20dp on the right.
                RectF rectF2 = new RectF(targetViewsLoc[0] + dpToPx(30), targetViewsLoc[1] + meH - meH2 + dpToPx(10),
                        targetViewsLoc[0] + targetViews.get(2).getMeasuredWidth() - dpToPx(20),
                        targetViewsLoc[1] + meH - meH2 + dpToPx(80));

                Log.i("GuideView2", rectF1.toString());
                canvas.drawBitmap(hintBitmap5, null, rectF1, maskPaint);
                canvas.drawBitmap(hintBitmap6, null, rectF2, maskPaint);

                //按钮
                RectF rectF3 = new RectF(targetViewsLoc[0], targetViewsLoc[1] + meH - meH2 + dpToPx(90),
                        targetViewsLoc[0] + targetViews.get(2).getMeasuredWidth(),
                        targetViewsLoc[1] + meH - meH2 + dpToPx(135));
                // Button is 45dp tall, starts 90dp below the hint and has 20dp corner radii.
                canvas.drawRoundRect(rectF3, dpToPx(20), dpToPx(20), bubblePaint);

                textPaint.setTextSize(dpToPx(18));
                textPaint.setFakeBoldText(true);
                Rect rect = new Rect();
                textPaint.getTextBounds("立即清理", 0, "立即清理".length(), rect);
                // The baseline is placed at 108dp below the hint plus half this height. The text
                // is centered on the overlay's horizontal middle, not on the target's.
                int fontHeight = rect.bottom + rect.height();
                canvas.drawText("立即清理", getMeasuredWidth() / 2,
                        targetViewsLoc[1] + meH - meH2 + dpToPx(108) + fontHeight / 2, textPaint);

            }
        }
    }

    /**
     * Called only after the overlay has been removed from its parent.
     */
    public interface DismissListener {
        void dismiss();
    }

    public DismissListener dismissListener;

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onClick(View v) {
        // From step 0, tapping goes to step 1 if its target is visible, otherwise to step 2 if
        // that one is, otherwise dismisses. Entries 1 and 2 must be present in targetViews when
        // these branches read them.
        if (step == 0) {

            if (targetViews.get(1).getVisibility() == View.VISIBLE) {
                step = 1;
                invalidate();
            } else if (targetViews.get(2).getVisibility() == View.VISIBLE) {
                step = 2;
                invalidate();
            } else {
                removeFromParent();
                if (dismissListener != null)
                    dismissListener.dismiss();
            }
        } else if (step == 1) {
            if (targetViews.get(2).getVisibility() == View.VISIBLE) {
                step = 2;
                invalidate();
            } else {
                removeFromParent();
                if (dismissListener != null)
                    dismissListener.dismiss();
            }
        } else {
            removeFromParent();
            if (dismissListener != null)
                dismissListener.dismiss();
        }
    }

    /**
     * The overlay must be attached to a ViewGroup parent when this runs.
     */
    public final void removeFromParent() {
        ViewGroup parent = (ViewGroup) getParent();
        parent.removeView(this);
    }

    /**
     * 根据手机的分辨率从 dp(例表示140dp) 的单位 转成为 px(像素)
     */

    public int dpToPx(float value) {
        // Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 20dp at density 2.75
        // gives 55 + 0.5 = 55.5, which truncates to 55.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
