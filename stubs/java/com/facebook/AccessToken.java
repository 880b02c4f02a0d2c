// Stand-in for com.facebook.AccessToken (Facebook SDK): a token that only a test creates (see
// LoginManager.Testing).
package com.facebook;

public final class AccessToken {
    private final String token;

    /** For tests: the token a login gives the app. */
    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
