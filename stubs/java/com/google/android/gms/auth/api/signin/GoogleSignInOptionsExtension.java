// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
// (play-services-auth): extra permissions (e.g. FitnessOptions) asked for with a sign-in.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;
import java.util.List;

public interface GoogleSignInOptionsExtension {
    List<Scope> getImpliedScopes();
}
