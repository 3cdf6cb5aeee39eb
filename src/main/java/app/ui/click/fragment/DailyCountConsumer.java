package app.ui.click.fragment;

import java.util.Date;
import java.util.Objects;

import app.model.LegacyType;
import uaadc.ua97b.uaa90;

import ua9e8.uabc5.ua85d.ua85d.uab0e_2;
import ua9e8.uab55.ua85d.uaba9.ua855_2;

/**
 * Handles a result by updating a counter stored under today's date key.
 */
public final class DailyCountConsumer implements uaa90 {
    public static final DailyCountConsumer INSTANCE = new DailyCountConsumer();

    @Override
    public final void ꡝ(Object o) {
        LegacyType result = (LegacyType) o;
        // A null result leaves the stored count unchanged.
        if (result != null) {
            uab0e_2 instance = uab0e_2.ꣴ();
            // The key is derived from the current date, so each day gets its own count.
            String key = "" + ua855_2.ꬬ(new Date());
            Objects.requireNonNull(key,
                    "Argument 'key' of type String (#0 out of 1, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
            // Returns -1 when no count has been stored for today yet.
            int count = instance.ꣴ.getInt(key, -1);
            if (count < ((Integer) null).intValue() - 1) {
                uab0e_2.ꣴ().ꦍ("" + ua855_2.ꬬ(new Date()), count + 1);
            }
        }
    }
}
