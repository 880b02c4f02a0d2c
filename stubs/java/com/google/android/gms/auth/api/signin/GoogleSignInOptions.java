// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (play-services-auth):
// what a sign-in asks for (kept, not sent anywhere).
package com.google.android.gms.auth.api.signin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new GoogleSignInOptions(null, false, Collections.emptyList());

    private final String serverClientId;
    private final boolean email;
    private final List<GoogleSignInOptionsExtension> extensions;

    private GoogleSignInOptions(String serverClientId, boolean email,
                                List<GoogleSignInOptionsExtension> extensions) {
        this.serverClientId = serverClientId;
        this.email = email;
        this.extensions = extensions;
    }

    public static final class Builder {
        private String serverClientId;
        private boolean email;
        private final List<GoogleSignInOptionsExtension> extensions = new ArrayList<>();

        public Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
            email = options.email;
            extensions.addAll(options.extensions);
        }

        /**
         * Takes a null or empty id here; the library rejects it.
         */
        public Builder requestServerAuthCode(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        /**
         * Duplicates are kept here; the library throws on a second extension of the same type.
         */
        public Builder addExtension(GoogleSignInOptionsExtension extension) {
            extensions.add(extension);
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId, email, new ArrayList<>(extensions));
        }
    }
}
