// Stand-in for the game center SDK: it answers at once and never pays.
package com.nearme.game.sdk;

import android.app.Activity;

import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam;

public class GameCenterSDK {
	public interface ApiCallback {
		void onSuccess(String resultMsg);
		void onFailure(String resultMsg, int resultCode);
	}

	private static String token;

	/**
	 * Empty here, while the SDK's init sets the SDK up.
	 */
	public static void init(String appSecret, Activity activity) {}

	public static GameCenterSDK getInstance() {
		return new GameCenterSDK();
	}

	public void doLogin(Activity activity, ApiCallback callback) {
		token = "t" + System.nanoTime();
		callback.onSuccess("login");
	}

	public void doGetTokenAndSsoid(ApiCallback callback) {
		doGetUserInfo(new ReqUserInfoParam(token, "s" + token), callback);
	}

	public void doGetUserInfo(ReqUserInfoParam param, ApiCallback callback) {
		// Echoes the token and ssoid back instead of fetching user info.
		callback.onSuccess("{\"token\":\"" + param.token + "\",\"ssoid\":\"" + param.ssoid + "\"}");
	}

	public void doGetVerifiedInfo(ApiCallback callback) {
		callback.onSuccess("verified");
	}

	public void doReportUserGameInfoData(ReportUserGameInfoParam param, ApiCallback callback) {
		callback.onSuccess(param.roleId);
	}

	public void doSinglePay(Activity activity, PayInfo payInfo, ApiCallback callback) {
		callback.onFailure("unpaid", 1);
	}

	public void onExit(Activity activity, ApiCallback callback) {
		callback.onSuccess("exit");
	}

	public void jumpLeisureSubject() {
		android.util.Log.d("sdk", "jumpLeisureSubject");
	}
}
