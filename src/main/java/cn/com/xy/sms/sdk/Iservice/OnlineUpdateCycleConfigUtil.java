/*
 * Runs a background check, at most once a day, that loads ICCID info into a cache and queries
 * network ICCID info through SdkMethodInvokeUtils. trigger gates each submission on a day having
 * passed since the last one, under a static lock, and then hands doSimIccidCheck to a small thread
 * pool. doSimIccidCheck applies its own day gate under the instance monitor before exIccidCheck
 * lazily builds the helper and calls it. The remaining public methods only log, and getUpdateCycle
 * returns the caller's default.
 */
package cn.com.xy.sms.sdk.Iservice;

import cn.com.xy.sms.sdk.log.LogManager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OnlineUpdateCycleConfigUtil {

	private ThreadPoolExecutor mExecutor;

	private SdkMethodInvokeUtils mSdkMethodInvokeUtils = null;

	private static volatile boolean sNeedRunPeriodExe = true;

	private static final Object lock = new Object();

	public static final long MINUTE = 60 * 1000;
	public static final long HOUR = 60 * MINUTE;
	public static final long DAY = 24 * HOUR;

	private static final String TAG = "XIAOYUAN";
	private long mSimCheckTime = 0;

	private long mSubmitSimCheckTime = 0;

	private ThreadPoolExecutor getExecutor() {
		if (mExecutor == null) {
			// The queue is unbounded, so tasks wait for the one core thread rather than starting a
			// second. allowCoreThreadTimeOut lets that thread exit after 3 s idle.
			mExecutor = new ThreadPoolExecutor(1, 2, 3000, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
			mExecutor.allowCoreThreadTimeOut(true);
		}
		return mExecutor;
	}

	private void init() {
		if (this.mSdkMethodInvokeUtils == null) {
			try {
				this.mSdkMethodInvokeUtils = new SdkMethodInvokeUtils();
			} catch (Throwable e) {
				// The field stays null on failure, so every later check tries to build the helper
				// again.
				LogManager.e(TAG, "UpdateCycleConfigUtil init SdkMethodInvokeUtils fail : " + e);
			}
		}
	}

	public void trigger() {
		synchronized (lock) {
			LogManager.d(TAG, "onlineupdatecycleutil trigger last sumit time:" + mSubmitSimCheckTime + " ** now:" + System.currentTimeMillis());
			// Both stamps start at 0, so the first call passes. After a submit at time T, a call
			// at T+23h is refused and one after T+24h passes.
			if (mSubmitSimCheckTime + DAY < System.currentTimeMillis()) {
				this.mSubmitSimCheckTime = System.currentTimeMillis();
				LogManager.d(TAG, "onlineupdatecycleutil trigger submit cycle success");
				getExecutor().submit(new Runnable() {

					@Override
					public void run() {
						doSimIccidCheck();
					}

				});
			} else {
				LogManager.d(TAG, "onlineupdatecycleutil trigger submit cycle return");
			}
		}
	}

	private void exIccidCheck() {
		if (mSdkMethodInvokeUtils == null) {
			init();
		}
		if (mSdkMethodInvokeUtils != null) {
			mSdkMethodInvokeUtils.loadIccidInfoToCacheAndQueryNetIccidInfo();
		} else {
			LogManager.d(TAG, "onlineupdatecycleutil mSdkMethodInvokeUtils null");
		}
	}

	private synchronized void doSimIccidCheck() {
		// The stamp is set before the work runs, so a failed check still waits a full day.
		if (mSimCheckTime + DAY < System.currentTimeMillis()) {
			LogManager.d(TAG, "onlineupdatecycleutil doSimIccidCheck check cycle success");
			this.mSimCheckTime = System.currentTimeMillis();
			exIccidCheck();
		} else {
			LogManager.d(TAG, "onlineupdatecycleutil doSimIccidCheck check cycle return");
		}
	}

	/**
	 *	桩函数
	 */
	public static OnlineUpdateCycleConfigUtil getInstance() {
		LogManager.i("OnlineUpdateCycleConfigUtil", "OnlineUpdateCycleConfigUtil not implement. ");
		return null;
	}

	/**
	 *	桩函数
	 */
	public void periodExe() {
		LogManager.i("OnlineUpdateCycleConfigUtil", "periodExe not implement. ");
	}

	/**
	 *	桩函数
	 */
	public  long getUpdateCycle(int type, long defautCycle) {
		LogManager.i("OnlineUpdateCycleConfigUtil", "getUpdateCycle not implement. ");
		// The type is ignored.
		return defautCycle;
	}


	/**
	 *	桩函数
	 */
	public void checkUpdateSceneId(String sceneId) {
		LogManager.d("OnlineUpdateCycleConfigUtil", "check sceneId :" + sceneId);
	}

}
