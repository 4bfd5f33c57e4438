package telemetry

import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.api.trace.TracerProvider

/**
 * The tracers spans are started on: sampled spans go to the app's OpenTelemetry SDK once it is
 * set up, unsampled ones are never recorded.
 */
object Tracers {
    private const val INSTRUMENTATION_NAME = "vca"

    fun sampledTracer(): Tracer = GlobalOpenTelemetry.getTracer(INSTRUMENTATION_NAME)

    fun unsampledTracer(): Tracer = TracerProvider.noop().get(INSTRUMENTATION_NAME)
}
