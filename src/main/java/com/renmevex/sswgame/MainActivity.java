/*
 * Connects a Unity game activity to a payment SDK, a social-sharing SDK, game analytics and a
 * feedback screen. onCreate runs the steps in a fixed order: initParameters reads the manifest
 * meta-data into fields, then initMediaApp and initMMPay use those fields to set up sharing and
 * payment. purchases, openShare and showFeedback hand their SDK calls to the UI thread. Payment
 * and share results go back to the Unity object "EasySDK" through UnitySendMessage, with a success
 * or failure method name.
 */
package com.renmevex.sswgame;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import com.umeng.analytics.game.UMGameAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.common.SocializeConstants;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/**
 * Extends the Unity player activity, so the game view and its lifecycle come from the superclass,
 * and this class adds the SDK hooks.
 */
@SuppressLint("NewApi")
public class MainActivity extends UnityPlayerActivity {


    /**
     * Compared against "false" in initMediaApp; any other value, null included, keeps that
     * platform pair on the share panel.
     */
    private String shareUseQQ;
    private String shareUseWeixin;
    private String umengAppKey;
    private String weixinAppID;
    private String weixinAppSecret;
    /**
     * Holds the meta-data value without its first character, because initParameters applies
     * substring(1) to it.
     */
    private String qqAppID;
    private String qqAppSecret;


    private String channel;
    private String mShareTitle;
    private String mShareUrl;
    /**
     * Stored with its first character removed, like qqAppID, and passed to Purchase.setAppInfo.
     */
    private String mmpayAppId;
    private String mmpayAppSecret;

