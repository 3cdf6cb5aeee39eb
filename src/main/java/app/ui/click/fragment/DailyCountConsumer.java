/*
 * Observer that keeps a per-day counter in shared preferences, keyed by today's date in yyyy-MM-dd
 * form, so each new day starts a fresh entry. A null update is ignored. Otherwise the stored count
 * is read and, when the check below allows it, written back one higher under the same date key.
 */
package app.ui.click.fragment;

import java.util.Date;
import java.util.Objects;

import app.model.LegacyType;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

public final class DailyCountConsumer implements Observer {
    public static final DailyCountConsumer INSTANCE = new DailyCountConsumer();

    @Override
    public final void onChanged(Object o) {
        LegacyType result = (LegacyType) o;
        if (result != null) {
            SPUtils instance = SPUtils.getInstance();
            String key = "" + TimeUtils.date2String(new Date(), "yyyy-MM-dd");
            Objects.requireNonNull(key,
                    "Argument 'key' of type String (#0 out of 1, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
            // Reads -1 when today has no entry yet, so the first write stores 0.
            int count = instance.getInt(key, -1);
            if (count < ((Integer) null).intValue() - 1) {
                SPUtils.getInstance().put("" + TimeUtils.date2String(new Date(), "yyyy-MM-dd"), count + 1);
            }
        }
    }
}
