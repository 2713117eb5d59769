/*
 * Stand-in for the full SDK's IccidInfoManager, which the host loads beside this library and which
 * no registry serves: it only counts the calls that reach it and logs each.
 */
package cn.com.xy.sms.sdk.util;

import cn.com.xy.sms.sdk.log.LogManager;

import java.util.concurrent.atomic.AtomicInteger;

public class IccidInfoManager {

	public static final AtomicInteger sCalls = new AtomicInteger();

	public static void loadIccidInfoToCacheAndQueryNetIccidInfo() {
		LogManager.d("IccidInfoManager", "loadIccidInfoToCacheAndQueryNetIccidInfo call " + sCalls.incrementAndGet());
	}
}
