/*
 * Lazily builds and caches the gRPC descriptors for three calls of userServices.PrivacySettings:
 * two server-streaming reads, GetPrivacySettingsV2Stream and GetRemoteFunctionDataSharing, and a
 * unary SetPrivacySettingState whose reply is google.protobuf.Empty. Every getter follows the same
 * steps: read the volatile field, and only if it is null lock the class, read again, build the
 * descriptor with protobuf-lite marshallers and store it. All three getters share one class
 * monitor, so a first build of one descriptor briefly blocks the first build of another, while
 * calls made after the fields are set take no lock at all.
 */
package com.galrebex.conncar.services;

import com.google.protobuf.Empty;

import io.grpc.MethodDescriptor;

public final class PrivacySettingsGrpc {
    /**
     * Cached SetPrivacySettingState descriptor; null until its getter first runs.
     */
    public static volatile MethodDescriptor<ServicesProtos.SetPrivacySettingStateRequest, Empty> setPrivacySettingStateMethod;
    /**
     * Cached GetRemoteFunctionDataSharing descriptor; null until its getter first runs.
     */
    public static volatile MethodDescriptor<ServicesProtos.GetRemoteFunctionDataSharingRequest, ServicesProtos.RemoteFunctionDataSharingResponse> remoteFunctionDataSharingMethod;
    /**
     * Cached GetPrivacySettingsV2Stream descriptor; null until its getter first runs.
     */
    public static volatile MethodDescriptor<ServicesProtos.GetPrivacySettingsV2StreamRequest, ServicesProtos.PrivacySettingsV2StreamResponse> privacySettingsV2StreamMethod;

    /**
     * Returns the descriptor for "userServices.PrivacySettings/GetPrivacySettingsV2Stream",
     * building it on the first call.
     */
    public static MethodDescriptor<ServicesProtos.GetPrivacySettingsV2StreamRequest, ServicesProtos.PrivacySettingsV2StreamResponse> getGetPrivacySettingsV2StreamMethod() {
        MethodDescriptor<ServicesProtos.GetPrivacySettingsV2StreamRequest, ServicesProtos.PrivacySettingsV2StreamResponse> methodDescriptor = privacySettingsV2StreamMethod;
        if (methodDescriptor == null) {
            synchronized (PrivacySettingsGrpc.class) {
                // Re-read under the lock, because a thread that held the monitor before this one
                // may already have stored a descriptor.
                methodDescriptor = privacySettingsV2StreamMethod;
                if (methodDescriptor == null) {
                    // SERVER_STREAMING: one GetPrivacySettingsV2StreamRequest is answered by a
                    // stream of PrivacySettingsV2StreamResponse messages.
                    methodDescriptor = MethodDescriptor.<ServicesProtos.GetPrivacySettingsV2StreamRequest, ServicesProtos.PrivacySettingsV2StreamResponse>newBuilder().setType(MethodDescriptor.MethodType.SERVER_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("userServices.PrivacySettings", "GetPrivacySettingsV2Stream")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ServicesProtos.GetPrivacySettingsV2StreamRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ServicesProtos.PrivacySettingsV2StreamResponse.getDefaultInstance())).build();
                    privacySettingsV2StreamMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for "userServices.PrivacySettings/GetRemoteFunctionDataSharing",
     * built lazily like the others.
     */
    public static MethodDescriptor<ServicesProtos.GetRemoteFunctionDataSharingRequest, ServicesProtos.RemoteFunctionDataSharingResponse> getGetRemoteFunctionDataSharingMethod() {
        MethodDescriptor<ServicesProtos.GetRemoteFunctionDataSharingRequest, ServicesProtos.RemoteFunctionDataSharingResponse> methodDescriptor = remoteFunctionDataSharingMethod;
        if (methodDescriptor == null) {
            synchronized (PrivacySettingsGrpc.class) {
                methodDescriptor = remoteFunctionDataSharingMethod;
                if (methodDescriptor == null) {
                    // Also SERVER_STREAMING, so each request opens a stream of
                    // RemoteFunctionDataSharingResponse messages rather than a single reply.
                    methodDescriptor = MethodDescriptor.<ServicesProtos.GetRemoteFunctionDataSharingRequest, ServicesProtos.RemoteFunctionDataSharingResponse>newBuilder().setType(MethodDescriptor.MethodType.SERVER_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("userServices.PrivacySettings", "GetRemoteFunctionDataSharing")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ServicesProtos.GetRemoteFunctionDataSharingRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ServicesProtos.RemoteFunctionDataSharingResponse.getDefaultInstance())).build();
                    remoteFunctionDataSharingMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for "userServices.PrivacySettings/SetPrivacySettingState", built
     * lazily like the others.
     */
    public static MethodDescriptor<ServicesProtos.SetPrivacySettingStateRequest, Empty> getSetPrivacySettingStateMethod() {
        MethodDescriptor<ServicesProtos.SetPrivacySettingStateRequest, Empty> methodDescriptor = setPrivacySettingStateMethod;
        if (methodDescriptor == null) {
            synchronized (PrivacySettingsGrpc.class) {
                methodDescriptor = setPrivacySettingStateMethod;
                if (methodDescriptor == null) {
                    // UNARY with an Empty response marshaller: one request, one reply with no
                    // fields, so success or failure shows only in the call status.
                    methodDescriptor = MethodDescriptor.<ServicesProtos.SetPrivacySettingStateRequest, Empty>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("userServices.PrivacySettings", "SetPrivacySettingState")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ServicesProtos.SetPrivacySettingStateRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance())).build();
                    setPrivacySettingStateMethod = methodDescriptor;
                }
            }
        }
        // Returns the local copy, so the volatile field is not read a second time.
        return methodDescriptor;
    }
}
