/*
 * On each animation frame, the view formats the animator's current value and sets it as text
 * between the view's prefix and suffix.
 */
package app.anim;

import android.animation.ValueAnimator;

import com.talleto.battery.saving.battery.view.NumberAnimTextView;

import java.math.BigDecimal;

public class NumberAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NumberAnimTextView mNumberAnimTextView;

    public NumberAnimUpdateListener(NumberAnimTextView v) {
        this.mNumberAnimTextView = v;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce BigDecimal values; any other value type throws
        // here.
        String text = mNumberAnimTextView.format((BigDecimal) animation.getAnimatedValue());
        this.mNumberAnimTextView.setText(mNumberAnimTextView.prefix+text+mNumberAnimTextView.suffix);
    }
}
