// Stand-in for the Cocos2d-x activity: runOnGLThread runs at once.
package org.cocos2dx.lib;

public class Cocos2dxActivity extends android.app.Activity {
	public void runOnGLThread(Runnable runnable) {
		runnable.run();
	}
}
