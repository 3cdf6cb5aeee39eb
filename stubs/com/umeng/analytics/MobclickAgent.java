// Stand-in for Umeng's analytics (com.umeng.umsdk:common): the served library fails class
// verification under Robolectric and reports to Umeng's servers. This one only logs the events.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "event " + eventId);
    }
}
