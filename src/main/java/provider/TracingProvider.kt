package provider

import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.context.propagation.TextMapPropagator

/**
 * Holds the OpenTelemetry instances that observability start-up registers. Until then there is no
 * tracer and no propagator, so the interceptors send requests untraced.
 */
object TracingProvider {
    private const val INSTRUMENTATION_NAME = "vca"

    @Volatile
    private var openTelemetry: OpenTelemetry? = null

    @Volatile
    private var allSpansOpenTelemetry: OpenTelemetry? = null

    fun setOpenTelemetry(openTelemetry: OpenTelemetry) {
        this.openTelemetry = openTelemetry
    }

    /**
     * The instance that records every span, whatever the configured sampling rate.
     */
    fun setAllSpansOpenTelemetry(openTelemetry: OpenTelemetry) {
        allSpansOpenTelemetry = openTelemetry
    }

    fun httpTracer(): Tracer? = openTelemetry?.getTracer(INSTRUMENTATION_NAME)

    fun grpcTracer(): Tracer? = allSpansOpenTelemetry?.getTracer(INSTRUMENTATION_NAME)

    fun propagator(): TextMapPropagator? = openTelemetry?.propagators?.textMapPropagator
}
