package app.observability

import interceptor.ObservabilityInterceptor
import org.koin.core.scope.Scope
import tracing3.SpanRunner

/**
 * Koin's get throws if this scope has no binding for the requested type.
 */
public fun Scope.resolveObservabilityInterceptor(): ObservabilityInterceptor {
   return get<ObservabilityInterceptor>()
}

public fun Scope.resolveSpanUseCase(): SpanRunner {
   return get<SpanRunner>()
}
