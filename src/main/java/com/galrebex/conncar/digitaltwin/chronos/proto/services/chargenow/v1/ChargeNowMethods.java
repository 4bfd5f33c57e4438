/*
 * Supplies the gRPC MethodDescriptor objects needed to call the four
 * chronos.services.v1.ChargeNowService methods. Each descriptor pairs a full method name with a
 * call type and with protobuf-lite marshallers for its request and response messages. Each getter
 * builds its descriptor on first use with double-checked locking: it reads a volatile static field
 * without a lock, then checks again under the ChargeNowMethods class monitor before building. All
 * four getters share that one monitor, so first builds of different descriptors run one at a time,
 * while later calls never lock. The getters need no particular call order.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.chargenow.v1;

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.GetEnabledOverrideDranoVoActionRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.GetEnabledOverrideDranoVoActionResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StopOverrideDranoVoRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StopOverrideDranoVoResponse;

import io.grpc.MethodDescriptor;

/**
 * Lazily built, cached gRPC method descriptors for the ChargeNow service.
 */
public final class ChargeNowMethods {
    /**
     * Cache for the StartOverrideDranoVo descriptor, null until its getter first runs. volatile
     * makes a fully built descriptor visible to threads that read it without taking the lock. Once
     * the field is non-null, the getter returns whatever it holds without rebuilding, so a value
     * written here from elsewhere is what callers get.
     */
    public static volatile MethodDescriptor<StartOverrideDranoVoRequest, StartOverrideDranoVoResponse> getStartOverrideDranoVoMethod;
    public static volatile MethodDescriptor<StopOverrideDranoVoRequest, StopOverrideDranoVoResponse> getStopOverrideDranoVoMethod;
    public static volatile MethodDescriptor<GetEnabledOverrideDranoVoActionRequest, GetEnabledOverrideDranoVoActionResponse> getGetEnabledOverrideDranoVoActionMethod;
    /**
     * Kept apart from the unary cache above even though the message types match, so each method
     * name keeps its own descriptor instance.
     */
    public static volatile MethodDescriptor<GetEnabledOverrideDranoVoActionRequest, GetEnabledOverrideDranoVoActionResponse> getGetEnabledOverrideDranoVoActionStreamMethod;

    /**
     * Returns the unary StartOverrideDranoVo descriptor, building it on the first call. Every
     * later call, including concurrent first calls, gets that same instance.
     */
    public static MethodDescriptor<StartOverrideDranoVoRequest, StartOverrideDranoVoResponse> getStartOverrideDranoVoMethod() {
        // Reads the volatile field once into a local, so the common path after the first build
        // costs a single volatile read and returns that same reference.
        MethodDescriptor<StartOverrideDranoVoRequest, StartOverrideDranoVoResponse> result = getStartOverrideDranoVoMethod;
        if (result == null) {
            // Another thread may have built the descriptor between the first check and taking this
            // lock, so the field is read again inside it.
            synchronized (ChargeNowMethods.class) {
                result = getStartOverrideDranoVoMethod;
                if (result == null) {
                    MethodDescriptor.Builder name = MethodDescriptor.newBuilder();
                    // UNARY tells gRPC to expect exactly one request and one response per call.
                    // The chain below also turns on local tracing sampling and sets marshallers
                    // that parse bytes with each message type's default-instance parser.
                    MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.UNARY;
                    // The field and the local are set in one statement. The full name comes out as
                    // "chronos.services.v1.ChargeNowService/StartOverrideDranoVo" and has to
                    // match the name the server registers.
                    getStartOverrideDranoVoMethod = result = name.setType(methodType)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.ChargeNowService", "StartOverrideDranoVo"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StartOverrideDranoVoRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StartOverrideDranoVoResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        // Non-null here, because it is either the field value checked above or the freshly built
        // descriptor. If build() throws, the field is never assigned and the next call tries
        // again.
        return result;
    }

    /**
     * Same lazy, build-once pattern for the unary StopOverrideDranoVo call.
     */
    public static MethodDescriptor<StopOverrideDranoVoRequest, StopOverrideDranoVoResponse> getStopOverrideDranoVoMethod() {
        // Same flow as the StartOverrideDranoVo getter. Here the full name comes out as
        // "chronos.services.v1.ChargeNowService/StopOverrideDranoVo".
        MethodDescriptor<StopOverrideDranoVoRequest, StopOverrideDranoVoResponse> result = getStopOverrideDranoVoMethod;
        if (result == null) {
            synchronized (ChargeNowMethods.class) {
                result = getStopOverrideDranoVoMethod;
                if (result == null) {
                    MethodDescriptor.Builder name = MethodDescriptor.newBuilder();
                    MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.UNARY;
                    // Assigning the field inside the lock publishes the descriptor, so every later
                    // fast-path read finds it and skips the lock.
                    getStopOverrideDranoVoMethod = result = name.setType(methodType)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.ChargeNowService", "StopOverrideDranoVo"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StopOverrideDranoVoRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StopOverrideDranoVoResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * Unary: one request yields exactly one GetEnabledOverrideDranoVoActionResponse.
     */
    public static MethodDescriptor<GetEnabledOverrideDranoVoActionRequest, GetEnabledOverrideDranoVoActionResponse> getGetEnabledOverrideDranoVoActionMethod() {
        // Single volatile read; after the first build, every call returns from here.
        MethodDescriptor<GetEnabledOverrideDranoVoActionRequest, GetEnabledOverrideDranoVoActionResponse> result = getGetEnabledOverrideDranoVoActionMethod;
        if (result == null) {
            synchronized (ChargeNowMethods.class) {
                result = getGetEnabledOverrideDranoVoActionMethod;
                if (result == null) {
                    MethodDescriptor.Builder name = MethodDescriptor.newBuilder();
                    MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.UNARY;
                    // Full name:
                    // "chronos.services.v1.ChargeNowService/GetEnabledOverrideDranoVoAction".
                    getGetEnabledOverrideDranoVoActionMethod = result = name.setType(methodType)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.ChargeNowService", "GetEnabledOverrideDranoVoAction"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetEnabledOverrideDranoVoActionRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetEnabledOverrideDranoVoActionResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * Uses the same request and response types as the unary method above, but it is a separate
     * server-streaming method named "GetEnabledOverrideDranoVoActionStream". One request may
     * yield many responses, so the two descriptors cannot stand in for each other.
     */
    public static MethodDescriptor<GetEnabledOverrideDranoVoActionRequest, GetEnabledOverrideDranoVoActionResponse> getGetEnabledOverrideDranoVoActionStreamMethod() {
        // Reads this method's own field, not the unary field, so the two descriptors are never
        // mixed up even though their types match.
        MethodDescriptor<GetEnabledOverrideDranoVoActionRequest, GetEnabledOverrideDranoVoActionResponse> result = getGetEnabledOverrideDranoVoActionStreamMethod;
        if (result == null) {
            synchronized (ChargeNowMethods.class) {
                result = getGetEnabledOverrideDranoVoActionStreamMethod;
                if (result == null) {
                    MethodDescriptor.Builder name = MethodDescriptor.newBuilder();
                    // Apart from the method name, SERVER_STREAMING is the only difference from the
                    // unary getter. With UNARY here, clients would expect a single reply.
                    MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.SERVER_STREAMING;
                    getGetEnabledOverrideDranoVoActionStreamMethod = result = name.setType(methodType)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.ChargeNowService", "GetEnabledOverrideDranoVoActionStream"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetEnabledOverrideDranoVoActionRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetEnabledOverrideDranoVoActionResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        // The same cached streaming instance comes back on every call after the first.
        return result;
    }
}
