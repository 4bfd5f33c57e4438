/*
 * Wraps each OkHttp call in a CLIENT span and sends the trace context in the outgoing request
 * headers. When TracingProvider has no HTTP tracer, intercept passes the call straight through.
 * Otherwise interceptWithSpan starts the span and makes it current while the chain proceeds, then
 * ends it on a response or an exception. The optional spanCluster can be changed through
 * setSpanCluster and picks a parent Context from SpanContextRegistry. Without a cluster, the span
 * builder takes its parent from the current context.
 */
package tracing2

import com.galrebex.observability.traces.domain.span.SpanContextRegistry
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context
import interceptor.ObservabilityHttpInterceptor
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import text.transform.TextTransform
import provider.TracingProvider

class OkHttpTracingInterceptor(
    private val filterPersonalInformationUseCase: TextTransform,
    private var spanCluster: String? = null
) : ObservabilityHttpInterceptor {

    override fun setSpanCluster(spanCluster: String?) {
        this.spanCluster = spanCluster
    }

    fun getSpanCluster(): String? = spanCluster

    override fun intercept(chain: Interceptor.Chain): Response {
        // The tracer is looked up on every call, so tracing can switch on or off without
        // rebuilding the interceptor.
        if (TracingProvider.httpTracer() == null) {
            return proceedWithoutSpan(chain)
        }
        val spanContext = getSpanCluster()?.let { SpanContextRegistry.getOrCreate(it).otelContext }
        return interceptWithSpan(chain, spanContext)
    }


    fun interceptWithSpan(chain: Interceptor.Chain, parent: Context?): Response {
        val request = chain.request()
        // The !! depends on intercept having checked the tracer first, so calling this directly
        // without a tracer throws.
        val span =
            TracingProvider.httpTracer()!!
                .spanBuilder(request.spanName())
                .setSpanKind(SpanKind.CLIENT)
                .setRequestAttributes(request, filterPersonalInformationUseCase)
                .also { parent?.let(it::setParent) }
                .startSpan()

        // Making the span current is what lets injectHeaders find it through Context.current(), so
        // the downstream request carries this span as its parent; use closes the scope on both the
        // success and the failure path.
        return span.makeCurrent().use {
            val response =
                try {
                    chain.proceed(request.injectHeaders())
                } catch (e: Exception) {
                    // On failure the span records the exception, gets ERROR status and is ended
                    // here, and the same exception is rethrown to the caller.
                    span.recordException(e)
                    span.setStatus(StatusCode.ERROR)
                    span.end()
                    throw e
                }
            response.also {
                // Response attributes and status are set before end, because changes made to a
                // span after it ends are not recorded.
                span.setResponseAttributes(it, filterPersonalInformationUseCase)
                span.end()
            }
        }
    }

    fun proceedWithoutSpan(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    /**
     * Builds a copy of the request; when no propagator is configured, the copy keeps the same
     * headers.
     */
    fun Request.injectHeaders(): Request {
        return newBuilder().apply {
            TracingProvider.propagator()?.inject(Context.current(), this, RequestHeaderSetter)
        }.build()
    }
}

/**
 * Builds an interceptor with no span cluster, so its spans take their parent from the current
 * context until setSpanCluster is called.
 */
fun ObservabilityHttpInterceptor.Companion.create(filterPersonalInformationUseCase: TextTransform): ObservabilityHttpInterceptor {
    return OkHttpTracingInterceptor(filterPersonalInformationUseCase)
}
