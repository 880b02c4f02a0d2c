// Stand-in for com.google.android.gms.common.GooglePlayServicesNotAvailableException
// (play-services-basement): Play services are missing. Only named in throws clauses.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    /**
     * Takes only a message; the library's exception carries an error code.
     */
    public GooglePlayServicesNotAvailableException(String message) {
        super(message);
    }
}
