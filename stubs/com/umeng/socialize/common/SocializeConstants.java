// Stand-in for Umeng's share settings.
package com.umeng.socialize.common;

public class SocializeConstants {
    public static String APPKEY;
}
