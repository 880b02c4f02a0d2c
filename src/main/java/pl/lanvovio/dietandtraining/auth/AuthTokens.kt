/*
 * Extension functions that pull the OAuth token out of Google and Huawei login and register
 * mutation results. All four follow the same rule: a token variant yields its token string, an
 * exception variant throws ClientAuthException, and a missing auth or login/register field, or
 * neither variant, yields null.
 */
package pl.lanvovio.dietandtraining.auth

import pl.lanvovio.dietandtraining.GoogleAuthMutation
import pl.lanvovio.dietandtraining.GoogleRegisterMutation
import pl.lanvovio.dietandtraining.HuaweiAuthMutation
import pl.lanvovio.dietandtraining.HuaweiRegisterMutation
import pl.lanvovio.dietandtraining.data.exceptions.ClientAuthException

@Throws(ClientAuthException::class)
fun GoogleAuthMutation.Data.getGoogleAuthToken(): String? = auth?.loginViaGoogle?.run {
    // The token is checked first, so if both variants were present the token would be returned.
    when {
        asOauthToken != null -> asOauthToken.token
        // Callers see two distinct failure shapes, a thrown ClientAuthException for the exception
        // variant and null for an absent result.
        asOauthException != null -> throw ClientAuthException()
        else -> null
    }
}

@Throws(ClientAuthException::class)
fun GoogleRegisterMutation.Data.getGoogleRegisterToken(): String? = auth?.registerViaGoogle?.run {
    when {
        asOauthToken != null -> asOauthToken.token
        asOauthException != null -> throw ClientAuthException()
        else -> null
    }
}

@Throws(ClientAuthException::class)
fun HuaweiAuthMutation.Data.getHuaweiAuthToken(): String? = auth?.loginViaHuawei?.run {
    when {
        asOauthToken != null -> asOauthToken.token
        asOauthException != null -> throw ClientAuthException()
        else -> null
    }
}

@Throws(ClientAuthException::class)
fun HuaweiRegisterMutation.Data.getHuaweiRegisterToken(): String? = auth?.registerViaHuawei?.run {
    when {
        asOauthToken != null -> asOauthToken.token
        asOauthException != null -> throw ClientAuthException()
        else -> null
    }
}
