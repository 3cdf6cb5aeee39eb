package com.talleto.battery.saving.battery.view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.anim.AnimEndListener;
import app.anim.NumberAnimUpdateListener;

/**
 * A TextView that counts from one number to another, e.g. 35.0 to 23.4, showing each frame as
 * prefix + number + suffix with as many decimals as the end number has.
 */
public class NumberAnimTextView extends TextView {
    /**
     * Both empty by default, so a frame shows only the number.
     */
    public String prefix = "";
    public String suffix = "";
    /**
     * The number the running count ends on, as given to animateNumber.
     */
    public String endNumber;
    public OnAnimEndListener animEndListener;
    /**
     * 1000 ms. It is read when animateNumber starts the count, so setDuration must come first to
     * take effect.
     */
    private long duration = 1000L;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Formats a frame's value with the end number's count of decimals ("23.4" gives one).
     */
    public String format(BigDecimal number) {
        // Needs endNumber, so it works only after animateNumber has run. "23.4" has scale 1, so
        // 23.35 and 23.36 both show "23.4" (HALF_UP); "100" has scale 0, so every frame is a whole
        // number. toPlainString avoids exponent forms such as "1E+3".
        return number.setScale(new BigDecimal(endNumber).scale(), RoundingMode.HALF_UP).toPlainString();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Starts counting from {@code from} to {@code to} over the set duration.
     */
    public void animateNumber(String from, String to) {
        // Set before the animator starts, because every frame's format reads it.
        endNumber = to;
        // Linear step in BigDecimal: fraction 0.5 from 35.0 to 23.4 gives 35.0 + (-11.6 × 0.5) =
        // 29.20, shown as "29.2". String.valueOf passes the float's short decimal form, not its
        // full binary value.
        TypeEvaluator<BigDecimal> evaluator = (fraction, start, end) ->
                start.add(end.subtract(start).multiply(new BigDecimal(String.valueOf(fraction))));
        // from and to must be plain decimal text: new BigDecimal throws NumberFormatException for
        // "" or "12%".
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, new BigDecimal(from), new BigDecimal(to));
        animator.setDuration(duration);
        animator.addUpdateListener(new NumberAnimUpdateListener(this));
        animator.addListener(new AnimEndListener(this));
        animator.start();
    }

    public void setPostfixString(String suffix) {
        this.suffix = suffix;
    }

    public void setOnEndLisenter(OnAnimEndListener listener) {
        this.animEndListener = listener;
    }

    /**
     * Told when the count has reached its end number (see AnimEndListener).
     */
    public interface OnAnimEndListener {
    }
}
