/*
 * Lazily builds and caches the gRPC descriptors for two unary calls of insurance.InsuranceService:
 * GetInsuranceConsents and SetInsuranceConsent. Each getter reads its volatile field, and only
 * when that is null locks the class and checks again before building, so threads racing on the
 * first call do not each publish their own descriptor. SetInsuranceConsent answers with
 * google.protobuf.Empty, meaning the reply carries no fields and only its arrival and status
 * matter.
 */
package com.galrebex.conncar.services;

import com.google.protobuf.Empty;

import io.grpc.MethodDescriptor;

public final class InsuranceServiceGrpc {
    /**
     * Cached GetInsuranceConsents descriptor, null until getGetInsuranceConsentsMethod first runs.
     */
    public static volatile MethodDescriptor<InsuranceProtos.GetInsuranceConsentsRequest, InsuranceProtos.GetInsuranceConsentsResponse> insuranceConsentsMethod;
    /**
     * Cached SetInsuranceConsent descriptor, null until getSetInsuranceConsentMethod first runs.
     */
    public static volatile MethodDescriptor<InsuranceProtos.SetInsuranceConsentRequest, Empty> setInsuranceConsentMethod;

    /**
     * Returns the descriptor for "insurance.InsuranceService/SetInsuranceConsent", building it on
     * the first call.
     */
    public static MethodDescriptor<InsuranceProtos.SetInsuranceConsentRequest, Empty> getSetInsuranceConsentMethod() {
        MethodDescriptor<InsuranceProtos.SetInsuranceConsentRequest, Empty> methodDescriptor = setInsuranceConsentMethod;
        if (methodDescriptor == null) {
            synchronized (InsuranceServiceGrpc.class) {
                // The second read under the monitor stops two threads from both building after
                // each saw null.
                methodDescriptor = setInsuranceConsentMethod;
                if (methodDescriptor == null) {
                    // Unary with an Empty response marshaller; setSampledToLocalTracing(true)
                    // marks calls to this method for local trace sampling.
                    methodDescriptor = MethodDescriptor.<InsuranceProtos.SetInsuranceConsentRequest, Empty>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("insurance.InsuranceService", "SetInsuranceConsent")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InsuranceProtos.SetInsuranceConsentRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance())).build();
                    setInsuranceConsentMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the descriptor for "insurance.InsuranceService/GetInsuranceConsents", built lazily
     * in the same way.
     */
    public static MethodDescriptor<InsuranceProtos.GetInsuranceConsentsRequest, InsuranceProtos.GetInsuranceConsentsResponse> getGetInsuranceConsentsMethod() {
        MethodDescriptor<InsuranceProtos.GetInsuranceConsentsRequest, InsuranceProtos.GetInsuranceConsentsResponse> methodDescriptor = insuranceConsentsMethod;
        if (methodDescriptor == null) {
            synchronized (InsuranceServiceGrpc.class) {
                methodDescriptor = insuranceConsentsMethod;
                if (methodDescriptor == null) {
                    // Unary, so each GetInsuranceConsentsRequest gets exactly one
                    // GetInsuranceConsentsResponse.
                    methodDescriptor = MethodDescriptor.<InsuranceProtos.GetInsuranceConsentsRequest, InsuranceProtos.GetInsuranceConsentsResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("insurance.InsuranceService", "GetInsuranceConsents")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InsuranceProtos.GetInsuranceConsentsRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InsuranceProtos.GetInsuranceConsentsResponse.getDefaultInstance())).build();
                    insuranceConsentsMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
