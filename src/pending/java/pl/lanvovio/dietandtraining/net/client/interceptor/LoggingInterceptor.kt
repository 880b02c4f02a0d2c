package pl.lanvovio.dietandtraining.net.client.interceptor

import java.nio.charset.Charset

import k.b0
import k.c0
import k.u

import okio.Buffer

import pl.lanvovio.dietandtraining.auth.AuthApi

import n.a.a

class LoggingInterceptor : u {

    private fun requestBodyToString(requestBody: b0): String {
        val buffer = Buffer()
        requestBody.h(buffer)
        return buffer.Y0()
    }

    /**
     * The response body is read from a cloned buffer, so the caller can still consume it in full.
     */
    private fun responseBodyToString(responseBody: c0, charset: String = "UTF-8"): String? =
        responseBody.a()?.G()?.run {
            request(Long.MAX_VALUE)
            buffer().clone().readString(Charset.forName(charset))
        }

    /**
     * The request is logged after the response arrives, so both lines are written together once
     * the call completes.
     */
    override fun a(chain: u.a): c0 {
        val request = chain.f()
        // Only the forwarded request carries the overridden User-Agent header.
        val modifiedRequest = request.g().a("User-Agent", AuthApi.mobileUserAgent).b()
        val response = chain.c(modifiedRequest)
        a.e("---> ${request.f()} ${request.i()} ${request.a()?.let { requestBodyToString(it) }}")
        a.e("<--- ${response.f()} ${response.U()} ${responseBodyToString(response)}")
        return response
    }
}
