/* Stand-in for the protection runtime: the bodies are in Java, so there is nothing to bind. */
package com.gu.pt;

public class NativeUtil {
    public static void classesInit0(int index) {
    }
}
