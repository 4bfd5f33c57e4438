/*
 * Marks gRPC client interceptors that add tracing; the empty companion anchors factory extensions
 * such as newInterceptor.
 */
package tracing2

import io.grpc.ClientInterceptor

interface GrpcTracing : ClientInterceptor {
    companion object
}
