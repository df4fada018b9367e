package com.ralvinia.youvstheworldkids;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
