/*
 * Adds a DPoP proof header to outgoing OkHttp requests when the session is bound to DPoP. Inside
 * one trace span, the interceptor records the feature flag, asks whether to send the header, and
 * builds the header from the request's method and full URL.
 */
package com.galrebex.auth.data.dpop

import com.galrebex.featureflags.domain.CarToolingSupportFlag
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import tracing.Observability

internal class DPoPHeaderInterceptorImpl(
    private val getIsDPopBoundUseCase: GetIsDPopBoundUseCase,
    private val supportsAuthenticationDPop: CarToolingSupportFlag,
    private val observability: Observability,
    private val getDPoPHeaderUseCase: GetDPoPHeaderUseCase,
) : DPoPHeaderInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        // The header has to be in place before the request proceeds, so the traced work blocks here.
        runBlocking {
            observability.trace(spanName = "DPop interceptor", configuration = {
                attributes["isDPoPEnabled"] =
                    supportsAuthenticationDPop()
            }) {
                // The decision is recorded on the span even when it is false.
                val shouldSendDPoPHeader = getIsDPopBoundUseCase()
                setAttribute("shouldSendDPoPHeader", shouldSendDPoPHeader)
                if (shouldSendDPoPHeader) {
                    val headerResult =
                        getDPoPHeaderUseCase(original.method, original.url.toString())
                    // A failed header build gives null here, so the request still goes out, just
                    // without the header.
                    headerResult.getOrNull()?.let {
                        builder.addHeader(it.name, it.value)
                    }
                }
            }
        }
        // Apart from that optional header, the forwarded request is the original one unchanged.
        return chain.proceed(builder.build())
    }
}
