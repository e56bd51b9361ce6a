package com.zalrivan.Cube;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
