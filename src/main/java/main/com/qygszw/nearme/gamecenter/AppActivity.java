/*
 * Cocos2d-x activity that registers itself with MyApplication as context after the base onCreate
 * runs.
 */
package main.com.qygszw.nearme.gamecenter;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.setContext(this);
	}
}
