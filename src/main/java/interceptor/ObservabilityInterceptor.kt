package interceptor

import okhttp3.Interceptor

/**
 * Traces each HTTP call in a client span. When enabled, the spans are parented on the span
 * coroutine scope's context instead of the calling thread's.
 */
interface ObservabilityInterceptor : Interceptor {
    fun setEnabled(enabled: Boolean)

    companion object
}
