/* Stands in for the protection runtime; the classes carry their bodies in Java, so there is nothing to bind. */
package com.gu.pt;

public class NativeUtil {
    public static void classesInit0(int index) {
    }
}
