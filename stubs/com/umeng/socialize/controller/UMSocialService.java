// Stand-in for Umeng's share service, which can't be had here: openShare shows the panel as a
// dialog, and a pick logs what would be posted instead of posting it.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

public class UMSocialService {
    private final SocializeConfig config = new SocializeConfig();
    private final Map<SHARE_MEDIA, BaseShareContent> media = new HashMap<>();

    public SocializeConfig getConfig() {
        return config;
    }

    /**
     * This stub drops the image, while Umeng's service attaches it to what is shared.
     */
    public void setShareImage(UMImage image) {
    }

    public void setShareMedia(BaseShareContent content) {
        media.put(content.platform, content);
    }

    public void openShare(Activity activity, boolean forceLogin) {
        final SHARE_MEDIA[] platforms = config.platforms.toArray(new SHARE_MEDIA[0]);
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = platforms[i].name();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> share(platforms[which]))
                .setOnCancelListener(dialog -> complete(null, 40000))
                .show();
    }

    private void share(SHARE_MEDIA platform) {
        Log.i("UMSocialService", platform + ": " + media.get(platform));
        for (SnsPostListener listener : config.listeners) {
            listener.onStart();
        }
        complete(platform, 200);
    }

    private void complete(SHARE_MEDIA platform, int status) {
        for (SnsPostListener listener : config.listeners) {
            listener.onComplete(platform, status, new SocializeEntity());
        }
    }
}
