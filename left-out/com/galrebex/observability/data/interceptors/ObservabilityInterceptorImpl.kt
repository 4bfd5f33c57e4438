/*
 * Wraps each OkHttp call in an OpenTelemetry client span when a tracer is configured, and passes
 * the call straight through when it is not. intercept chooses one of three paths: untraced, traced
 * under the context held by SpanCoroutineScope, or traced with no explicit parent. The span is
 * made current before the request is rebuilt, so the injected trace headers carry this span, and
 * it is ended on both success and failure.
 */
package com.galrebex.observability.data.interceptors

import com.galrebex.observability.domain.span.SpanCoroutineScope
import interceptor.ObservabilityInterceptor
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context
import io.opentelemetry.extension.kotlin.getOpenTelemetryContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import privacy.FilterPersonalInformationUseCase
import telemetry.OpenTelemetryProvider

internal class ObservabilityInterceptorImpl(
    private val filterPersonalInformationUseCase: FilterPersonalInformationUseCase,
) : ObservabilityInterceptor {

    /**
     * Only picks where the parent comes from: whenever a tracer exists, requests are traced
     * whether this is true or false.
     */
    private var enabled: Boolean = false

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        if (OpenTelemetryProvider.tracer == null) {
            proceedUntraced(chain)
        } else if (enabled) {
            // The span is parented on the OpenTelemetry context carried by the span coroutine scope
            runBlocking(SpanCoroutineScope.coroutineContext) {
                // runBlocking holds the OkHttp calling thread until the whole call, including
                // chain.proceed, has finished.
                interceptWithSpan(chain, coroutineContext.getOpenTelemetryContext())
            }
        } else {
            // With no parent set, the span builder falls back to the context current on this
            // thread.
            interceptWithSpan(chain)
        }

    private fun interceptWithSpan(
        chain: Interceptor.Chain,
        parent: Context? = null,
    ): Response {
        val request = chain.request()
        // The !! relies on intercept having checked the tracer for null first.
        val spanBuilder =
            OpenTelemetryProvider.tracer!!
                .spanBuilder(spanName(request))
                .setSpanKind(SpanKind.CLIENT)
                .setRequestAttributes(request, filterPersonalInformationUseCase)
        if (parent != null) {
            spanBuilder.setParent(parent)
        }
        val span = spanBuilder.startSpan()
        // This must come before injectTraceHeaders, which reads Context.current(); use closes the
        // scope on every exit, including the rethrow.
        val scope = span.makeCurrent()
        scope.use {
            val tracedRequest = request.injectTraceHeaders()
            val response =
                try {
                    chain.proceed(tracedRequest)
                } catch (e: Exception) {
                    span.recordException(e)
                    span.setStatus(StatusCode.ERROR)
                    span.end()
                    throw e
                }
            span.setResponseAttributes(response, filterPersonalInformationUseCase)
            span.end()
            return response
        }
    }

    private fun Request.injectTraceHeaders(): Request =
        newBuilder()
            .also {
                // With no propagator configured, the request is rebuilt with its headers
                // unchanged.
                OpenTelemetryProvider.textMapPropagator?.inject(Context.current(), it, RequestBuilderHeaderSetter)
            }.build()

    private fun proceedUntraced(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
