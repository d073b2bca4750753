// Stand-in for the SDK's role report.
package com.nearme.game.sdk.common.model.biz;

import java.util.Map;

public class ReportUserGameInfoParam {
	public final String roleId;

	/**
	 * Only roleId is kept here; the SDK's class keeps all arguments.
	 */
	public ReportUserGameInfoParam(String roleId, String roleName, int roleLevel, String realmId,
			String realmName, String chapter, Map<String, Number> pointValue) {
		this.roleId = roleId;
	}
}
