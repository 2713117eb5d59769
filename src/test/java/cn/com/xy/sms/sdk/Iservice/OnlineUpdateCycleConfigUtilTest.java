/*
 * Checks that two back-to-back trigger calls reach IccidInfoManager once, and that the other calls
 * answer with fixed values.
 */
package cn.com.xy.sms.sdk.Iservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.com.xy.sms.sdk.util.IccidInfoManager;

import org.junit.Test;

public class OnlineUpdateCycleConfigUtilTest {

	@Test
	public void triggerRunsTheIccidCheckOnceADay() throws InterruptedException {
		OnlineUpdateCycleConfigUtil util = new OnlineUpdateCycleConfigUtil();
		util.trigger();
		util.trigger();
		// Polls up to 50 times, 100 ms apart (about 5 s), because the check is expected off the
		// calling thread; the extra 200 ms lets a late second call show.
		for (int i = 0; i < 50 && IccidInfoManager.sCalls.get() == 0; i++) {
			Thread.sleep(100);
		}
		Thread.sleep(200);
		// sCalls is static and never reset, so any earlier caller in the JVM breaks this.
		assertEquals(1, IccidInfoManager.sCalls.get());
	}

	@Test
	public void stubCallsAnswerAsWritten() {
		OnlineUpdateCycleConfigUtil util = new OnlineUpdateCycleConfigUtil();
		assertNull(OnlineUpdateCycleConfigUtil.getInstance());
		util.periodExe();
		util.checkUpdateSceneId("scene");
		// getUpdateCycle is expected to return its second argument unchanged.
		assertEquals(42L, util.getUpdateCycle(1, 42L));
	}
}
