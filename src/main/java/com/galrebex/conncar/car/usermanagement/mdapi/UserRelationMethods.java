/*
 * Lazily builds and caches the gRPC descriptors for two unary calls of
 * car_usermanagement.UserRelationService. Each descriptor pairs a full method name with
 * protobuf-lite marshallers made from the request and response default instances. Both getters use
 * double-checked locking on the class monitor, so concurrent first callers end up sharing one
 * descriptor and later calls skip the lock. The fields are public and writable, so any value
 * assigned to one from outside is returned unchanged.
 */
package com.galrebex.conncar.car.usermanagement.mdapi;

import io.grpc.MethodDescriptor;

public final class UserRelationMethods {
    public static volatile MethodDescriptor<GetLinkedAccountsRequest, GetLinkedAccountsResponse> getUserRelationsMethod = null;
    public static volatile MethodDescriptor<DeleteAccountLinkRequest, DeleteAccountLinkResponse> deleteUserRelationMethod = null;

    public static MethodDescriptor<DeleteAccountLinkRequest, DeleteAccountLinkResponse> getDeleteUserRelationMethod() {
        // The volatile field is read once into a local, so the null check and the return see the
        // same value.
        MethodDescriptor<DeleteAccountLinkRequest, DeleteAccountLinkResponse> methodDescriptor = deleteUserRelationMethod;
        if (methodDescriptor == null) {
            synchronized (UserRelationMethods.class) {
                // Re-read under the lock because another thread may have built and stored the
                // descriptor while this one waited.
                methodDescriptor = deleteUserRelationMethod;
                if (methodDescriptor == null) {
                    // Example: generateFullMethodName joins service and method with a slash,
                    // giving "car_usermanagement.UserRelationService/DeleteUserRelation" as the
                    // name sent on the wire.
                    methodDescriptor = MethodDescriptor.<DeleteAccountLinkRequest, DeleteAccountLinkResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("car_usermanagement.UserRelationService", "DeleteUserRelation")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DeleteAccountLinkRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DeleteAccountLinkResponse.getDefaultInstance())).build();
                    // Stored only once fully built, so readers outside the lock never see a partly
                    // set-up descriptor.
                    deleteUserRelationMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<GetLinkedAccountsRequest, GetLinkedAccountsResponse> getGetUserRelationsMethod() {
        MethodDescriptor<GetLinkedAccountsRequest, GetLinkedAccountsResponse> methodDescriptor = getUserRelationsMethod;
        if (methodDescriptor == null) {
            synchronized (UserRelationMethods.class) {
                methodDescriptor = getUserRelationsMethod;
                if (methodDescriptor == null) {
                    // Same pattern as above, but with the full name
                    // "car_usermanagement.UserRelationService/GetUserRelations" and the
                    // linked-accounts message types.
                    methodDescriptor = MethodDescriptor.<GetLinkedAccountsRequest, GetLinkedAccountsResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("car_usermanagement.UserRelationService", "GetUserRelations")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetLinkedAccountsRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetLinkedAccountsResponse.getDefaultInstance())).build();
                    getUserRelationsMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
