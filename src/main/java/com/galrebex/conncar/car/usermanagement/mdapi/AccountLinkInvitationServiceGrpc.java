/*
 * Supplies gRPC method descriptors for the five unary calls of
 * car_usermanagement.AccountLinkInvitationService: accepting and generating invitations, looking
 * one up by code, and listing or revoking them by VIN. Each public getter builds its descriptor on
 * the first call and stores it in the matching volatile static field. Every later caller gets that
 * same object, so there is one instance per method. All five getters lock on the same class
 * object, so a thread building one descriptor can briefly hold up another thread building a
 * different one. The getters need no call order, and each descriptor marshals messages through
 * protobuf-lite using the message type's default instance.
 */
package com.galrebex.conncar.car.usermanagement.mdapi;

import io.grpc.MethodDescriptor;

public final class AccountLinkInvitationServiceGrpc {
    /**
     * Stays null until its getter runs. It is volatile so that a thread reading it outside the
     * lock sees either null or a fully built descriptor, never a half-built one; the other four
     * fields follow the same rule.
     */
    public static volatile MethodDescriptor<AcceptInvitationRequest, AcceptInvitationResponse> acceptInvitationMethod;
    public static volatile MethodDescriptor<GenerateInvitationRequest, GenerateInvitationResponse> generateInvitationMethod;
    public static volatile MethodDescriptor<GetInvitationByCodeRequest, GetInvitationByCodeResponse> getInvitationByCodeMethod;
    public static volatile MethodDescriptor<GetInvitationsByVinRequest, GetInvitationsByVinResponse> getInvitationsByVinMethod;
    public static volatile MethodDescriptor<RevokeInvitationsByVinRequest, RevokeInvitationsByVinResponse> revokeInvitationsByVinMethod;

    // Each descriptor is built lazily once, guarded by the class lock.
    public static MethodDescriptor<AcceptInvitationRequest, AcceptInvitationResponse> getAcceptInvitationMethod() {
        // A single volatile read into a local: once the field is set, this fast path returns
        // without taking the lock.
        MethodDescriptor<AcceptInvitationRequest, AcceptInvitationResponse> method = acceptInvitationMethod;
        if (method == null) {
            MethodDescriptor created;
            // Two threads can both see null above. Without this second check inside the lock, each
            // would build and store its own descriptor.
            synchronized (AccountLinkInvitationServiceGrpc.class) {
                created = acceptInvitationMethod;
                if (created == null) {
                    // generateFullMethodName joins the service and method names with a slash,
                    // giving car_usermanagement.AccountLinkInvitationService/AcceptInvitation, the
                    // name both ends of the call must agree on. UNARY means one request message
                    // and one response message.
                    created = MethodDescriptor.<AcceptInvitationRequest, AcceptInvitationResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("car_usermanagement.AccountLinkInvitationService", "AcceptInvitation"))
                            .setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AcceptInvitationRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AcceptInvitationResponse.getDefaultInstance())).build();
                    // Stored only after build() returns, so the field never holds a partly
                    // configured descriptor.
                    acceptInvitationMethod = created;
                }
            }
            // This is either the descriptor just built here or the one another thread stored
            // before this thread got the lock.
            return created;
        }
        return method;
    }

    /**
     * Uses the same double-checked pattern as getAcceptInvitationMethod, backed by
     * generateInvitationMethod; the full name ends in /GenerateInvitation.
     */
    public static MethodDescriptor<GenerateInvitationRequest, GenerateInvitationResponse> getGenerateInvitationMethod() {
        MethodDescriptor<GenerateInvitationRequest, GenerateInvitationResponse> method = generateInvitationMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (AccountLinkInvitationServiceGrpc.class) {
                created = generateInvitationMethod;
                if (created == null) {
                    created = MethodDescriptor.<GenerateInvitationRequest, GenerateInvitationResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("car_usermanagement.AccountLinkInvitationService", "GenerateInvitation"))
                            .setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GenerateInvitationRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GenerateInvitationResponse.getDefaultInstance())).build();
                    generateInvitationMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Uses the same double-checked pattern, backed by getInvitationByCodeMethod; the full name
     * ends in /GetInvitationByCode.
     */
    public static MethodDescriptor<GetInvitationByCodeRequest, GetInvitationByCodeResponse> getGetInvitationByCodeMethod() {
        MethodDescriptor<GetInvitationByCodeRequest, GetInvitationByCodeResponse> method = getInvitationByCodeMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (AccountLinkInvitationServiceGrpc.class) {
                created = getInvitationByCodeMethod;
                if (created == null) {
                    created = MethodDescriptor.<GetInvitationByCodeRequest, GetInvitationByCodeResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("car_usermanagement.AccountLinkInvitationService", "GetInvitationByCode"))
                            .setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetInvitationByCodeRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetInvitationByCodeResponse.getDefaultInstance())).build();
                    getInvitationByCodeMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Uses the same double-checked pattern, backed by getInvitationsByVinMethod; the full name
     * ends in /GetInvitationsByVin.
     */
    public static MethodDescriptor<GetInvitationsByVinRequest, GetInvitationsByVinResponse> getGetInvitationsByVinMethod() {
        MethodDescriptor<GetInvitationsByVinRequest, GetInvitationsByVinResponse> method = getInvitationsByVinMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (AccountLinkInvitationServiceGrpc.class) {
                created = getInvitationsByVinMethod;
                if (created == null) {
                    created = MethodDescriptor.<GetInvitationsByVinRequest, GetInvitationsByVinResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("car_usermanagement.AccountLinkInvitationService", "GetInvitationsByVin"))
                            .setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetInvitationsByVinRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetInvitationsByVinResponse.getDefaultInstance())).build();
                    getInvitationsByVinMethod = created;
                }
            }
            return created;
        }
        return method;
    }

    /**
     * Uses the same double-checked pattern, backed by revokeInvitationsByVinMethod; the full name
     * ends in /RevokeInvitationsByVin.
     */
    public static MethodDescriptor<RevokeInvitationsByVinRequest, RevokeInvitationsByVinResponse> getRevokeInvitationsByVinMethod() {
        MethodDescriptor<RevokeInvitationsByVinRequest, RevokeInvitationsByVinResponse> method = revokeInvitationsByVinMethod;
        if (method == null) {
            MethodDescriptor created;
            synchronized (AccountLinkInvitationServiceGrpc.class) {
                created = revokeInvitationsByVinMethod;
                if (created == null) {
                    created = MethodDescriptor.<RevokeInvitationsByVinRequest, RevokeInvitationsByVinResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("car_usermanagement.AccountLinkInvitationService", "RevokeInvitationsByVin"))
                            .setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(RevokeInvitationsByVinRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(RevokeInvitationsByVinResponse.getDefaultInstance())).build();
                    revokeInvitationsByVinMethod = created;
                }
            }
            return created;
        }
        return method;
    }
}
