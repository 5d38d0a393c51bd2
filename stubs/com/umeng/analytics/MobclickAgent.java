// Stand-in for Umeng analytics (com.umeng.analytics), an outside service: records the events in
// memory and sends nothing. Only the members the app calls.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobclickAgent {
    /** Recorded events, e.g. "click:30", "start:HomeFragment". */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static void onEvent(Context context, String eventId, String label) {
        events.add(eventId + ":" + label);
    }

    public static void onPageStart(String page) {
        events.add("start:" + page);
    }

    public static void onPageEnd(String page) {
        events.add("end:" + page);
    }
}
