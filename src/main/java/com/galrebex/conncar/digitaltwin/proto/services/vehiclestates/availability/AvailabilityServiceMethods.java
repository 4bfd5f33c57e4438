/*
 * Builds and caches the gRPC method descriptors for the availability service. GetAvailability is a
 * server-streaming call and GetLatestAvailability is a unary call, and both use
 * GetAvailabilityRequest and GetAvailabilityResponse. Each getter keeps its descriptor in a public
 * volatile static field using double-checked locking, so the first caller builds it and later
 * callers get the same instance. Both getters lock on the same class object, and they can be
 * called in any order.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.availability;

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest;
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityResponse;

import io.grpc.MethodDescriptor;

public final class AvailabilityServiceMethods {

    /* Streaming operation */
    public static volatile MethodDescriptor<GetAvailabilityRequest, GetAvailabilityResponse> availabilityMethod;

    /* Unary operation */
    public static volatile MethodDescriptor<GetAvailabilityRequest, GetAvailabilityResponse> latestAvailabilityMethod;

    /**
     * Copies the field into a local once, so the usual path after the first build costs one
     * volatile read and no lock.
     */
    public static MethodDescriptor<GetAvailabilityRequest, GetAvailabilityResponse> getAvailabilityMethod(){
        MethodDescriptor<GetAvailabilityRequest, GetAvailabilityResponse> availabilityMethod = AvailabilityServiceMethods.availabilityMethod;
        if(availabilityMethod == null) {
            synchronized (AvailabilityServiceMethods.class) {
                availabilityMethod = AvailabilityServiceMethods.availabilityMethod;
                // Checks again under the lock, so a thread that waited finds the value the first
                // thread stored and does not build a second descriptor.
                if (availabilityMethod == null) {
                    // The full name takes the form service/method, here
                    // services.vehiclestates.availability.AvailabilityService/GetAvailability.
                    // Each marshaller uses its message's default instance as the prototype for
                    // parsing.
                    AvailabilityServiceMethods.availabilityMethod = availabilityMethod = MethodDescriptor.<GetAvailabilityRequest, GetAvailabilityResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("services.vehiclestates.availability.AvailabilityService", "GetAvailability"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetAvailabilityRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetAvailabilityResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return availabilityMethod;
    }
    /**
     * Follows the same locking pattern for the unary call, which has the same message types as the
     * streaming call; only the method type and the name GetLatestAvailability tell the two
     * descriptors apart.
     */
    public static MethodDescriptor<GetAvailabilityRequest, GetAvailabilityResponse> getLatestAvailabilityMethod() {
        MethodDescriptor<GetAvailabilityRequest, GetAvailabilityResponse> latestAvailabilityMethod = AvailabilityServiceMethods.latestAvailabilityMethod;
        if(latestAvailabilityMethod == null){
            synchronized (AvailabilityServiceMethods.class) {
                latestAvailabilityMethod = AvailabilityServiceMethods.latestAvailabilityMethod;
                if (latestAvailabilityMethod == null) {
                    AvailabilityServiceMethods.latestAvailabilityMethod = latestAvailabilityMethod = MethodDescriptor.<GetAvailabilityRequest, GetAvailabilityResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("services.vehiclestates.availability.AvailabilityService", "GetLatestAvailability"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetAvailabilityRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetAvailabilityResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return latestAvailabilityMethod;
    }
}
