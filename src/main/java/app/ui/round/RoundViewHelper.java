/*
 * Reads rounded-background attributes from a view's XML into fields, then builds and sets the
 * view's background from them. The constructor only stores values; nothing is drawn until
 * applyBackground runs. That method picks a gradient or solid style, wraps it in a
 * StateListDrawable or a RippleDrawable, and can give a TextView a pressed text colour.
 * applySolidStyle and applyGradientStyle fill the two reused GradientDrawable fields, and both
 * share one corner-radii array and the stroke settings. Integer.MAX_VALUE marks a pressed colour
 * that was not set, and 0 marks an unset gradient colour.
 */
package app.ui.round;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.talleto.battery.saving.battery.R;

public class RoundViewHelper {

    /**
     * The view receives the background and, if it is a TextView, the text colours; the context
     * supplies the attributes and the display density.
     */
    public View view;
    public Context context;

    /**
     * Solid fill colour; 0 when the attribute is absent.
     */
    public int backgroundColor;
    /**
     * The gradient is used only when this colour and gradientEndColor are both non-zero.
     */
    public int gradientStartColor;
    public int gradientEndColor;
    /**
     * Integer.MAX_VALUE when unset, in which case the pressed state falls back to the matching
     * normal colour.
     */
    public int pressedStartColor;
    public int pressedEndColor;
    /**
     * Pressed colour for the solid style. It is the ripple colour when stateListEnabled is true
     * and the pressed fill otherwise; Integer.MAX_VALUE means unset.
     */
    public int rippleColor;
    public int strokeWidth;
    public int strokeColor;

    public int pressedStrokeColor;

    /**
     * Dash length and gap in pixels, passed unchanged to setStroke for both styles.
     */
    public int dashWidth;
    public int dashGap;

    public int pressedTextColor;

    /**
     * Uniform radius in pixels, used only when all four per-corner radii are 0.
     */
    public int cornerRadius;

    public boolean rippleEnabled;
    /**
     * Per-corner radii in pixels. Any value above 0 switches both styles to per-corner mode, and
     * corners left at 0 stay square.
     */
    public int topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;


    /**
     * Defaults to true and selects the ripple path for solid backgrounds.
     */
    public boolean stateListEnabled;
    public boolean solidEnabled;
    public boolean isRadiusHalfHeight, isWidthHeightEqual;

    /**
     * Both drawables are reused and changed on every applyBackground call rather than rebuilt.
     */
    public GradientDrawable normalBackground = new GradientDrawable();
    public GradientDrawable pressedBackground = new GradientDrawable();

    /**
     * Eight values, an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left that GradientDrawable.setCornerRadii expects.
     */
    public float[] cornerRadii = new float[8];

    public RoundViewHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        // The R.styleable.RoundTextView_* constants below are indices into R.styleable.RoundTextView.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);

