package se.evtanor.vcc.environment

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stateless, so one instance serves every client that lists it.
 */
object UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request()
                .newBuilder()
                .i("User-Agent", "voc-android/5.17.1")
                .build()
        )
}
