package tracing

/** The OpenTelemetry span, under the name the tracing code gives it beside its own Span. */
typealias TracingSpan = io.opentelemetry.api.trace.Span