        // Plain colours default to 0 and pressed colours to Integer.MAX_VALUE, so later code
        // treats an absent pressed attribute as unset.
        this.backgroundColor = array.getColor(R.styleable.RoundTextView_rv_backgroundColor, 0);
        this.gradientStartColor = array.getColor(R.styleable.RoundTextView_rv_backgroundStartColor, 0);
        this.gradientEndColor = array.getColor(R.styleable.RoundTextView_rv_backgroundEndColor, 0);
        this.rippleColor = array.getColor(R.styleable.RoundTextView_rv_backgroundPressColor, Integer.MAX_VALUE);
        this.pressedStartColor = array.getColor(R.styleable.RoundTextView_rv_backgroundPressStartColor, Integer.MAX_VALUE);
        this.pressedEndColor = array.getColor(R.styleable.RoundTextView_rv_backgroundPressEndColor, Integer.MAX_VALUE);
        // Dimension attributes are read as whole pixels.
        this.cornerRadius = array.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0);
        this.strokeWidth = array.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        this.strokeColor = array.getColor(R.styleable.RoundTextView_rv_strokeColor, 0);
        this.pressedStrokeColor = array.getColor(R.styleable.RoundTextView_rv_strokePressColor, Integer.MAX_VALUE);
        this.dashGap = array.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeDashGap, 0);
        this.dashWidth = array.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeDashWidth, 0);
        this.pressedTextColor = array.getColor(R.styleable.RoundTextView_rv_textPressColor, Integer.MAX_VALUE);

        this.solidEnabled = array.getBoolean(R.styleable.RoundTextView_rv_isSolid, false);
        this.rippleEnabled = array.getBoolean(R.styleable.RoundTextView_rv_isUseRipple, false);
        this.topLeftRadius = array.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TL, 0);
        this.topRightRadius = array.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TR, 0);
        this.bottomLeftRadius = array.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BL, 0);
        this.bottomRightRadius = array.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BR, 0);
        // Unlike the other flags, this one defaults to true when the attribute is absent.
        this.stateListEnabled = array.getBoolean(R.styleable.RoundTextView_rv_isStateList, true);

        // Every value is copied into fields first, because the TypedArray must not be used after
        // recycle.
        array.recycle();
    }

    @SuppressLint("ObsoleteSdkInt")
    public void applyBackground() {

        // Built on every call, but only set on the view in the gradient paths and the solid path
        // without ripple.
        StateListDrawable stateListDrawable = new StateListDrawable();

        if (stateListEnabled) {
            // Gradient path: with start and end both set, the not-pressed state gets a
            // left-to-right gradient.
            if (gradientStartColor != 0 && gradientEndColor != 0) {
                applyGradientStyle(normalBackground, gradientStartColor, gradientEndColor, strokeColor);
                stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalBackground);

                // A pressed drawable is added only when both pressed gradient colours or the
                // pressed stroke colour are set. For example, setting only pressedStrokeColor
                // gives the normal gradient with the pressed stroke.
                if((pressedStartColor != Integer.MAX_VALUE && pressedEndColor != Integer.MAX_VALUE)||pressedStrokeColor != Integer.MAX_VALUE) {
                    // An unset pressed colour falls back to the normal one.
                    applyGradientStyle(pressedBackground,
                            pressedStartColor == Integer.MAX_VALUE ? gradientStartColor : pressedStartColor,
                            pressedEndColor == Integer.MAX_VALUE ? gradientEndColor : pressedEndColor,
                            pressedStrokeColor == Integer.MAX_VALUE ? strokeColor : pressedStrokeColor);
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedBackground);
                }

                view.setBackground(stateListDrawable);
            } else {

                // Solid path with ripple: normalBackground is the content, and the ripple colour
                // comes from the state list below.
                applySolidStyle(normalBackground, backgroundColor, strokeColor);

                // ColorStateList picks the first matching state set, so the empty set is the
                // catch-all and must stay last. An unset ripple colour falls back to the normal one.
                int pressedColor = rippleColor == Integer.MAX_VALUE ? backgroundColor : rippleColor;
                ColorStateList csl = new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_pressed},
                                new int[]{android.R.attr.state_focused},
                                new int[]{android.R.attr.state_activated},
                                new int[]{}
                        },
                        new int[]{
                                pressedColor,
                                pressedColor,
                                pressedColor,
                                backgroundColor
                        });

                // The ripple takes its colour from whichever csl state matches and draws over
                // normalBackground.
                RippleDrawable rippleDrawable = new RippleDrawable(csl, normalBackground, null);
                view.setBackground(rippleDrawable);

            }
        } else {

            // Same gradient handling as in the state-list branch above.
            if (gradientStartColor != 0 && gradientEndColor != 0) {
                applyGradientStyle(normalBackground, gradientStartColor, gradientEndColor, strokeColor);
                stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalBackground);

                if((pressedStartColor != Integer.MAX_VALUE && pressedEndColor != Integer.MAX_VALUE)||pressedStrokeColor != Integer.MAX_VALUE) {
                    // An unset pressed colour falls back to the normal one.
                    applyGradientStyle(pressedBackground,
                            pressedStartColor == Integer.MAX_VALUE ? gradientStartColor : pressedStartColor,
                            pressedEndColor == Integer.MAX_VALUE ? gradientEndColor : pressedEndColor,
                            pressedStrokeColor == Integer.MAX_VALUE ? strokeColor : pressedStrokeColor);
                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedBackground);
                }



                view.setBackground(stateListDrawable);
            } else {

                // Solid path without ripple: a plain StateListDrawable with the fill colour and
                // stroke.
                applySolidStyle(normalBackground, backgroundColor, strokeColor);
                stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalBackground);

                // The pressed state is added only when a pressed fill or a pressed stroke colour
                // is set; the unset one falls back to its normal value.
                if(rippleColor != Integer.MAX_VALUE||pressedStrokeColor != Integer.MAX_VALUE){

                    applySolidStyle(pressedBackground,
                            rippleColor == Integer.MAX_VALUE ? backgroundColor : rippleColor,
                            (pressedStrokeColor == Integer.MAX_VALUE ? strokeColor : pressedStrokeColor)
                    );

                    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedBackground);
                }

                view.setBackground(stateListDrawable);

            }
        }


        // Only a TextView gets a pressed text colour, and only when one was set.
        if (view instanceof TextView && pressedTextColor != Integer.MAX_VALUE) {
            // The normal colour is the text colour in effect at this call. The not-pressed entry
            // comes first, so a later call reads the same normal colour back as the default.
            ColorStateList colorStates = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_pressed},
                            new int[]{android.R.attr.state_pressed}
                    },
                    new int[]{
                            ((TextView) view).getTextColors().getDefaultColor(),
                            pressedTextColor
                    });

            ((TextView)view).setTextColor(colorStates);
        }

    }

    /**
     * Converts dp to pixels, rounding half up, then redraws. For example, 5 dp at density 2.75
     * gives 13.75 + 0.5 = 14.25, stored as 14. It has no visible effect while any per-corner
     * radius is above 0.
     */
    public void setCornerRadius(int cornerRadiusDp) {
        this.cornerRadius = (int) (cornerRadiusDp * context.getResources().getDisplayMetrics().density + 0.5f);
        applyBackground();
    }

    /**
     * Sets one fill colour, the corners and the stroke on the given drawable. The colours arrive
     * as arguments, so the same code builds both the normal and the pressed states.
     */
    public final void applySolidStyle( GradientDrawable shape, int backgroundColor, int strokeColor ) {
        shape.setColor(backgroundColor);

        // Per-corner mode wins if any corner is set. For example, top-left 16 with the rest 0
        // gives {16,16,0,0,0,0,0,0}.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            cornerRadii[0] = cornerRadii[1] = topLeftRadius;
            cornerRadii[2] = cornerRadii[3] = topRightRadius;
            cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
            cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;
            shape.setCornerRadii(cornerRadii);
        } else {

            shape.setCornerRadius(cornerRadius);
        }
        // Stroke width and dash values are shared by the normal and pressed drawables; only the
        // colour differs.
        shape.setStroke(strokeWidth, strokeColor,dashWidth,dashGap);
    }

    /**
     * Same steps as applySolidStyle, but fills with a two-colour left-to-right gradient.
     */
    public final void applyGradientStyle( GradientDrawable gradientDrawable, int backgroundStartColor, int backgroundEndColor, int strokeColor ) {
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        gradientDrawable.setColors(new int[]{backgroundStartColor, backgroundEndColor});

        // Writes the shared cornerRadii array, so each call overwrites what the previous call
        // wrote there.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            cornerRadii[0] = cornerRadii[1] = topLeftRadius;
            cornerRadii[2] = cornerRadii[3] = topRightRadius;
            cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
            cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;
            gradientDrawable.setCornerRadii(cornerRadii);
        } else {
            gradientDrawable.setCornerRadius(cornerRadius);
        }
        gradientDrawable.setStroke(strokeWidth, strokeColor,dashWidth,dashGap);
    }
}
