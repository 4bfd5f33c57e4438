package interceptor

import okhttp3.Interceptor

/**
 * Traces each HTTP call in a client span. With a span cluster set, the spans are parented on the
 * context of the spans attached under that cluster name.
 */
interface ObservabilityHttpInterceptor : Interceptor {
    fun setSpanCluster(spanCluster: String?)

    companion object
}
