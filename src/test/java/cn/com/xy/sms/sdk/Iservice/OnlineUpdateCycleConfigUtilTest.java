package cn.com.xy.sms.sdk.Iservice;

import static org.junit.Assert.assertEquals;

import cn.com.xy.sms.sdk.util.IccidInfoManager;

import org.junit.Test;

public class OnlineUpdateCycleConfigUtilTest {

	@Test
	public void triggerRunsTheIccidCheckOnceADay() throws InterruptedException {
		OnlineUpdateCycleConfigUtil util = new OnlineUpdateCycleConfigUtil();
		util.trigger();
		util.trigger();
		for (int i = 0; i < 50 && IccidInfoManager.sCalls.get() == 0; i++) {
			Thread.sleep(100);
		}
		Thread.sleep(200);
		assertEquals(1, IccidInfoManager.sCalls.get());
	}

	@Test
	public void getUpdateCycleAnswersTheDefault() {
		assertEquals(42L, new OnlineUpdateCycleConfigUtil().getUpdateCycle(1, 42L));
	}
}
