/*
 * Supplies gRPC MethodDescriptor objects for seven methods of
 * chronos.services.v1.ParkingCyviVexService. Four are server-streaming (SetTimers, GetTimers,
 * GetTimerSettings, DeleteTimer) and three are unary (GetLatestTimers, SetTimerSettings,
 * GetLatestTimerSettings). Each getter builds one descriptor lazily, using double-checked locking
 * on its own volatile static field and the shared ParkingCyviVexMethods class monitor, then
 * returns that cached instance on every later call. Two pairs reuse message types and differ only
 * in method name and call type: GetTimers and GetLatestTimers both use
 * GetParkingClimateTimersRequest, and GetTimerSettings and GetLatestTimerSettings both use
 * GetParkingCyviVexSettingsRequest.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1;

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.DeleteParkingCyviVexRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.DeleteParkingCyviVexResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingCyviVexSettingsRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingCyviVexSettingsResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingClimateTimersRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingClimateTimersResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingCyviVexSettingsRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingCyviVexSettingsResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingClimateTimersRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.SetParkingClimateTimersResponse;

import io.grpc.MethodDescriptor;

/**
 * Lazily built, cached gRPC method descriptors for the parking climate timer service.
 */
public final class ParkingCyviVexMethods {
    /**
     * Each of these seven fields is null until its own getter first runs, and after that holds the
     * built descriptor. volatile lets threads see a fully built descriptor without locking.
     */
    public static volatile MethodDescriptor<SetParkingClimateTimersRequest, SetParkingClimateTimersResponse> getSetTimersMethod;
    public static volatile MethodDescriptor<GetParkingClimateTimersRequest, GetParkingClimateTimersResponse> getGetTimersMethod;
    /**
     * Same message types as the GetTimers field above, but it caches the unary GetLatestTimers
     * descriptor, so the two caches must not be swapped.
     */
    public static volatile MethodDescriptor<GetParkingClimateTimersRequest, GetParkingClimateTimersResponse> getGetLatestTimersMethod;
    public static volatile MethodDescriptor<SetParkingCyviVexSettingsRequest, SetParkingCyviVexSettingsResponse> getSetTimerSettingsMethod;
    public static volatile MethodDescriptor<GetParkingCyviVexSettingsRequest, GetParkingCyviVexSettingsResponse> getGetTimerSettingsMethod;
    public static volatile MethodDescriptor<DeleteParkingCyviVexRequest, DeleteParkingCyviVexResponse> getDeleteTimerMethod;
    /**
     * Paired with the GetTimerSettings field in the same way: same types, but unary instead of
     * streaming.
     */
    public static volatile MethodDescriptor<GetParkingCyviVexSettingsRequest, GetParkingCyviVexSettingsResponse> getGetLatestTimerSettingsMethod;

