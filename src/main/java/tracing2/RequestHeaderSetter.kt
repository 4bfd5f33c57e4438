/*
 * Lets an OpenTelemetry propagator write trace context as OkHttp request headers; header replaces
 * any existing value for that key.
 */
package tracing2

import okhttp3.Request
import io.opentelemetry.context.propagation.TextMapSetter

object RequestHeaderSetter : TextMapSetter<Request.Builder> {
    override fun set(carrier: Request.Builder?, key: String, value: String) {
        carrier?.header(key, value)
    }
}
