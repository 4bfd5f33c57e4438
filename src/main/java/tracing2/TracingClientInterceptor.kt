/*
 * Adds a CLIENT span to every gRPC call made through the intercepted channel, tagged with a fixed
 * host and port. The forwarding call decides at start whether a gRPC tracer exists. If it does,
 * wrapListenerAndHeaders starts the span and injects its context into the request headers. It also
 * wraps the response listener so that onClose records the status and ends the span. Without a
 * tracer, the listener and headers pass through unchanged.
 */
package tracing2

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.context.Context
import provider.TracingProvider
import tracing.TracingSpan

class TracingClientInterceptor(
    private val hostAndPort: Pair<String, Int>,
) : GrpcTracing {

    override fun <ReqT, RespT> interceptCall(
        c: MethodDescriptor<ReqT, RespT>?,
        callOptions: CallOptions?,
        next: Channel?
    ): ClientCall<ReqT, RespT> {
        val call = next?.newCall(c, callOptions)
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
            override fun start(responseListener: ClientCall.Listener<RespT>?, headers: Metadata?) {
                // The tracer is checked for each call when it starts, not when the interceptor is
                // built.
                val (listener, effectiveHeaders) = when (TracingProvider.grpcTracer() != null) {
                    true -> wrapListenerAndHeaders(c, responseListener, headers)
                    false -> responseListener to headers
                }
                super.start(listener, effectiveHeaders)
            }
        }
    }

    fun <ReqT, RespT> wrapListenerAndHeaders(
        method: MethodDescriptor<ReqT, RespT>?,
        responseListener: ClientCall.Listener<RespT>?,
        headers: Metadata?
    ): Pair<ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>, Metadata?> {
        // Relies on the tracer check in start; startSpan asserts it is non-null.
        val span = startSpan(method)
        // The span is current only while headers are injected, so the propagated context names it
        // as the parent and the caller's context is restored afterwards; null headers stay null.
        val newHeaders = span.makeCurrent().use { headers?.injectTraceHeaders() }
        return object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
            override fun onClose(status: Status?, trailers: Metadata?) {
                // The status is recorded and the span ended before the original listener receives
                // onClose, so the span covers the call up to its close.
                span.setStatusAttributes(status)
                span.end()
                super.onClose(status, trailers)
            }
        } to newHeaders
    }

    fun <ReqT, RespT> startSpan(method: MethodDescriptor<ReqT, RespT>?): TracingSpan {
        val tracer = TracingProvider.grpcTracer()!!
        // The span name is the full method name, in the form package.Service/Method, or
        // unknown_method when the descriptor is null.
        val spanBuilder = tracer.spanBuilder(method?.fullMethodName ?: "unknown_method").setSpanKind(SpanKind.CLIENT)
        return spanBuilder.setRpcAttributes(hostAndPort, method).startSpan()
    }

    fun Metadata.injectTraceHeaders(): Metadata {
        val tracer = TracingProvider.propagator()
        // Writes into this Metadata instance and returns it; when there is no propagator, the
        // headers come back untouched.
        tracer?.inject(Context.current(), this, MetadataSetter)
        return this
    }
}
