/*
 * Lazily builds the gRPC method descriptors for the health service, a server-streaming GetHealth
 * and a unary GetLatestHealth, both from GetHealthRequest to GetHealthResponse. Each descriptor is
 * held in a public volatile static field and created through double-checked locking on the class
 * object. The two getters are independent apart from sharing that lock.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.health;

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health.GetHealthRequest;
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health.GetHealthResponse;

import io.grpc.MethodDescriptor;

public final class HealthServiceMethods {

    /* Streaming operation */
    public static volatile MethodDescriptor<GetHealthRequest, GetHealthResponse> healthMethod;

    /* Unary operation */
    public static volatile MethodDescriptor<GetHealthRequest, GetHealthResponse> latestHealthMethod;

    /**
     * Reads the field once into a local; if it is non-null, that value is returned directly
     * without synchronization.
     */
    public static MethodDescriptor<GetHealthRequest, GetHealthResponse> getHealthMethod(){
        MethodDescriptor<GetHealthRequest, GetHealthResponse> healthMethod = HealthServiceMethods.healthMethod;
        if(healthMethod == null) {
            synchronized (HealthServiceMethods.class) {
                healthMethod = HealthServiceMethods.healthMethod;
                // This inner check runs while the lock is held, so of the threads that saw null,
                // only the first one to get the lock builds and stores the descriptor.
                if (healthMethod == null) {
                    // Builds the descriptor with the full name
                    // services.vehiclestates.health.HealthService/GetHealth; each marshaller is
                    // created from its message's default instance.
                    HealthServiceMethods.healthMethod = healthMethod = MethodDescriptor.<GetHealthRequest, GetHealthResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("services.vehiclestates.health.HealthService", "GetHealth"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetHealthRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetHealthResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return healthMethod;
    }
    /**
     * Uses the same pattern for the unary descriptor, whose name is GetLatestHealth; apart from
     * the method type and name, its setup matches the streaming descriptor.
     */
    public static MethodDescriptor<GetHealthRequest, GetHealthResponse> getLatestHealthMethod() {
        MethodDescriptor<GetHealthRequest, GetHealthResponse> latestHealthMethod = HealthServiceMethods.latestHealthMethod;
        if(latestHealthMethod == null){
            synchronized (HealthServiceMethods.class) {
                latestHealthMethod = HealthServiceMethods.latestHealthMethod;
                if (latestHealthMethod == null) {
                    // Because the field is volatile, a thread on the fast path that sees this
                    // stored value also sees a fully built descriptor.
                    HealthServiceMethods.latestHealthMethod = latestHealthMethod = MethodDescriptor.<GetHealthRequest, GetHealthResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("services.vehiclestates.health.HealthService", "GetLatestHealth"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetHealthRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetHealthResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return latestHealthMethod;
    }
}
