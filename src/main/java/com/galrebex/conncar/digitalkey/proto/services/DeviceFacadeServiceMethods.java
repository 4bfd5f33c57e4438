/*
 * Builds and caches one gRPC MethodDescriptor for each of the four DeviceFacadeService calls.
 * Every getter reads its volatile field first and returns at once when it is set. Only on null
 * does it take the lock, read the field again, and build a unary descriptor whose marshallers come
 * from the request and response default instances. It then publishes the descriptor. All four
 * share one lock, so first builds of different methods wait on each other, while later calls take
 * no lock at all.
 */
package com.galrebex.conncar.digitalkey.proto.services;

import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerAndTrackedKeysRequest;
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerAndTrackedKeysResponse;
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerPairingRequest;
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.GetOwnerPairingResponse;
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.KeyTerminationRequest;
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.KeyTerminationResponse;
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.OwnerUnpairingRequest;
import com.galrebex.conncar.digitalkey.proto.messages.devicefacade.OwnerUnpairingResponse;

import io.grpc.MethodDescriptor;

/**
 * Client method descriptors of the DeviceFacadeService service. The proto package is given nowhere in the code: the
 * service name is the service's own class name, "DeviceFacadeService", and each method name is its getter's (getGetOwnerPairingPasswordMethod -> "GetOwnerPairingPassword").
 * Each getter locks on DeviceFacadeServiceMethods.class for its first build only.
 */
public final class DeviceFacadeServiceMethods {
    /**
     * Volatile, so a descriptor stored inside the lock is seen fully built by a thread that reads
     * it without locking. Each field stays null until its getter first runs. This field is the
     * cache behind getGetOwnerPairingPasswordMethod and is not itself a method, so callers should
     * go through the getter.
     */
    public static volatile MethodDescriptor<GetOwnerPairingRequest, GetOwnerPairingResponse> getOwnerPairingPasswordMethod;
    public static volatile MethodDescriptor<GetOwnerAndTrackedKeysRequest, GetOwnerAndTrackedKeysResponse> getOwnerAndTrackedKeysMethod;
    public static volatile MethodDescriptor<OwnerUnpairingRequest, OwnerUnpairingResponse> ownerUnpairingMethod;
    public static volatile MethodDescriptor<KeyTerminationRequest, KeyTerminationResponse> keyTerminationMethod;

    public static MethodDescriptor<GetOwnerPairingRequest, GetOwnerPairingResponse> getGetOwnerPairingPasswordMethod() {
        // Reads the volatile field once, so the null check and the return use the same value.
        MethodDescriptor<GetOwnerPairingRequest, GetOwnerPairingResponse> methodDescriptor = getOwnerPairingPasswordMethod;
        if (methodDescriptor == null) {
            synchronized (DeviceFacadeServiceMethods.class) {
                // Reads the field again under the lock, because another thread may have stored a
                // descriptor after the unlocked check. Without this step a second, distinct
                // instance would be built and handed out.
                methodDescriptor = getOwnerPairingPasswordMethod;
                if (methodDescriptor == null) {
                    // generateFullMethodName joins service and method with a slash, giving
                    // "DeviceFacadeService/GetOwnerPairingPassword". Each marshaller uses its
                    // default instance to reach that message type's parser and serializer.
                    methodDescriptor = MethodDescriptor.<GetOwnerPairingRequest, GetOwnerPairingResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("DeviceFacadeService", "GetOwnerPairingPassword")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetOwnerPairingRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetOwnerPairingResponse.getDefaultInstance())).build();
                    // Assigned only after build() returns, so the field never holds a partly
                    // configured descriptor.
                    getOwnerPairingPasswordMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<GetOwnerAndTrackedKeysRequest, GetOwnerAndTrackedKeysResponse> getGetOwnerAndTrackedKeysMethod() {
        MethodDescriptor<GetOwnerAndTrackedKeysRequest, GetOwnerAndTrackedKeysResponse> methodDescriptor = getOwnerAndTrackedKeysMethod;
        if (methodDescriptor == null) {
            synchronized (DeviceFacadeServiceMethods.class) {
                methodDescriptor = getOwnerAndTrackedKeysMethod;
                if (methodDescriptor == null) {
                    // Same steps as above; the full name becomes
                    // "DeviceFacadeService/GetOwnerAndTrackedKeys".
                    methodDescriptor = MethodDescriptor.<GetOwnerAndTrackedKeysRequest, GetOwnerAndTrackedKeysResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("DeviceFacadeService", "GetOwnerAndTrackedKeys")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetOwnerAndTrackedKeysRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetOwnerAndTrackedKeysResponse.getDefaultInstance())).build();
                    getOwnerAndTrackedKeysMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<OwnerUnpairingRequest, OwnerUnpairingResponse> getOwnerUnpairingMethod() {
        MethodDescriptor<OwnerUnpairingRequest, OwnerUnpairingResponse> methodDescriptor = ownerUnpairingMethod;
        if (methodDescriptor == null) {
            synchronized (DeviceFacadeServiceMethods.class) {
                methodDescriptor = ownerUnpairingMethod;
                if (methodDescriptor == null) {
                    // Replies decode through OwnerUnpairingResponse. A status number that Status
                    // does not know still parses, and getStatus then reports UNRECOGNIZED.
                    methodDescriptor = MethodDescriptor.<OwnerUnpairingRequest, OwnerUnpairingResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("DeviceFacadeService", "OwnerUnpairing")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(OwnerUnpairingRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(OwnerUnpairingResponse.getDefaultInstance())).build();
                    ownerUnpairingMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<KeyTerminationRequest, KeyTerminationResponse> getKeyTerminationMethod() {
        MethodDescriptor<KeyTerminationRequest, KeyTerminationResponse> methodDescriptor = keyTerminationMethod;
        if (methodDescriptor == null) {
            synchronized (DeviceFacadeServiceMethods.class) {
                methodDescriptor = keyTerminationMethod;
                if (methodDescriptor == null) {
                    // Same steps again; the full name becomes
                    // "DeviceFacadeService/KeyTermination".
                    methodDescriptor = MethodDescriptor.<KeyTerminationRequest, KeyTerminationResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("DeviceFacadeService", "KeyTermination")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(KeyTerminationRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(KeyTerminationResponse.getDefaultInstance())).build();
                    keyTerminationMethod = methodDescriptor;
                }
            }
        }
        // Once the field is set, every call returns the same shared instance.
        return methodDescriptor;
    }
}
