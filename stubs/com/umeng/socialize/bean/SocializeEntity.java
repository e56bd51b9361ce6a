// Stand-in for Umeng's record of a share, which carries nothing here.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
