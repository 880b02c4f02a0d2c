// Stand-in for com.appsflyer.AFInAppEventType (AppsFlyer SDK): standard event names.
package com.appsflyer;

public final class AFInAppEventType {
    public static final String COMPLETE_REGISTRATION = "af_complete_registration";

    private AFInAppEventType() {
    }
}
