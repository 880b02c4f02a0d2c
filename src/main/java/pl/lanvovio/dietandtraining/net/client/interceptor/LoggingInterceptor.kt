/*
 * Sends each request on with the AuthApi user agent added, then logs the method, URL and body of
 * the request and the code, message and body of the response through Timber.
 */
package pl.lanvovio.dietandtraining.net.client.interceptor

import java.nio.charset.Charset

import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Interceptor

import okio.Buffer

import pl.lanvovio.dietandtraining.auth.AuthApi

import timber.log.Timber

class LoggingInterceptor : Interceptor {

    private fun requestBodyToString(requestBody: RequestBody): String {
        val buffer = Buffer()
        // The request body is written into an in-memory buffer and read back as UTF-8, whatever
        // its content type.
        requestBody.writeTo(buffer)
        return buffer.readUtf8()
    }

    private fun responseBodyToString(responseBody: Response, charset: String = "UTF-8"): String? =
        responseBody.body()?.source()?.run {
            // Asking for Long.MAX_VALUE bytes buffers the whole response body, and reading a clone
            // leaves those bytes in place for whoever later consumes the response.
            request(Long.MAX_VALUE)
            buffer().clone().readString(Charset.forName(charset))
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val modifiedRequest = request.newBuilder().addHeader("User-Agent", AuthApi.mobileUserAgent).build()
        val response = chain.proceed(modifiedRequest)
        // Logging uses the request as it was received, not the copy with the added header.
        Timber.i("---> ${request.method()} ${request.url()} ${request.body()?.let { requestBodyToString(it) }}")
        Timber.i("<--- ${response.code()} ${response.message()} ${responseBodyToString(response)}")
        return response
    }
}
