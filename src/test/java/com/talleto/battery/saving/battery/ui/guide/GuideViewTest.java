/*
 * Checks that GuideView steps through its target views in key order, skips any target that is not
 * VISIBLE, and removes itself from its parent after the last step. Each case calls the dismiss
 * listener exactly once.
 */
package com.talleto.battery.saving.battery.ui.guide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.AppTest;

import static org.junit.Assert.assertEquals;

public class GuideViewTest extends AppTest {

    /** Shows the guide over three targets, draws and taps it until it leaves; the steps seen, -1 = removed. */
    private static String stepsAfterTaps(int target1, int target2) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        GuideView guide = new GuideView(activity);
        // Target 0 is always visible; only targets 1 and 2 get the visibility under test.
        for (int i = 0; i < 3; i++) {
            View target = new View(activity);
            root.addView(target, 300, 100);
            guide.targetViews.put(i, target);
        }
        guide.targetViews.get(1).setVisibility(target1);
        guide.targetViews.get(2).setVisibility(target2);
        root.addView(guide);
        // A one-element array lets the lambda count calls.
        int[] dismissed = {0};
        guide.setOnDismissListener(() -> dismissed[0]++);
        idle();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        List<Integer> steps = new ArrayList<>();
        // At most four taps are made, so a guide that never leaves still ends the loop; after each
        // tap the current step is recorded, or -1 once the guide has no parent.
        for (int tap = 0; tap < 4 && guide.getParent() != null; tap++) {
            // The guide is drawn before each tap, as it would be on screen.
            guide.draw(canvas);
            guide.performClick();
            steps.add(guide.getParent() == null ? -1 : guide.step);
        }
        assertEquals("dismiss listener called once", 1, dismissed[0]);
        return steps.toString();
    }

    @Test
    public void tapsWalkTheVisibleTargetsInOrderThenRemoveTheGuide() {
        assertEquals("[1, 2, -1]", stepsAfterTaps(View.VISIBLE, View.VISIBLE));
        assertEquals("[2, -1]", stepsAfterTaps(View.GONE, View.VISIBLE));
        // INVISIBLE is skipped the same way as GONE, so visible targets 0 and 1 give "[1, -1]".
        assertEquals("[1, -1]", stepsAfterTaps(View.VISIBLE, View.INVISIBLE));
        assertEquals("[-1]", stepsAfterTaps(View.GONE, View.GONE));
    }
}
