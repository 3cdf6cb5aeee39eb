package com.talleto.battery.saving.battery.view.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.round.RoundViewHelper;

/**
 * ConstraintLayout whose rounded background and corners come from a RoundViewHelper built in the
 * constructor.
 */
public final class RoundConstraintLayout extends ConstraintLayout {
   public RoundViewHelper delegate;

   public final RoundViewHelper getDelegate() {
      return this.delegate;
   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // Runs after super.onLayout so getHeight() is final; a height of 80 gives a corner radius of
      // 40.
      if (this.delegate.isRadiusHalfHeight) {
         this.delegate.setCornerRadius(this.getHeight() / 2);
      } else {
         this.delegate.applyBackground();
      }
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // square mode: measure both sides with the larger of the current width and height
      if (this.delegate.isWidthHeightEqual && this.getWidth() > 0 && this.getHeight() > 0) {
         // Only after a first layout are width and height non-zero, so the first pass always uses
         // the incoming specs.
         widthMeasureSpec = this.getWidth();
         heightMeasureSpec = this.getHeight();
         if (widthMeasureSpec < heightMeasureSpec) {
            widthMeasureSpec = heightMeasureSpec;
         }

         // EXACTLY mode; reusing one spec for both sides forces a square,
         // e.g. 120x80 measures as 120x120.
         widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY);
         super.onMeasure(widthMeasureSpec, widthMeasureSpec);
      } else {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
   }

   public RoundConstraintLayout(Context context) {
      this(context, null, 0);
   }

   public RoundConstraintLayout(Context context, AttributeSet set) {
      this(context, set, 0);
   }

   /**
    * The delegate is created here, so it is never null once construction finishes; onLayout and
    * onMeasure dereference it without a check.
    */
   public RoundConstraintLayout(Context context, AttributeSet set, int defStyleAttr) {
      super(context, set, defStyleAttr);
      this.delegate = new RoundViewHelper(this, context, set);
   }
}
