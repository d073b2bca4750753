/*
 * Robolectric tests that call MyApplication's static entry points against the stub SDK and read
 * the results from logcat, where the stub bridge logs each script under tag js. Each test first
 * creates AppActivity, which hands MyApplication its context.
 */
package main.com.qygszw.nearme.gamecenter;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
	@Test
	public void loginReachesScripts() {
		Robolectric.buildActivity(AppActivity.class).create();
		MyApplication.toJs("early");
		MyApplication.isLogin = "0";
		MyApplication.getLoginInfo();
		MyApplication.getLoginInfo();
		MyApplication.getVerifiedInfo();
		String scripts = ShadowLog.getLogsForTag("js").toString();
		// Three pieces means "s" plus saveToken, the stub's ssoid form, occurs twice in the
		// scripts; "early" must not reach the bridge at all.
		assertTrue(!scripts.contains("early") && scripts.split("s" + MyApplication.saveToken).length == 3 && scripts.contains("verifiedInfoResult()"));
	}

	@Test
	public void reportPayLeisureAndExit() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).create().get();
		String role = "{roleId:r7,roleName:n,roleLevel:3,realmId:1,realmName:m,chapter:c}";
		MyApplication.doReportUserGameInfoData(role);
		// Turning level 3 into x gives a non-numeric roleLevel, and the assertions expect a catch
		// entry under tag 1001.
		MyApplication.doReportUserGameInfoData(role.replace("3", "x"));
		new MyApplication().doPay();
		MyApplication.jumpLeisureSubject();
		MyApplication.onExit();
		String log = ShadowLog.getLogsForTag("1001").toString();
		assertTrue(log.contains("上报成功 r7") && log.contains("catch") && log.contains("unpaid"));
		assertTrue(ShadowLog.getLogsForTag("sdk").size() == 1 && activity.isFinishing());
	}
}
