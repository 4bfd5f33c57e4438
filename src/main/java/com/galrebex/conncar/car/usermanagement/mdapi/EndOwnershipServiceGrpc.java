/*
 * Provides the gRPC descriptor for the single unary call
 * car_usermanagement.EndOwnershipService/EndOwnership. The getter builds it on first use with
 * double-checked locking and stores it in the volatile static field, so later callers skip the
 * lock. Request and response bytes pass through protobuf-lite marshallers made from each message's
 * default instance.
 */
package com.galrebex.conncar.car.usermanagement.mdapi;

import io.grpc.MethodDescriptor;

public final class EndOwnershipServiceGrpc {
    public static volatile MethodDescriptor<EndOwnershipRequest, EndOwnershipResponse> endOwnershipMethod;

    // The descriptor is built lazily once, guarded by the class lock.
    public static MethodDescriptor<EndOwnershipRequest, EndOwnershipResponse> getEndOwnershipMethod() {
        MethodDescriptor<EndOwnershipRequest, EndOwnershipResponse> method = endOwnershipMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (EndOwnershipServiceGrpc.class) {
                // Re-read under the lock so that two threads that both saw null do not each build
                // and store a descriptor.
                created = endOwnershipMethod;
                if (created == null) {
                    created = MethodDescriptor.<EndOwnershipRequest, EndOwnershipResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("car_usermanagement.EndOwnershipService", "EndOwnership")).setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EndOwnershipRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EndOwnershipResponse.getDefaultInstance())).build();
                    endOwnershipMethod = created;
                }
            }
            return created;
        }
        return method;
    }
}
