// Stand-in for Umeng's analytics agent (com.umeng.umsdk:common): the served jar's classes carry no
// stack-map frames and fail the JVM's verifier under Robolectric. Events go nowhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }
}
