/*
 * Checks how RoundTextView builds its background from its attributes. Two gradient colours give a
 * state list of gradients. A single fill with the state list on gives a ripple over a solid shape.
 * With the state list off, the result is a plain state list carrying the press colour. Views are
 * built from attribute sets in a fresh activity, and their drawables are read back.
 */
package app.ui.round;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;

import com.talleto.battery.saving.battery.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.AttributeSetBuilder;

import app.AppTest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class RoundViewHelperTest extends AppTest {
    /**
     * The state set of a pressed view, used to look up the pressed entry.
     */
    private static final int[] PRESSED = {android.R.attr.state_pressed};

    /** A RoundTextView inflated with the given (attr, value) pairs. */
    private static RoundTextView view(Object... attrs) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        // attrs alternates attribute ids and string values, so its length must be even. An odd
        // length throws on attrs[i + 1].
        for (int i = 0; i < attrs.length; i += 2) {
            builder.addAttribute((Integer) attrs[i], (String) attrs[i + 1]);
        }
        return new RoundTextView(activity, builder.build());
    }

    private static int fill(StateListDrawable list, int[] state) {
        // Finds the entry the list picks for the given state and returns that shape's solid fill
        // colour.
        return ((GradientDrawable) list.getStateDrawable(list.findStateDrawableIndex(state))).getColor().getDefaultColor();
    }

    @Test
    public void backgroundIsAGradientListARippleOrAPlainStateList() {
        // Both gradient colours: a state list of left-to-right gradients, pressed only with pressed colours.
        StateListDrawable gradient = (StateListDrawable) view(R.attr.rv_backgroundStartColor, "#ff0000",
                R.attr.rv_backgroundEndColor, "#0000ff").getBackground();
        // Without press colours, only the normal gradient entry is added.
        assertEquals(1, gradient.getStateCount());
        GradientDrawable normal = (GradientDrawable) gradient.getStateDrawable(0);
        assertArrayEquals(new int[]{0xffff0000, 0xff0000ff}, normal.getColors());
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, normal.getOrientation());
        // With both press gradient colours, a second, pressed entry is added.
        assertEquals(2, ((StateListDrawable) view(R.attr.rv_backgroundStartColor, "#ff0000",
                R.attr.rv_backgroundEndColor, "#0000ff", R.attr.rv_backgroundPressStartColor, "#110000",
                R.attr.rv_backgroundPressEndColor, "#000011").getBackground()).getStateCount());

        // One gradient colour only, state list on by default: the solid fill under a ripple, per-corner radii.
        RippleDrawable ripple = (RippleDrawable) view(R.attr.rv_backgroundColor, "#00ff00",
                R.attr.rv_backgroundStartColor, "#ff0000", R.attr.rv_cornerRadius_TL, "8px",
                R.attr.rv_cornerRadius, "30px").getBackground();
        // Layer 0 of the ripple is the solid shape in the background colour. A start colour alone
        // does not make a gradient.
        GradientDrawable solid = (GradientDrawable) ripple.getDrawable(0);
        assertEquals(0xff00ff00, solid.getColor().getDefaultColor());
        // Only the top-left corner is set, to 8px for both x and y. The 30px rv_cornerRadius does
        // not reach the other three corners, which stay 0.
        assertArrayEquals(new float[]{8, 8, 0, 0, 0, 0, 0, 0}, solid.getCornerRadii(), 0f);

        // State list off: the press colour is the pressed fill; without it there is no pressed state.
        RoundTextView plain = view(R.attr.rv_isStateList, "false", R.attr.rv_backgroundColor, "#00ff00",
                R.attr.rv_backgroundPressColor, "#008800", R.attr.rv_textPressColor, "#ffffff");
        StateListDrawable list = (StateListDrawable) plain.getBackground();
        assertEquals(0xff008800, fill(list, PRESSED));
        assertEquals(0xff00ff00, fill(list, new int[0]));
        // The text press colour becomes the pressed entry of the text colour list.
        assertEquals(0xffffffff, plain.getTextColors().getColorForState(PRESSED, 0));
        // Without a press colour, the plain list has only its normal entry.
        assertEquals(1, ((StateListDrawable) view(R.attr.rv_isStateList, "false",
                R.attr.rv_backgroundColor, "#00ff00").getBackground()).getStateCount());
    }
}
