package com.selmevia.common.permissions;

/**
 * The answer for one permission.
 */
public class Permission {

    public final String name;
    public final boolean granted;
    /**
     * Refused, and the system would explain it if asked again.
     */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
