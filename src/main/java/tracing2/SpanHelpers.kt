/*
 * Fills in OpenTelemetry RPC attributes and status for gRPC client spans and provides the
 * GrpcTracing factory.
 */
package tracing2

import io.opentelemetry.semconv.trace.attributes.SemanticAttributes as TraceAttributes
import io.grpc.MethodDescriptor
import io.grpc.Status
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.SpanBuilder
import tracing.TracingSpan

fun <ReqT, RespT> SpanBuilder.setRpcAttributes(
    hostAndPort: Pair<String, Int>,
    method: MethodDescriptor<ReqT, RespT>?
): SpanBuilder {
    setAttribute(TraceAttributes.RPC_SYSTEM, "grpc")
    setAttribute("server.address", hostAndPort.first)
    setAttribute("server.port", hostAndPort.second.toLong())
    // A null method descriptor gets placeholder names instead of leaving the attributes out.
    setAttribute("rpc.method", method?.bareMethodName ?: "unknown_method")
    setAttribute("rpc.service", method?.serviceName ?: "unknown_service")
    return this
}

fun TracingSpan.setStatusAttributes(status: Status?) {
    // A null status records nothing and leaves the span status unset.
    if (status != null) {
        setAttribute(TraceAttributes.RPC_GRPC_STATUS_CODE, status.code.value().toLong())
        if (status.isOk) {
            setStatus(StatusCode.OK)
        } else {
            // NOT_FOUND, for example, records code 5 and ERROR with the status description, or a
            // placeholder when the status has none.
            setStatus(StatusCode.ERROR, status.description ?: "unknown_status_description")
        }
    }
}

fun GrpcTracing.Companion.newInterceptor(hostAndPort: Pair<String, Int>): GrpcTracing = TracingClientInterceptor(hostAndPort)
