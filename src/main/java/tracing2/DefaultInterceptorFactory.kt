/*
 * Default factory: each create call returns a new TracingClientInterceptor for the given target.
 */
package tracing2

class DefaultInterceptorFactory : ClientInterceptorFactory {
    override fun create(hostAndPort: Pair<String, Int>): GrpcTracing {
        return GrpcTracing.newInterceptor(hostAndPort)
    }
}
