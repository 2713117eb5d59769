/*
 * Builds one OnlineUpdateCycleConfigUtil and calls trigger twice back to back.
 */
import cn.com.xy.sms.sdk.Iservice.OnlineUpdateCycleConfigUtil;

public class Example {

	public static void main(String[] args) {
		OnlineUpdateCycleConfigUtil util = new OnlineUpdateCycleConfigUtil();
		util.trigger();
		util.trigger();
	}
}
