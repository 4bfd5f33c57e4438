/*
 * Sets a fixed User-Agent header on each outgoing request before passing it on through the chain.
 */
package se.evtanor.vcc.environment

import okhttp3.Interceptor
import okhttp3.Response

object UserAgentInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any User-Agent value already on the request.
        val request = chain.request()
            .newBuilder()
            .header("User-Agent", "DriveConnect-Android-5.17.1")
            .build()

        return chain.proceed(request)
    }
}
