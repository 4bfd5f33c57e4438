/*
 * Provides shortcut extensions that resolve the HTTP observability interceptor and the SpanRunner
 * from a Koin scope, where get throws if no definition is registered.
 */
package app.observability

import interceptor.ObservabilityHttpInterceptor
import org.koin.core.scope.Scope
import tracing3.SpanRunner

public fun Scope.resolveObservabilityInterceptor(): ObservabilityHttpInterceptor {
   return get<ObservabilityHttpInterceptor>()
}

public fun Scope.resolveSpanUseCase(): SpanRunner {
   return get<SpanRunner>()
}
