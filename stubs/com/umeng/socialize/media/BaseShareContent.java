// Stand-in for Umeng's share content: what would be posted to one platform.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class BaseShareContent {
    public final SHARE_MEDIA platform;
    private String title;
    private String text;
    private String url;

    protected BaseShareContent(SHARE_MEDIA platform) {
        this.platform = platform;
    }

    public void setShareContent(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTargetUrl(String url) {
        this.url = url;
    }

    /**
     * This stub ignores the image, whereas Umeng's share content keeps it for the post.
     */
    public void setShareImage(UMImage image) {
    }

    @Override
    public String toString() {
        return title + " / " + text + " / " + url;
    }
}
