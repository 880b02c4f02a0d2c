// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth): signs in
// nobody. Only a test's own call (GoogleSignIn.Testing) sets the account a sign-in returns, an
// account already signed in, or the permissions granted to an account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    private static final int SIGN_IN_CANCELLED = 12501;

    static volatile GoogleSignInAccount signedIn;
    private static volatile GoogleSignInAccount signInResult;

    private GoogleSignIn() {
    }

    /**
     * The options are not passed on, unlike the library, whose client signs in with them.
     */
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    /**
     * The intent is ignored: the result is whatever Testing.setSignInResult set, whereas the
     * library reads the account from the intent.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = signInResult;
        if (account == null) {
            return Tasks.forException(new ApiException(SIGN_IN_CANCELLED, "No account was signed in"));
        }
        signedIn = account;
        return Tasks.forResult(account);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    /** The signed-in account, or an account with no permissions when nobody is signed in. */
    public static GoogleSignInAccount getAccountForExtension(Context context,
                                                             GoogleSignInOptionsExtension extension) {
        GoogleSignInAccount account = signedIn;
        return account != null ? account : new GoogleSignInAccount(null);
    }

    public static boolean hasPermissions(GoogleSignInAccount account,
                                         GoogleSignInOptionsExtension extension) {
        return account != null && account.getGrantedScopes().containsAll(extension.getImpliedScopes());
    }

    /** Shows no consent screen and grants nothing; the activity gets no result. */
    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account,
                                          GoogleSignInOptionsExtension extension) {
    }

    /** Test hooks. */
    public static final class Testing {
        private Testing() {
        }

        /** The account the next sign-ins return (null: sign-in fails with ApiException). */
        public static void setSignInResult(GoogleSignInAccount account) {
            signInResult = account;
        }

        /** Makes an account the signed-in one (null: nobody). */
        public static void setSignedIn(GoogleSignInAccount account) {
            signedIn = account;
        }

        /** Grants the extension's permissions (e.g. FitnessOptions) to the account. */
        public static void grantPermissions(GoogleSignInAccount account,
                                            GoogleSignInOptionsExtension extension) {
            account.getGrantedScopes().addAll(extension.getImpliedScopes());
        }

        public static void reset() {
            signInResult = null;
            signedIn = null;
        }
    }
}
