// Stand-in for com.google.android.gms.fitness.ConfigClient (play-services-fitness): disableFit
// revokes the account's Fit permissions; stored data stays.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigClient {
    private final GoogleSignInAccount account;

    ConfigClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> disableFit() {
        account.getGrantedScopes().removeIf(scope -> scope.getScopeUri().startsWith(FitnessOptions.SCOPE_PREFIX));
        return Tasks.forResult(null);
    }
}
