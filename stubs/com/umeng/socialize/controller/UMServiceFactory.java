// Stand-in for Umeng's share service factory: one service for each descriptor.
package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

public class UMServiceFactory {
    private static final Map<String, UMSocialService> SERVICES = new HashMap<>();

    public static UMSocialService getUMSocialService(String descriptor) {
        return SERVICES.computeIfAbsent(descriptor, d -> new UMSocialService());
    }
}
