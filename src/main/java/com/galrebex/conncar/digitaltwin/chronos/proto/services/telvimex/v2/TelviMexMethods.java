/*
 * Supplies gRPC MethodDescriptor objects for three methods of chronos.services.v2.TelviMexService:
 * unary SetTelviMex and GetTelviMex, and server-streaming GetTelviMexStream. Each getter builds
 * its descriptor once, by reading a volatile static field without a lock and then rechecking under
 * the TelviMexMethods class monitor, and returns the cached instance afterwards. The two Get
 * descriptors share message types and differ only in method name and call type.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.telvimex.v2;

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.SetTelviMexRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.SetTelviMexResponse;

import io.grpc.MethodDescriptor;

/**
 * Lazily built, cached gRPC method descriptors for the global charge timer service.
 */
public final class TelviMexMethods {
    /**
     * Null until getSetTelviMexMethod first runs. volatile publishes the built descriptor to
     * threads that read it without the lock.
     */
    public static volatile MethodDescriptor<SetTelviMexRequest, SetTelviMexResponse> getSetTelviMexMethod;
    public static volatile MethodDescriptor<GetTelviMexRequest, GetTelviMexResponse> getGetTelviMexMethod;
    /**
     * Separate cache from the GetTelviMex field. Storing one descriptor in the other's field would
     * send calls to the wrong method name with the wrong call type.
     */
    public static volatile MethodDescriptor<GetTelviMexRequest, GetTelviMexResponse> getGetTelviMexStreamMethod;

    /**
     * Builds the unary SetTelviMex descriptor once and returns the same instance on every
     * call.
     */
    public static MethodDescriptor<SetTelviMexRequest, SetTelviMexResponse> getSetTelviMexMethod() {
        // Single volatile read, so calls after initialisation skip the lock.
        MethodDescriptor<SetTelviMexRequest, SetTelviMexResponse> result = getSetTelviMexMethod;
        if (result == null) {
            // The lock is the class itself, shared by all three getters.
            synchronized (TelviMexMethods.class) {
                // Re-read under the lock, because another thread may have finished the build while
                // this one waited.
                result = getSetTelviMexMethod;
                if (result == null) {
                    MethodDescriptor.Builder name = MethodDescriptor.newBuilder();
                    MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.UNARY;
                    // Produces
                    // "chronos.services.v2.TelviMexService/SetTelviMex". The v2
                    // in the service name has to match the server for calls to route.
                    getSetTelviMexMethod = result = name.setType(methodType)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v2.TelviMexService", "SetTelviMex"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SetTelviMexRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SetTelviMexResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        // Non-null: either the field value checked above or the descriptor just built. A failed
        // build leaves the field null for a retry.
        return result;
    }

    /**
     * Unary read: one request yields one GetTelviMexResponse.
     */
    public static MethodDescriptor<GetTelviMexRequest, GetTelviMexResponse> getGetTelviMexMethod() {
        MethodDescriptor<GetTelviMexRequest, GetTelviMexResponse> result = getGetTelviMexMethod;
        if (result == null) {
            synchronized (TelviMexMethods.class) {
                result = getGetTelviMexMethod;
                if (result == null) {
                    MethodDescriptor.Builder name = MethodDescriptor.newBuilder();
                    MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.UNARY;
                    // Full name: "chronos.services.v2.TelviMexService/GetTelviMex".
                    getGetTelviMexMethod = result = name.setType(methodType)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v2.TelviMexService", "GetTelviMex"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetTelviMexRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetTelviMexResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * Shares message types with the unary getter, but is registered as
     * "GetTelviMexStream" and is server-streaming, so responses arrive as a stream.
     */
    public static MethodDescriptor<GetTelviMexRequest, GetTelviMexResponse> getGetTelviMexStreamMethod() {
        MethodDescriptor<GetTelviMexRequest, GetTelviMexResponse> result = getGetTelviMexStreamMethod;
        if (result == null) {
            synchronized (TelviMexMethods.class) {
                result = getGetTelviMexStreamMethod;
                if (result == null) {
                    MethodDescriptor.Builder name = MethodDescriptor.newBuilder();
                    // SERVER_STREAMING lets one GetTelviMexRequest yield many GetTelviMexResponse
                    // messages.
                    MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.SERVER_STREAMING;
                    getGetTelviMexStreamMethod = result = name.setType(methodType)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v2.TelviMexService", "GetTelviMexStream"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetTelviMexRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetTelviMexResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        // The cached streaming instance, identical on every call after the first.
        return result;
    }
}
