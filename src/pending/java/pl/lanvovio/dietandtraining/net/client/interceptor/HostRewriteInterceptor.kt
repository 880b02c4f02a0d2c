package pl.lanvovio.dietandtraining.net.client.interceptor

import k.c0
import k.t
import k.u

import pl.lanvovio.dietandtraining.net.HostManager

class HostRewriteInterceptor(private val hostManager: HostManager): u {
    override fun a(chain: u.a): c0 {
        // The host is matched against every known API and front host list, and the API lists are
        // checked first.
        val requestHost = chain.f().i().m()
        // Known API and front hosts are redirected to the currently configured ones
        val targetHost = when {
            HostManager.apiHosts.values.any { it.contains(requestHost) } -> hostManager.getApiUrl()
            HostManager.frontHosts.values.any { it.contains(requestHost) } -> hostManager.getFrontUrl()
            else -> requestHost
        }
        // The target host is joined with the original encoded path, and the query string is not
        // carried over.
        val newRequest = chain.f()
            .g()
            .l(t.r(targetHost + chain.f().i().h()))
            .b()
        return chain.c(newRequest)
    }
}
