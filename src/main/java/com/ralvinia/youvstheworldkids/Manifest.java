/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package com.ralvinia.youvstheworldkids;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.ralvinia.youvstheworld.permission.C2D_MESSAGE";
    }
}
