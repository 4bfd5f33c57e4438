/*
 * Contract for building a gRPC tracing interceptor bound to one host and port.
 */
package tracing2

interface ClientInterceptorFactory {
    fun create(hostAndPort: Pair<String, Int>): GrpcTracing

    companion object
}
