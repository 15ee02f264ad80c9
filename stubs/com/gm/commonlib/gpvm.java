/*
 * Stand-in for the cmgame SDK's native request-signing library (com.gm.commonlib.gpvm, a JNI
 * library that is not shipped here): no signature can be made, so an empty one is returned and the
 * game server, which is not rebuilt, would refuse the request.
 */
package com.gm.commonlib;

public final class gpvm {
    private gpvm() {
    }

    public static String stringFromJNI(String content, int length) {
        return "";
    }
}
