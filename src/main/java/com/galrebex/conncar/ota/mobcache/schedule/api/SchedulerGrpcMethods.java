/*
 * Builds and caches the gRPC method descriptors for four calls on ota_mobcache.SchedulerService:
 * Schedule, CancelSchedule and InstallNow are unary, and GetSchedule is server-streaming. Every
 * call returns GetScheduleResponse. Each getter creates its descriptor on first use and stores it
 * in a static volatile field, using double-checked locking on the class object. Later calls return
 * that same instance without taking the lock. All four getters lock on the same class object, so
 * building one descriptor briefly blocks threads that are building another.
 */
package com.galrebex.conncar.ota.mobcache.schedule.api;

import io.grpc.MethodDescriptor;

public final class SchedulerGrpcMethods {
    /**
     * Stays null until getScheduleMethod first builds the descriptor. Because the field is
     * volatile, a thread that reads it as non-null also sees the fully built descriptor.
     */
    public static volatile MethodDescriptor<ScheduleRequest,
            GetScheduleResponse> scheduleMethod;

    public static MethodDescriptor<ScheduleRequest,
            GetScheduleResponse> getScheduleMethod() {
        // Reads the volatile field once into a local, so the common path costs one volatile read
        // and returns without locking.
        MethodDescriptor<ScheduleRequest, GetScheduleResponse> scheduleMethod = SchedulerGrpcMethods.scheduleMethod;
        if (scheduleMethod == null) {
            synchronized (SchedulerGrpcMethods.class) {
                // Re-reads the field inside the lock, because another thread may have stored a
                // descriptor after the first check. Without this, two descriptors could be built
                // and the first could be overwritten.
                scheduleMethod = SchedulerGrpcMethods.scheduleMethod;
                if (scheduleMethod == null) {
                    // UNARY means one request message and one response message.
                    // generateFullMethodName joins the service and method as
                    // "ota_mobcache.SchedulerService/Schedule". The lite marshallers use the
                    // default instances to parse incoming bytes into the matching message type.
                    scheduleMethod = MethodDescriptor.<ScheduleRequest, GetScheduleResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("ota_mobcache.SchedulerService", "Schedule"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                    ScheduleRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                    GetScheduleResponse.getDefaultInstance()))
                            .build();
                    // Publishes the descriptor only after build() returns, so readers of the field
                    // never see a half-configured descriptor.
                    SchedulerGrpcMethods.scheduleMethod = scheduleMethod;
                }
            }
        }
        return scheduleMethod;
    }

    /**
     * Cache for the CancelSchedule descriptor, filled by getCancelScheduleMethod using the same
     * lazy, locked pattern.
     */
    public static volatile MethodDescriptor<CancelScheduleRequest,
            GetScheduleResponse> cancelScheduleMethod;

    public static MethodDescriptor<CancelScheduleRequest,
            GetScheduleResponse> getCancelScheduleMethod() {
        MethodDescriptor<CancelScheduleRequest, GetScheduleResponse> cancelScheduleMethod = SchedulerGrpcMethods.cancelScheduleMethod;
        if (cancelScheduleMethod == null) {
            synchronized (SchedulerGrpcMethods.class) {
                cancelScheduleMethod = SchedulerGrpcMethods.cancelScheduleMethod;
                if (cancelScheduleMethod == null) {
                    // Also unary, taking a CancelScheduleRequest and producing the same
                    // GetScheduleResponse type as Schedule.
                    cancelScheduleMethod = MethodDescriptor.<CancelScheduleRequest, GetScheduleResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("ota_mobcache.SchedulerService", "CancelSchedule"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                    CancelScheduleRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                    GetScheduleResponse.getDefaultInstance()))
                            .build();
                    SchedulerGrpcMethods.cancelScheduleMethod = cancelScheduleMethod;
                }
            }
        }
        return cancelScheduleMethod;
    }

    /**
     * Cache for the InstallNow descriptor, null until getInstallNowMethod first runs.
     */
    public static volatile MethodDescriptor<InstallNowRequest,
            GetScheduleResponse> installNowMethod;

    public static MethodDescriptor<InstallNowRequest,
            GetScheduleResponse> getInstallNowMethod() {
        MethodDescriptor<InstallNowRequest, GetScheduleResponse> installNowMethod = SchedulerGrpcMethods.installNowMethod;
        if (installNowMethod == null) {
            synchronized (SchedulerGrpcMethods.class) {
                installNowMethod = SchedulerGrpcMethods.installNowMethod;
                if (installNowMethod == null) {
                    // Unary call from InstallNowRequest to GetScheduleResponse; only the request
                    // type and method name differ from the Schedule descriptor.
                    installNowMethod = MethodDescriptor.<InstallNowRequest, GetScheduleResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("ota_mobcache.SchedulerService", "InstallNow"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                    InstallNowRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                    GetScheduleResponse.getDefaultInstance()))
                            .build();
                    SchedulerGrpcMethods.installNowMethod = installNowMethod;
                }
            }
        }
        return installNowMethod;
    }

    /**
     * Holds the GetSchedule descriptor; getGetScheduleMethod fills it.
     */
    public static volatile MethodDescriptor<GetScheduleRequest,
            GetScheduleResponse> getScheduleStreamMethod;

    public static MethodDescriptor<GetScheduleRequest,
            GetScheduleResponse> getGetScheduleMethod() {
        MethodDescriptor<GetScheduleRequest, GetScheduleResponse> getScheduleStreamMethod = SchedulerGrpcMethods.getScheduleStreamMethod;
        if (getScheduleStreamMethod == null) {
            synchronized (SchedulerGrpcMethods.class) {
                getScheduleStreamMethod = SchedulerGrpcMethods.getScheduleStreamMethod;
                if (getScheduleStreamMethod == null) {
                    // SERVER_STREAMING means the client sends one GetScheduleRequest and the
                    // server may reply with any number of GetScheduleResponse messages, including
                    // none, before it closes the call.
                    getScheduleStreamMethod = MethodDescriptor.<GetScheduleRequest, GetScheduleResponse>newBuilder().setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("ota_mobcache.SchedulerService", "GetSchedule"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                    GetScheduleRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                    GetScheduleResponse.getDefaultInstance()))
                            .build();
                    SchedulerGrpcMethods.getScheduleStreamMethod = getScheduleStreamMethod;
                }
            }
        }
        // Returns the local copy instead of re-reading the field, which saves a second volatile
        // read.
        return getScheduleStreamMethod;
    }
}
