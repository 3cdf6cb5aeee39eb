package lib.support.core;

import android.app.Activity;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.mine.SJWFZSPhoneCoolingActivity;
import com.talleto.battery.saving.battery.view.NumberAnimTextView;

/**
 * Lets go of what the cooling screen's count still holds when the screen is closed early: the end
 * listener on its temperature view, so a count that ends after closing reports nothing.
 */
public final class CoolingReportHelper {
    private static final CoolingReportHelper INSTANCE = new CoolingReportHelper();

    public final Tracker tracker = new Tracker();

    /**
     * The activity is not kept; every caller gets the one shared instance.
     */
    public static CoolingReportHelper get(SJWFZSPhoneCoolingActivity activity) {
        return INSTANCE;
    }

    public static final class Tracker {
        public Report forActivity(Activity activity) {
            // A new Report on each call; it holds the activity until it is dropped.
            return new Report(activity);
        }
    }

    public static final class Report {
        private final Activity activity;

        Report(Activity activity) {
            this.activity = activity;
        }

        public void release() {
            // The view is looked up when release runs; if the layout has no ntv_tem, nothing is
            // cleared.
            NumberAnimTextView view = activity.findViewById(R.id.ntv_tem);
            if (view != null) {
                view.setOnEndLisenter(null);
            }
        }
    }
}
