package pl.lanvovio.dietandtraining.net.client.interceptor

import okhttp3.Response
import okhttp3.HttpUrl
import okhttp3.Interceptor

import pl.lanvovio.dietandtraining.net.HostManager

class HostRewriteInterceptor(private val hostManager: HostManager): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The host is matched against every known API and front host list, and the API lists are
        // checked first.
        val requestHost = chain.request().url().host()
        // Known API and front hosts are redirected to the currently configured ones
        val targetHost = when {
            HostManager.apiHosts.values.any { it.contains(requestHost) } -> hostManager.getApiUrl()
            HostManager.frontHosts.values.any { it.contains(requestHost) } -> hostManager.getFrontUrl()
            // Any other host (a debug override) keeps the request's own scheme, host and port.
            else -> chain.request().url().run { "${scheme()}://$requestHost:${port()}" }
        }
        // The target host is joined with the original encoded path, and the query string is
        // carried over.
        val newRequest = chain.request()
            .newBuilder()
            .url(HttpUrl.get(targetHost + chain.request().url().encodedPath()).newBuilder()
                .encodedQuery(chain.request().url().encodedQuery()).build())
            .build()
        return chain.proceed(newRequest)
    }
}
