/*
 * Mutable role record that the game fills through setters before submitting it. Every field starts
 * null.
 */
package com.selvevik.game.api.common;

/**
 * 角色信息
 */
public class LHRole {
	/**
	 * Kept as text rather than a number, e.g. "12".
	 */
	private String roleLevel;
	private String roleName;
	private String roledId;
	private String zoneName;

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoledId() {
		return roledId;
	}

	public void setRoledId(String roledId) {
		this.roledId = roledId;
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}
}
