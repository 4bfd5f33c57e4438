/*
 * Lets an OpenTelemetry propagator write trace context into gRPC Metadata as ASCII keys; a null
 * carrier is ignored.
 */
package tracing2

import io.grpc.Metadata
import io.opentelemetry.context.propagation.TextMapSetter

object MetadataSetter : TextMapSetter<Metadata> {
    override fun set(carrier: Metadata?, key: String, value: String) {
        carrier?.put(Metadata.Key.of(key, Metadata.ASCII_STRING_MARSHALLER), value)
    }
}
