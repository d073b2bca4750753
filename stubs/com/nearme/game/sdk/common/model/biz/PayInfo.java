// Stand-in for the SDK's order; it keeps nothing.
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {
	public PayInfo(String order, String attach, int amount) {}
	public void setProductDesc(String desc) {}
	public void setProductName(String name) {}
	public void setUseCachedChannel(boolean cached) {}
	public void setCallbackUrl(String url) {}
}
