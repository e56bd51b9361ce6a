// Stand-in for the share service's settings: the panel's platforms, the share listeners, and the
// sign-in handlers by request code.
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocializeConfig {
    public static final Map<Integer, UMSsoHandler> SSO_HANDLERS = new HashMap<>();
    final List<SHARE_MEDIA> platforms = new ArrayList<>();
    final List<SnsPostListener> listeners = new ArrayList<>();

    public UMSsoHandler getSsoHandler(int requestCode) {
        return SSO_HANDLERS.get(requestCode);
    }

    public void setPlatformOrder(SHARE_MEDIA... order) {
        platforms.clear();
        platforms.addAll(Arrays.asList(order));
    }

    public void removePlatform(SHARE_MEDIA... removed) {
        platforms.removeAll(Arrays.asList(removed));
    }

    public void registerListener(SnsPostListener listener) {
        listeners.add(listener);
    }
}