    /**
     * One shared social service: initMediaApp registers the share contents on it, and openShare
     * later opens its panel.
     */
    public final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
    /**
     * These four content objects stay null until initMediaApp runs; openShare edits them in place,
     * so text set there stays for later shares.
     */
    WeiXinShareContent weixinContent;
    CircleShareContent circleMedia;
    QQShareContent qqShareContent;
    QZoneShareContent qzone;
    /**
     * Set once in initMMPay; purchases reuses both for every order, so billing results always come
     * back through this listener.
     */
    OnPurchaseListener mListener;
    Purchase purchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initParameters must run first, because initMediaApp and initMMPay read the fields it
        // fills.
        super.onCreate(savedInstanceState);
        initParameters();
        initMediaApp();
        initMMPay();
        UMGameAgent.init(this);
    }

    private void initMMPay() {
        purchase = Purchase.getInstance();
        mListener = new OnPurchaseListener() {
            @Override
            public void onAfterApply() {
            }

            @Override
            public void onAfterDownload() {
            }

            @Override
            public void onBeforeApply() {
            }

            @Override
            public void onBeforeDownload() {
            }

            // Reports only the billing result to Unity; the other callbacks are empty.
            @Override
            public void onBillingFinish(int code, HashMap arg1) {
                // Codes 102, 104 and 1001 are all treated as success; any other code counts as a
                // failure.
                if (code == 102 || code == 104 || code == 1001) {
                    Log.i("syj", "onInitFinish:Success," + code + (String) arg1.get("Paycode"));
                    // Sends the "Paycode" entry of the result map, so Unity can tell which item
                    // was paid for.
                    UnityPlayer.UnitySendMessage("EasySDK", "PaySuccess", (String) arg1.get("Paycode"));
                } else {
                    Log.i("syj", "onInitFinish:Failed," + code + "," + Purchase.getReason(code));
                    // The failure message carries the text that Purchase.getReason gives for the
                    // code, not the number itself.
                    UnityPlayer.UnitySendMessage("EasySDK", "PayFailed", Purchase.getReason(code));
                }
            }

            @Override
            public void onInitFinish(int arg0) {
            }

            @Override
            public void onQueryFinish(int arg0, HashMap arg1) {
            }

            @Override
            public void onUnsubscribeFinish(int arg0) {
            }
        };
        // The app info is set before init. An exception from either call is only printed, and
        // onCreate goes on to the analytics setup.
        try {
            purchase.setAppInfo(mmpayAppId, mmpayAppSecret);
            purchase.init(this, mListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initParameters() {
        ApplicationInfo appInfo = null;
        try {
            // GET_META_DATA is needed, or metaData would not hold the manifest entries read below.
            appInfo = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        umengAppKey = appInfo.metaData.getString("UMENG_APPKEY");
        weixinAppID = appInfo.metaData.getString("weixinAppID");
        weixinAppSecret = appInfo.metaData.getString("weixinAppSecret");
        // Drops the first character of the stored value: a value "x123" becomes "123".
        qqAppID = appInfo.metaData.getString("qqAppID").substring(1);
        qqAppSecret = appInfo.metaData.getString("qqAppSecret");
        mmpayAppId = appInfo.metaData.getString("mmpayAppId").substring(1);
        mmpayAppSecret = appInfo.metaData.getString("mmpayAppSecret");

        // These five entries set the share title, link and platform switches that initMediaApp
        // uses.
        channel = appInfo.metaData.getString("UMENG_CHANNEL");
        mShareTitle = appInfo.metaData.getString("UMENG_SHARETITLE");
        mShareUrl = appInfo.metaData.getString("UMENG_SHAREURL");
        shareUseQQ = appInfo.metaData.getString("UMENG_SHAREQQ");
        shareUseWeixin = appInfo.metaData.getString("UMENG_SHAREWEIXIN");
    }

    /**
     * Orders the given pay code on the UI thread; the result comes back later through
     * onBillingFinish.
     */
    public void purchases(final String payCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                purchase.order(MainActivity.this, payCode, mListener);

            }
        });
    }

    public void openShare(String shareContent, String shareTitle) {
        // Null or empty text leaves the text set by an earlier call in place.
        if (shareContent != null && !shareContent.equals("")) {

            weixinContent.setShareContent(shareContent);
            circleMedia.setShareContent(shareContent);
            qqShareContent.setShareContent(shareContent);
            qzone.setShareContent(shareContent);

        }
        // The title is applied only to the moments (circle) content; the other three keep the
        // manifest title.
        if (shareTitle != null && !shareTitle.equals("")) {
            circleMedia.setTitle(shareTitle);
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opens the panel with every registered content; the outcome comes back through
                // the SnsPostListener registered in initMediaApp.
                mController.openShare(MainActivity.this, false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code selects the SSO handler that started the login; getSsoHandler gives
        // null for other results, and those are passed over.
        UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(
                requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * Registers the platform handlers, builds one piece of content per platform with the shared
     * title, link and image, then sets up the panel and the result listener.
     */
    public void initMediaApp() {
        //设置友盟AppKey
        SocializeConstants.APPKEY = umengAppKey;
        //添加微信分享。设置appSecretKEY
        UMWXHandler wxHandler = new UMWXHandler(this, weixinAppID, weixinAppSecret);
        wxHandler.addToSocialSDK();

        //添加微信朋友圈
        UMWXHandler wxCircleHandler = new UMWXHandler(this, weixinAppID, weixinAppSecret);
        // A second handler with the same credentials; setToCircle(true) makes it post to moments
        // instead of a chat.
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();


        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, qqAppID, qqAppSecret);
        qqSsoHandler.addToSocialSDK();

        // The QQ chat handler and the QZone handler use the same app ID and secret.
        QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(this, qqAppID, qqAppSecret);
        qZoneSsoHandler.addToSocialSDK();


        Bitmap bitmap = null;
        // Loaded as a classpath resource; try-with-resources closes the stream, and an IOException
        // is only printed.
        try (InputStream in = this.getClass().getResourceAsStream("/res/drawable-ldpi/shareimg.jpg")) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // One image object is shared by the service and all four contents.
        UMImage mUMImgBitmap = new UMImage(this, bitmap);
        mController.setShareImage(mUMImgBitmap);

        weixinContent = new WeiXinShareContent();
        weixinContent.setTitle(mShareTitle);
        weixinContent.setTargetUrl(mShareUrl);
        weixinContent.setShareImage(mUMImgBitmap);
        mController.setShareMedia(weixinContent);

        circleMedia = new CircleShareContent();
        circleMedia.setTitle(mShareTitle);
        circleMedia.setShareImage(mUMImgBitmap);
        circleMedia.setTargetUrl(mShareUrl);
        mController.setShareMedia(circleMedia);

        qqShareContent = new QQShareContent();
        qqShareContent.setTitle(mShareTitle);
        qqShareContent.setShareImage(mUMImgBitmap);
        qqShareContent.setTargetUrl(mShareUrl);
        mController.setShareMedia(qqShareContent);

        qzone = new QZoneShareContent();
        qzone.setTargetUrl(mShareUrl);
        qzone.setTitle(mShareTitle);
        qzone.setShareImage(mUMImgBitmap);
        mController.setShareMedia(qzone);

        //移除分享面板的显示按钮
        mController.getConfig().setPlatformOrder(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        // Sets the order of the four platforms kept on the panel, then removes four others.
        mController.getConfig()
                .removePlatform(SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN, SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT);
        // Comparing with the literal first works when the meta-data entry is missing; only the
        // exact text "false" hides QQ and QZone.
        if ("false".equals(shareUseQQ)) {
            mController.getConfig().removePlatform(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
        }
        if ("false".equals(shareUseWeixin)) {
            mController.getConfig().removePlatform(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        // Status code 200 sends the success message; every other code sends the failure message,
        // both with an empty argument.
        mController.getConfig().registerListener(new SocializeListeners.SnsPostListener() {
            @Override
            public void onComplete(SHARE_MEDIA engine, int stcode, SocializeEntity entity) {
                if (stcode == 200) {
                    UnityPlayer.UnitySendMessage("EasySDK", "ShareCallBackSuccess", "");
                } else {
                    UnityPlayer.UnitySendMessage("EasySDK", "ShareCallBackFailed", "");
                }
            }

            @Override
            public void onStart() {

            }
        });

    }

    public void showFeedback() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new agent is made on each call, on the UI thread.
                FeedbackAgent agent = new FeedbackAgent(MainActivity.this);
                Log.i("syj", "feedback2");
                agent.startFeedbackActivity();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // These overrides only call the superclass.
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so that the analytics SDK can follow each foreground session.
        UMGameAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMGameAgent.onPause(this);
    }
}
