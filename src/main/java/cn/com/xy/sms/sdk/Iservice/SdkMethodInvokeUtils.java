/*
 * Finds the static no-argument method loadIccidInfoToCacheAndQueryNetIccidInfo on IccidInfoManager
 * by name once, in the constructor, then invokes it on each call of the same-named instance
 * method, logging any failure instead of throwing it.
 */
package cn.com.xy.sms.sdk.Iservice;

import cn.com.xy.sms.sdk.log.LogManager;

import java.lang.reflect.Method;

/**
 * Bridge by reflection to the full SDK, which the host loads beside this package.
 */
public class SdkMethodInvokeUtils {

	private static final String TAG = "XIAOYUAN";
	private static final String ICCID_INFO_MANAGER = "cn.com.xy.sms.sdk.util.IccidInfoManager";

	private final Method mLoadIccidInfoMethod;

	/**
	 * Throws where the full SDK's class or method is missing.
	 */
	public SdkMethodInvokeUtils() throws ClassNotFoundException, NoSuchMethodException {
		// getMethod sees only public methods, so a non-public or parameterized target makes the
		// constructor throw NoSuchMethodException.
		mLoadIccidInfoMethod = Class.forName(ICCID_INFO_MANAGER).getMethod("loadIccidInfoToCacheAndQueryNetIccidInfo");
	}

	public void loadIccidInfoToCacheAndQueryNetIccidInfo() {
		try {
			// The null receiver suits only a static method; otherwise invoke throws
			// NullPointerException, which the catch below logs like any other failure.
			mLoadIccidInfoMethod.invoke(null);
		} catch (Throwable e) {
			LogManager.e(TAG, "SdkMethodInvokeUtils loadIccidInfoToCacheAndQueryNetIccidInfo fail : " + e);
		}
	}
}
