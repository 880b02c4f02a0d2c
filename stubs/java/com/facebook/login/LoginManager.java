// Stand-in for com.facebook.login.LoginManager (Facebook SDK): logs nobody in. A login ends in
// onCancel unless a test's own call (LoginManager.Testing.setLoginResult) set the token the user
// would log in with; the callback is called on the main thread.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static volatile AccessToken loginResult;

    private volatile FacebookCallback<LoginResult> callback;
    private volatile AccessToken currentAccessToken;

    LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * The callbackManager is ignored here: logInWithReadPermissions calls this callback itself,
     * whereas the SDK delivers the result through the CallbackManager's onActivityResult.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken token = loginResult;
        new Handler(Looper.getMainLooper()).post(() -> {
            FacebookCallback<LoginResult> target = callback;
            if (token != null) currentAccessToken = token;
            if (target == null) return;
            if (token != null) {
                target.onSuccess(new LoginResult(token));
            } else {
                target.onCancel();
            }
        });
    }

    public void logOut() {
        currentAccessToken = null;
    }

    /** Test hooks. */
    public static final class Testing {
        private Testing() {
        }

        /** The token later logins give (null: logins are cancelled). */
        public static void setLoginResult(AccessToken token) {
            loginResult = token;
        }

        /** The token of the last login not logged out, or null. */
        public static AccessToken currentAccessToken() {
            return INSTANCE.currentAccessToken;
        }

        public static void reset() {
            loginResult = null;
            INSTANCE.currentAccessToken = null;
            INSTANCE.callback = null;
        }
    }
}
