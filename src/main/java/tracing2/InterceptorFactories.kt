/*
 * Supplies the default ClientInterceptorFactory through the interface's companion, creating a new
 * DefaultInterceptorFactory on each call.
 */
package tracing2

fun ClientInterceptorFactory.Companion.createDefaultFactory(): ClientInterceptorFactory {
    return DefaultInterceptorFactory()
}
