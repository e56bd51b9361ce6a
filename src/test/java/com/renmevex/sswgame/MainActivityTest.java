/*
 * Launches MainActivity under Robolectric with the stub SDKs in place and checks what it tells
 * Unity and the SDKs by reading back the log lines those stubs write. Answers to Unity appear
 * under the tag Unity as gameObject.method: message. Share picks appear under UMSocialService,
 * sign-in results under UMSsoHandler, and session events under UMGameAgent. The helpers read those
 * tags back in logged order, and openPanel returns the dialog the stub share service has just
 * shown, so a test can pick an item from it.
 */
package com.renmevex.sswgame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.umeng.fb.FeedbackActivity;
import com.umeng.socialize.common.SocializeConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.Purchase;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(item -> messages.add(item.msg));
        return messages;
    }

    /**
     * Throws IndexOutOfBoundsException when nothing was logged under Unity, so call it only after
     * an action that answers Unity.
     */
    private static String lastUnityMessage() {
        List<String> messages = logs("Unity");
        return messages.get(messages.size() - 1);
    }

    private static ShadowAlertDialog openPanel(MainActivity activity, String content, String title) {
        activity.openShare(content, title);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void launchUsesManifestValues() {
        launch();
        assertEquals("sampleappkey", SocializeConstants.APPKEY);
    }

    @Test
    public void purchaseAnswersPayFailedWithReasonAndPaidCodesAnswerPaySuccess() {
        MainActivity activity = launch();
        activity.purchases("30000001");
        // The stub Purchase answers every order with 401, whose reason is unpaid, so the expected
        // line is EasySDK.PayFailed: unpaid.
        assertEquals("EasySDK.PayFailed: " + Purchase.getReason(401), lastUnityMessage());

        HashMap<String, String> result = new HashMap<>();
        result.put("Paycode", "30000002");
        // Drives the listener directly because the stub never reports a paid order; code 1001 with
        // a Paycode entry must come back as a success naming that code.
        activity.mListener.onBillingFinish(1001, result);
        assertEquals("EasySDK.PaySuccess: 30000002", lastUnityMessage());
    }

    @Test
    public void sharePanelListsPlatformsAndPickSharesPlatformContent() {
        ShadowAlertDialog panel = openPanel(launch(), "Hello", "Moments title");
        assertArrayEquals(new String[]{"QQ", "QZONE", "WEIXIN", "WEIXIN_CIRCLE"}, panel.getItems());
        // Item 3 is WEIXIN_CIRCLE: the stub logs that platform's content as title / text / url,
        // then tells the listeners it completed with status 200.
        panel.clickOnItem(3);
        assertEquals("[WEIXIN_CIRCLE: Moments title / Hello / https://example.com/]", logs("UMSocialService").toString());
        assertEquals("EasySDK.ShareCallBackSuccess: ", lastUnityMessage());
    }

    @Test
    public void cancelAnswersShareCallBackFailedAndEmptyContentKeepsPreviousText() {
        MainActivity activity = launch();
        activity.openShare("First", "");
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        // Dialog.cancel posts its cancel callback to the main looper, so the stub's report of
        // status 40000 with no platform runs only once the looper is idled.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("EasySDK.ShareCallBackFailed: ", lastUnityMessage());

        // An empty text and a null title: the expected line shows the earlier text First kept and
        // Sample title used as the title. The cancel above shared nothing, so this QQ line is the
        // only one logged.
        openPanel(activity, "", null).clickOnItem(0);
        assertEquals("[QQ: Sample title / First / https://example.com/]", logs("UMSocialService").toString());
    }

    @Test
    public void shareQqFalseDropsQqPlatforms() {
        // The meta-data is set before launch() so that the activity sees it while starting; QQ and
        // QZONE must then be missing from the panel.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.zalrivan.Cube").applicationInfo
                .metaData.putString("UMENG_SHAREQQ", "false");
        assertArrayEquals(new String[]{"WEIXIN", "WEIXIN_CIRCLE"}, openPanel(launch(), "Hello", "").getItems());
    }

    @Test
    public void activityResultReachesOnlyRegisteredSsoHandler() {
        MainActivity activity = launch();
        // The stub gives the first registered handler request code 5600 (5600 plus the map's
        // size), and RESULT_OK is -1. Code 1 has no handler, so it adds no line.
        activity.onActivityResult(5600, Activity.RESULT_OK, null);
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals("[UMWXHandler wxsampleid: 5600, -1]", logs("UMSsoHandler").toString());
    }

    @Test
    public void showFeedbackStartsFeedbackScreen() {
        MainActivity activity = launch();
        // The stub FeedbackAgent calls startActivity, which Robolectric records instead of
        // launching, so the intent can be read back below.
        activity.showFeedback();
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resumeAndPauseMarkSessionStartAndEnd() {
        // setup() takes the activity through create and resume, and pause() then ends the session,
        // which gives the three lines in that order.
        Robolectric.buildActivity(MainActivity.class).setup().pause();
        assertEquals("[init, session start, session end]", logs("UMGameAgent").toString());
    }
}
