/*
 * Runs purchase, then share, then feedback in turn against one launched activity, and names the
 * screen the last call opens.
 */
package com.renmevex.sswgame;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Plays Unity's part with -Dpay, -Dshare and -Dtitle, and prints the log with Unity's answers. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        // Sends every log line, Unity's answers included, to standard output as it is written.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.purchases(System.getProperty("pay", "30000001"));
        activity.openShare(System.getProperty("share", "Hello"), System.getProperty("title", ""));
        // Picks the first item of the panel just shown, which is QQ under the default meta-data.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        activity.showFeedback();
        System.out.println("Started " + shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
