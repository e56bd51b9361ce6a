// Stand-in for Umeng's game analytics, whose server can't be had here: it logs the init and each
// session's start and end.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
    public static void init(Context context) {
        Log.i("UMGameAgent", "init");
    }

    public static void onResume(Context context) {
        Log.i("UMGameAgent", "session start");
    }

    public static void onPause(Context context) {
        Log.i("UMGameAgent", "session end");
    }
}
