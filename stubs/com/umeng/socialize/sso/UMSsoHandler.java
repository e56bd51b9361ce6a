// Stand-in for Umeng's sign-in handlers, which can't sign in here: each registers under a request
// code of its own and logs the results it gets.
package com.umeng.socialize.sso;

import android.content.Intent;
import android.util.Log;

import com.umeng.socialize.controller.SocializeConfig;

public class UMSsoHandler {
    private final String appId;

    protected UMSsoHandler(String appId) {
        this.appId = appId;
    }

    public void addToSocialSDK() {
        SocializeConfig.SSO_HANDLERS.put(5600 + SocializeConfig.SSO_HANDLERS.size(), this);
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        Log.i("UMSsoHandler", getClass().getSimpleName() + " " + appId + ": " + requestCode + ", " + resultCode);
    }
}
