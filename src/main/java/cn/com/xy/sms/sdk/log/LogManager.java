/*
 * Prints each message to standard output as level letter, tag and text, e.g. "D/tag: msg".
 */
package cn.com.xy.sms.sdk.log;

public class LogManager {

	public static void d(String tag, String msg) {
		System.out.println("D/" + tag + ": " + msg);
	}

	public static void i(String tag, String msg) {
		System.out.println("I/" + tag + ": " + msg);
	}

	public static void e(String tag, String msg) {
		System.out.println("E/" + tag + ": " + msg);
	}
}
