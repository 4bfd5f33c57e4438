/*
 * Lazily builds and caches the gRPC method descriptors for the two unary calls of the
 * car_mdapi.CarPreferences service, GetPreferences and UpdatePreferences. Each accessor reads its
 * volatile static field once. Only when that field is null does it lock on the class, reread the
 * field and build the descriptor, so concurrent first callers all receive one shared instance.
 * Request and response marshallers come from the protobuf-lite default instances of the message
 * classes.
 */
package com.galrebex.conncar.mdapi.carinformation.proto;

import io.grpc.MethodDescriptor;

public final class CarPreferencesMethods {

    /**
     * Both caches stay null until their accessor is first called; volatile makes a descriptor
     * stored inside the lock visible to threads that read it without locking.
     */
    public static volatile MethodDescriptor<UpdatePreferencesRequest, UpdatePreferencesResponse> updatePreferencesDescriptor;
    public static volatile MethodDescriptor<GetPreferencesRequest, GetPreferencesResponse> getPreferencesDescriptor;

    public static MethodDescriptor<GetPreferencesRequest, GetPreferencesResponse> getPreferencesMethod() {
        MethodDescriptor<GetPreferencesRequest, GetPreferencesResponse> current = getPreferencesDescriptor;
        if (current == null) {
            MethodDescriptor<GetPreferencesRequest, GetPreferencesResponse> descriptor;
            synchronized (CarPreferencesMethods.class) {
                // Second check under the lock, because another thread may have built and stored
                // the descriptor while this one waited.
                descriptor = getPreferencesDescriptor;
                if (descriptor == null) {
                    // The full name joins service and method with a slash, giving
                    // car_mdapi.CarPreferences/GetPreferences.
                    descriptor = MethodDescriptor.<GetPreferencesRequest, GetPreferencesResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("car_mdapi.CarPreferences", "GetPreferences")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetPreferencesRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetPreferencesResponse.getDefaultInstance())).build();
                    getPreferencesDescriptor = descriptor;
                }
            }
            return descriptor;
        }

        return current;
    }

    public static MethodDescriptor<UpdatePreferencesRequest, UpdatePreferencesResponse> updatePreferencesMethod() {
        MethodDescriptor<UpdatePreferencesRequest, UpdatePreferencesResponse> current = updatePreferencesDescriptor;
        if (current == null) {
            MethodDescriptor<UpdatePreferencesRequest, UpdatePreferencesResponse> descriptor;
            synchronized (CarPreferencesMethods.class) {
                descriptor = updatePreferencesDescriptor;
                if (descriptor == null) {
                    descriptor = MethodDescriptor.<UpdatePreferencesRequest, UpdatePreferencesResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("car_mdapi.CarPreferences", "UpdatePreferences")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdatePreferencesRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdatePreferencesResponse.getDefaultInstance())).build();
                    updatePreferencesDescriptor = descriptor;
                }
            }
            return descriptor;
        }

        return current;
    }
}
