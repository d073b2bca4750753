// Stand-in for the Cocos2d-x bridge: it logs each script.
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge {
	public static void evalString(String script) {
		android.util.Log.d("js", script);
	}
}
