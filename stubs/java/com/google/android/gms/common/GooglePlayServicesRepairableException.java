// Stand-in for com.google.android.gms.common.GooglePlayServicesRepairableException
// (play-services-basement): Play services need an update or repair. Only named in throws clauses.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
    /**
     * Takes only a message; the library's exception carries a status code and a repair intent.
     */
    public GooglePlayServicesRepairableException(String message) {
        super(message);
    }
}
