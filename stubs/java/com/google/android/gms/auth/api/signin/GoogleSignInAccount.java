// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (play-services-auth):
// an account that only a test creates (see GoogleSignIn.Testing), with the scopes granted to it.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {
    private final String idToken;
    private final Set<Scope> grantedScopes = new HashSet<>();

    /** For tests: an account whose sign-in gives the app this id token. */
    public GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    /**
     * Always the constructor's token here; the library gives null unless the sign-in options
     * called requestIdToken.
     */
    public String getIdToken() {
        return idToken;
    }

    /** The scopes granted to this account (the live set: the Fit stand-in revokes from it). */
    public Set<Scope> getGrantedScopes() {
        return grantedScopes;
    }
}
