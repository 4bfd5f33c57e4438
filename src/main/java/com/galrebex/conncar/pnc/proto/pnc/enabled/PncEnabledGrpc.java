/*
 * Lazily builds and caches the gRPC method descriptors for two calls of
 * pnc_enabled.PncEnabledService: a server-streaming GetPncEnabled and a unary SetPncEnabled. Each
 * getter uses double-checked locking on the class monitor over a volatile field, so threads racing
 * on the first call do not each build and publish their own descriptor, and later calls just read
 * the field. Request and response marshallers come from the protobuf-lite default instances of the
 * message types.
 */
package com.galrebex.conncar.pnc.proto.pnc.enabled;

import io.grpc.MethodDescriptor;

public final class PncEnabledGrpc {
    /**
     * Cached GetPncEnabled descriptor, null until getGetPncEnabledMethod first builds it; being
     * volatile, a thread that reads it as non-null sees a fully built descriptor.
     */
    public static volatile MethodDescriptor<GetPncEnabledRequest, GetPncEnabledResponse> pncEnabledMethod;
    /**
     * Cached SetPncEnabled descriptor, filled by getSetPncEnabledMethod in the same way.
     */
    public static volatile MethodDescriptor<SetPncEnabledRequest, SetPncEnabledResponse> setPncEnabledMethod;

    public static MethodDescriptor<GetPncEnabledRequest, GetPncEnabledResponse> getGetPncEnabledMethod() {
        MethodDescriptor<GetPncEnabledRequest, GetPncEnabledResponse> methodDescriptor = pncEnabledMethod;
        if (methodDescriptor == null) {
            synchronized (PncEnabledGrpc.class) {
                // Re-read under the lock, because another thread may have published a descriptor
                // between the unlocked read and taking the monitor.
                methodDescriptor = pncEnabledMethod;
                if (methodDescriptor == null) {
                    // The full name becomes "pnc_enabled.PncEnabledService/GetPncEnabled";
                    // SERVER_STREAMING means one request is answered by a stream of
                    // GetPncEnabledResponse messages.
                    methodDescriptor = MethodDescriptor.<GetPncEnabledRequest, GetPncEnabledResponse>newBuilder().setType(MethodDescriptor.MethodType.SERVER_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("pnc_enabled.PncEnabledService", "GetPncEnabled")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetPncEnabledRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetPncEnabledResponse.getDefaultInstance())).build();
                    pncEnabledMethod = methodDescriptor;
                }
            }
        }
        // Returns the local copy, which avoids a second volatile read of the field.
        return methodDescriptor;
    }

    public static MethodDescriptor<SetPncEnabledRequest, SetPncEnabledResponse> getSetPncEnabledMethod() {
        MethodDescriptor<SetPncEnabledRequest, SetPncEnabledResponse> methodDescriptor = setPncEnabledMethod;
        if (methodDescriptor == null) {
            synchronized (PncEnabledGrpc.class) {
                methodDescriptor = setPncEnabledMethod;
                if (methodDescriptor == null) {
                    // UNARY means exactly one SetPncEnabledResponse per request, under the name
                    // "pnc_enabled.PncEnabledService/SetPncEnabled".
                    methodDescriptor = MethodDescriptor.<SetPncEnabledRequest, SetPncEnabledResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("pnc_enabled.PncEnabledService", "SetPncEnabled")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SetPncEnabledRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SetPncEnabledResponse.getDefaultInstance())).build();
                    setPncEnabledMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
