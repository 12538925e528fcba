/*
 * Holds the version code, version name and a time value as mutable static fields.
 */
package gu.android;

public final class AppVersion {

	public static int versionCode = 120;
	public static String versionName = "1.2.0";

	public static long time = 1733981606570L;

}