    /**
     * Returns the SetTimers descriptor. Although it sets timers, it is declared SERVER_STREAMING,
     * so a caller receives SetParkingClimateTimersResponse messages as a stream rather than a
     * single reply.
     */
    public static MethodDescriptor<SetParkingClimateTimersRequest, SetParkingClimateTimersResponse> getSetTimersMethod() {
        // Single volatile read; after the first build, every call returns from here without
        // touching the lock.
        MethodDescriptor<SetParkingClimateTimersRequest, SetParkingClimateTimersResponse> result = getSetTimersMethod;
        if (result == null) {
            // The class monitor is shared with the other six getters, so concurrent first builds
            // of different descriptors wait for each other.
            synchronized (ParkingCyviVexMethods.class) {
                // Re-read under the lock, so a thread that lost the race finds the descriptor
                // already set and skips building.
                result = getSetTimersMethod;
                if (result == null) {
                    MethodDescriptor.Builder name = MethodDescriptor.newBuilder();
                    // Streaming call type: one request may yield many responses on the same call.
                    MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.SERVER_STREAMING;
                    // The full name becomes
                    // "chronos.services.v1.ParkingCyviVexService/SetTimers". Both the service
                    // and method parts have to match the server's registration.
                    getSetTimersMethod = result = name.setType(methodType)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.ParkingCyviVexService", "SetTimers"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SetParkingClimateTimersRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SetParkingClimateTimersResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        // If build() throws, the field stays null and the next call tries the build again.
        return result;
    }

    /**
     * Returns the server-streaming GetTimers descriptor, whose full name is
     * "chronos.services.v1.ParkingCyviVexService/GetTimers". It marshals the same message types as
     * GetLatestTimers, so only the name and call type tell the two apart on the wire.
     */
    public static MethodDescriptor<GetParkingClimateTimersRequest, GetParkingClimateTimersResponse> getGetTimersMethod() {
        MethodDescriptor<GetParkingClimateTimersRequest, GetParkingClimateTimersResponse> result = getGetTimersMethod;
        if (result == null) {
            synchronized (ParkingCyviVexMethods.class) {
                // Second check under the lock, so the descriptor is built at most once even under
                // concurrent first calls.
                result = getGetTimersMethod;
                if (result == null) {
                    MethodDescriptor.Builder name = MethodDescriptor.newBuilder();
                    MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.SERVER_STREAMING;
                    // The marshallers parse bytes with the default instance's parser, so they
                    // decode only GetParkingClimateTimersRequest and
                    // GetParkingClimateTimersResponse.
                    getGetTimersMethod = result = name.setType(methodType)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.ParkingCyviVexService", "GetTimers"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetParkingClimateTimersRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetParkingClimateTimersResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * Returns the unary GetLatestTimers descriptor: one GetParkingClimateTimersRequest in, one
     * GetParkingClimateTimersResponse out.
     */
    public static MethodDescriptor<GetParkingClimateTimersRequest, GetParkingClimateTimersResponse> getGetLatestTimersMethod() {
        MethodDescriptor<GetParkingClimateTimersRequest, GetParkingClimateTimersResponse> result = getGetLatestTimersMethod;
        if (result == null) {
            synchronized (ParkingCyviVexMethods.class) {
                result = getGetLatestTimersMethod;
                if (result == null) {
                    MethodDescriptor.Builder name = MethodDescriptor.newBuilder();
                    // UNARY here, versus SERVER_STREAMING in getGetTimersMethod, is what besides
                    // the name separates these two descriptors.
                    MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.UNARY;
                    getGetLatestTimersMethod = result = name.setType(methodType)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.ParkingCyviVexService", "GetLatestTimers"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetParkingClimateTimersRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetParkingClimateTimersResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        // Either the descriptor just built or the one published earlier by another thread.
        return result;
    }

    /**
     * Unary: one settings request, one SetParkingCyviVexSettingsResponse.
     */
    public static MethodDescriptor<SetParkingCyviVexSettingsRequest, SetParkingCyviVexSettingsResponse> getSetTimerSettingsMethod() {
        MethodDescriptor<SetParkingCyviVexSettingsRequest, SetParkingCyviVexSettingsResponse> result = getSetTimerSettingsMethod;
        if (result == null) {
            synchronized (ParkingCyviVexMethods.class) {
                result = getSetTimerSettingsMethod;
                if (result == null) {
                    MethodDescriptor.Builder name = MethodDescriptor.newBuilder();
                    MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.UNARY;
                    // Full name: "chronos.services.v1.ParkingCyviVexService/SetTimerSettings".
                    getSetTimerSettingsMethod = result = name.setType(methodType)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.ParkingCyviVexService", "SetTimerSettings"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SetParkingCyviVexSettingsRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SetParkingCyviVexSettingsResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * Returns the GetTimerSettings descriptor, which is SERVER_STREAMING even though
     * getGetLatestTimerSettingsMethod uses the same request and response types as a unary call.
     */
    public static MethodDescriptor<GetParkingCyviVexSettingsRequest, GetParkingCyviVexSettingsResponse> getGetTimerSettingsMethod() {
        MethodDescriptor<GetParkingCyviVexSettingsRequest, GetParkingCyviVexSettingsResponse> result = getGetTimerSettingsMethod;
        if (result == null) {
            synchronized (ParkingCyviVexMethods.class) {
                result = getGetTimerSettingsMethod;
                if (result == null) {
                    MethodDescriptor.Builder name = MethodDescriptor.newBuilder();
                    MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.SERVER_STREAMING;
                    // Assigning the field and the local together means later fast-path reads
                    // return this exact instance.
                    getGetTimerSettingsMethod = result = name.setType(methodType)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.ParkingCyviVexService", "GetTimerSettings"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetParkingCyviVexSettingsRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetParkingCyviVexSettingsResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * DeleteTimer is declared SERVER_STREAMING. A caller must handle the
     * DeleteParkingCyviVexResponse messages as a stream.
     */
    public static MethodDescriptor<DeleteParkingCyviVexRequest, DeleteParkingCyviVexResponse> getDeleteTimerMethod() {
        // Fast-path read of the DeleteTimer cache; it is non-null after the first successful
        // build.
        MethodDescriptor<DeleteParkingCyviVexRequest, DeleteParkingCyviVexResponse> result = getDeleteTimerMethod;
        if (result == null) {
            synchronized (ParkingCyviVexMethods.class) {
                result = getDeleteTimerMethod;
                if (result == null) {
                    MethodDescriptor.Builder name = MethodDescriptor.newBuilder();
                    MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.SERVER_STREAMING;
                    // Full name: "chronos.services.v1.ParkingCyviVexService/DeleteTimer".
                    getDeleteTimerMethod = result = name.setType(methodType)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.ParkingCyviVexService", "DeleteTimer"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DeleteParkingCyviVexRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DeleteParkingCyviVexResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * Returns the unary GetLatestTimerSettings descriptor: one settings request yields one
     * GetParkingCyviVexSettingsResponse.
     */
    public static MethodDescriptor<GetParkingCyviVexSettingsRequest, GetParkingCyviVexSettingsResponse> getGetLatestTimerSettingsMethod() {
        MethodDescriptor<GetParkingCyviVexSettingsRequest, GetParkingCyviVexSettingsResponse> result = getGetLatestTimerSettingsMethod;
        if (result == null) {
            synchronized (ParkingCyviVexMethods.class) {
                result = getGetLatestTimerSettingsMethod;
                if (result == null) {
                    MethodDescriptor.Builder name = MethodDescriptor.newBuilder();
                    MethodDescriptor.MethodType methodType = MethodDescriptor.MethodType.UNARY;
                    // Full name:
                    // "chronos.services.v1.ParkingCyviVexService/GetLatestTimerSettings".
                    getGetLatestTimerSettingsMethod = result = name.setType(methodType)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.ParkingCyviVexService", "GetLatestTimerSettings"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetParkingCyviVexSettingsRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetParkingCyviVexSettingsResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        // Same cached instance on every call after the first.
        return result;
    }
}
