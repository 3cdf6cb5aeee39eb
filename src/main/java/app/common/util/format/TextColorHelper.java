package app.common.util.format;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TextColorHelper {
    /**
     * Sets the view's text colour from a colour resource. name and receiverName are the source
     * names the Kotlin code passed along; they are not used.
     */
    public static void applyTextColor(TextView view, String name, Context ctx, int colorRes, TextView receiver, String receiverName) {
        // colorRes must be a colour resource id, not a colour value. ContextCompat resolves it
        // with ctx's theme.
        view.setTextColor(ContextCompat.getColor(ctx, colorRes));
    }
}
