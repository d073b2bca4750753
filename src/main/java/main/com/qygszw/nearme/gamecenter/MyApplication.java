/*
 * Bridges a Cocos2d-x game to the game center SDK through static methods and shared static fields.
 * setContext stores the activity and initializes the SDK, which starts login at once. A successful
 * login chains into fetching the token and ssoid, then the user info, which is stored in userInfo
 * and passed to toJs. toJs forwards only after getLoginInfo has set isInitCocos, so results that
 * arrive earlier stay in userInfo until getLoginInfo replays them. setContext must run first
 * because init, login, pay, exit and GL-thread posting all use _context.
 */
package main.com.qygszw.nearme.gamecenter;

import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.GameCenterSDK.ApiCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam;

import java.util.Random;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication  {
	/**
	 * Null until setContext is called.
	 */
	static Cocos2dxActivity _context;

	/**
	 * Set to "1" only by LoginCallback; getLoginInfo and doGetUserInfo branch on it.
	 */
	public static String isLogin = "0"; // 是否登录
	public static String saveSsoid = "";
	public static String saveToken = "";
	public static Boolean isInit = false;
	/**
	 * Set only by getLoginInfo; until then toJs drops every value.
	 */
	public static Boolean isInitCocos = false;
	/**
	 * Latest user info from the SDK, replayed by LoginInfoRunnable.
	 */
	public static String userInfo = "";

	public static void setContext(Cocos2dxActivity context) {
		_context = context;
		initSdk();
	}

	/**
	 * 初始化 sdk
	 */
	public static void initSdk() {
		GameCenterSDK.init("YOUR_APP_SECRET", _context);
		// Must be set before doLogin, otherwise doLogin would call initSdk again and loop.
		isInit = true;
		doLogin();
	}

	public static void jumpLeisureSubject() {
		GameCenterSDK.getInstance().jumpLeisureSubject();
	}

	/**
	 * 获取防沉迷认证信息
	 */
	public static void getVerifiedInfo() {
		Log.d("1001", "调用防沉迷接口 doGetVerifiedInfo");
		GameCenterSDK.getInstance().doGetVerifiedInfo(new VerifiedInfoCallback());
	}

	public static void verifiedInfoResult() {
		// The script is evaluated on the Cocos GL thread, so the call is posted there rather than
		// run on the SDK callback thread.
		_context.runOnGLThread(new VerifiedInfoResultRunnable());
	}

	public static void onExit() {
		GameCenterSDK.getInstance().onExit(_context, new ExitCallback());
	}

	/**
	 * 获取token和ssoid
	 */
	public static void doGetTokenAndSsoid() {
		GameCenterSDK.getInstance().doGetTokenAndSsoid(new TokenAndSsoidCallback());
	}

	/**
	 * 获取用户信息（仅在已登录时）
	 */
	public static void doGetUserInfo() {
		Log.d("1001", "是否已经进行登录，" + isLogin);
		// saveToken and saveSsoid are only filled by the login chain, so nothing is requested
		// before login.
		if (isLogin == "1") {
			Log.d("1001", "是否已经进行登录，doGetUserInfo");
			GameCenterSDK.getInstance().doGetUserInfo(new ReqUserInfoParam(saveToken, saveSsoid), new UserInfoCallback());
		}
	}

	/**
	 * 上报用户游戏角色信息
	 */
	public static void doReportUserGameInfoData(String roleInfo) {
		try {
			Log.d("1001", "上报的角色信息" + roleInfo);
			// roleInfo must hold string roleId, roleName, realmId, realmName and chapter plus an
			// integer roleLevel; a missing key throws, gets logged, and nothing is reported.
			JSONObject jsonObj = new JSONObject(roleInfo);
			GameCenterSDK.getInstance()
				.doReportUserGameInfoData(new ReportUserGameInfoParam(jsonObj.getString("roleId"),
						jsonObj.getString("roleName"),
						jsonObj.getInt("roleLevel"),
						jsonObj.getString("realmId"),
						jsonObj.getString("realmName"),
						jsonObj.getString("chapter"),
						null),
					new ReportUserGameInfoCallback());
		} catch (JSONException e) {
			e.printStackTrace();
			Log.d("1001", "上报的角色信息catch" + e);
		}
	}

	/**
	 * 单机支付
	 */
	public void doPay() {
		// The long and int are added before the string conversion, e.g. 1700000000000 + 42 gives
		// the order id "1700000000042".
		PayInfo payInfo = new PayInfo(System.currentTimeMillis()
				+ new Random().nextInt(1000)
				+ "",
				"自定义字段",
				1);
		payInfo.setProductDesc("购买后获得500-钻石金色宝箱");
		payInfo.setProductName("商品名称");
		payInfo.setUseCachedChannel(false);

		payInfo.setCallbackUrl("http://gamecenter.wanyol.com:8080/gamecenter/callback_test_url");
		GameCenterSDK.getInstance()
			.doSinglePay(_context, payInfo, new SinglePayCallback(this));
	}

	public static void getLoginInfo() {
		isInitCocos = true;
		Log.d("1001", "获取登录信息 getLoginInfo");
		// When already logged in, stored userInfo is replayed; otherwise login starts, and its
		// chain now reaches JavaScript because isInitCocos is true.
		if (isLogin == "1") {
			_context.runOnGLThread(new LoginInfoRunnable());
		} else {
			MyApplication.doLogin();
		}
	}

	public static void doLogin() {
		// initSdk itself calls doLogin, so returning here prevents a second login request.
		if (!isInit) {
			Log.d("1001", "未进行sdk初始化");
			MyApplication.initSdk();
			return;
		}

		GameCenterSDK.getInstance().doLogin(_context, new LoginCallback());
	}

	public static void toJs(String val) {
		if (isInitCocos) {
			_context.runOnGLThread(new ToJsRunnable(val));
		}
	}

	/**
	 * Every callback only logs failures, so a failed step ends the login chain without notifying
	 * JavaScript.
	 */
	abstract static class Callback implements ApiCallback {
		public void onFailure(String result, int resultCode) {
			Log.d("1001", "失败 " + resultCode + " " + result);
		}
	}

	static class LoginCallback extends Callback {
		public void onSuccess(String result) {
			isLogin = "1";
			doGetTokenAndSsoid();
		}
	}

	static class TokenAndSsoidCallback extends Callback {
		public void onSuccess(String result) {
			try {
				JSONObject json = new JSONObject(result);
				saveToken = json.getString("token");
				saveSsoid = json.getString("ssoid");
				doGetUserInfo();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	static class UserInfoCallback extends Callback {
		public void onSuccess(String result) {
			userInfo = result;
			toJs(result);
		}
	}

	static class VerifiedInfoCallback extends Callback {
		public void onSuccess(String result) {
			verifiedInfoResult();
		}
	}

	static class ReportUserGameInfoCallback extends Callback {
		public void onSuccess(String result) {
			Log.d("1001", "上报成功 " + result);
		}
	}

	static class SinglePayCallback extends Callback {
		SinglePayCallback(MyApplication application) {}

		public void onSuccess(String result) {
			toJs("paySuccess");
		}
	}

	static class ExitCallback extends Callback {
		public void onSuccess(String result) {
			_context.finish();
		}
	}

	static class ToJsRunnable implements Runnable {
		String val;

		ToJsRunnable(String val) {
			this.val = val;
		}

		public void run() {
			// JSONObject.quote turns val into a quoted, escaped literal, e.g. paySuccess becomes
			// toJs("paySuccess").
			Cocos2dxJavascriptJavaBridge.evalString("toJs(" + JSONObject.quote(val) + ")");
		}
	}

	static class LoginInfoRunnable extends ToJsRunnable {
		LoginInfoRunnable() {
			// userInfo is read when the runnable is built, i.e. when getLoginInfo posts it.
			super(userInfo);
		}
	}

	static class VerifiedInfoResultRunnable implements Runnable {
		public void run() {
			Cocos2dxJavascriptJavaBridge.evalString("verifiedInfoResult()");
		}
	}
}
