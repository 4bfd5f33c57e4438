/*
 * Builds and caches the gRPC client method descriptors for three unary calls, each with a request
 * message from QuaviNorInternetProtos. One call returns a GetStartupMarketingPopupResponse, and
 * the other two return protobuf Empty. Each getter pairs with one volatile field: it reads the
 * field, and only if that is null does it take the class lock, read again, build the descriptor
 * and publish it. The getters share no state with each other, and they may be called in any order.
 */
package com.galrebex.conncar.quavinor;

import com.google.protobuf.Empty;

import io.grpc.MethodDescriptor;

/**
 * Client method descriptors of the QuaviNorInternetService service. The proto package is given nowhere in the code: the
 * service name is the service's own class name, "QuaviNorInternetService", and each method name is its getter's (getGetStartupMarketingPopupMethod -> "GetStartupMarketingPopup").
 * Each getter locks on QuaviNorInternetServiceGrpc.class for its first build only.
 */
public final class QuaviNorInternetServiceGrpc {
    /**
     * Stays null until the getter's first build. Volatile lets a thread that reads it outside the
     * lock see a fully built descriptor. Because the field is public and not final, any non-null
     * value stored here from elsewhere is returned by the getter unchanged.
     */
    public static volatile MethodDescriptor<QuaviNorInternetProtos.GetStartupMarketingPopupRequest, QuaviNorInternetProtos.GetStartupMarketingPopupResponse> getStartupMarketingPopupMethod;
    public static volatile MethodDescriptor<QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest, Empty> resetMarketingPopupStateHaxxMethod;
    public static volatile MethodDescriptor<QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest, Empty> setStartupMarketingPopupConsentMethod;

    public static MethodDescriptor<QuaviNorInternetProtos.GetStartupMarketingPopupRequest, QuaviNorInternetProtos.GetStartupMarketingPopupResponse> getGetStartupMarketingPopupMethod() {
        // One read into a local keeps the null test and the return on the same value, so the usual
        // path costs only one volatile read.
        MethodDescriptor<QuaviNorInternetProtos.GetStartupMarketingPopupRequest, QuaviNorInternetProtos.GetStartupMarketingPopupResponse> methodDescriptor = getStartupMarketingPopupMethod;
        if (methodDescriptor == null) {
            synchronized (QuaviNorInternetServiceGrpc.class) {
                // Read again under the lock, because another thread may have published a
                // descriptor between the first check and taking the lock. Without this step, a
                // second descriptor would be built and would overwrite the first.
                methodDescriptor = getStartupMarketingPopupMethod;
                if (methodDescriptor == null) {
                    // generateFullMethodName joins the two parts with "/", giving
                    // "QuaviNorInternetService/GetStartupMarketingPopup". Each marshaller uses its
                    // default instance as a prototype to serialize and parse that type.
                    methodDescriptor = MethodDescriptor.<QuaviNorInternetProtos.GetStartupMarketingPopupRequest, QuaviNorInternetProtos.GetStartupMarketingPopupResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("QuaviNorInternetService", "GetStartupMarketingPopup")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(QuaviNorInternetProtos.GetStartupMarketingPopupRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(QuaviNorInternetProtos.GetStartupMarketingPopupResponse.getDefaultInstance())).build();
                    // Stored only after build() returns, so a reader never sees a descriptor that
                    // is half configured.
                    getStartupMarketingPopupMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest, Empty> getResetMarketingPopupStateHaxxMethod() {
        MethodDescriptor<QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest, Empty> methodDescriptor = resetMarketingPopupStateHaxxMethod;
        if (methodDescriptor == null) {
            synchronized (QuaviNorInternetServiceGrpc.class) {
                methodDescriptor = resetMarketingPopupStateHaxxMethod;
                if (methodDescriptor == null) {
                    // Empty's default instance drives the response marshaller, so a reply carries
                    // no fields.
                    methodDescriptor = MethodDescriptor.<QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest, Empty>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("QuaviNorInternetService", "ResetMarketingPopupStateHaxx")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance())).build();
                    resetMarketingPopupStateHaxxMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest, Empty> getSetStartupMarketingPopupConsentMethod() {
        MethodDescriptor<QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest, Empty> methodDescriptor = setStartupMarketingPopupConsentMethod;
        if (methodDescriptor == null) {
            synchronized (QuaviNorInternetServiceGrpc.class) {
                methodDescriptor = setStartupMarketingPopupConsentMethod;
                if (methodDescriptor == null) {
                    // The full name becomes
                    // "QuaviNorInternetService/SetStartupMarketingPopupConsent". As with the reset
                    // call, this call returns Empty.
                    methodDescriptor = MethodDescriptor.<QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest, Empty>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("QuaviNorInternetService", "SetStartupMarketingPopupConsent")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance())).build();
                    setStartupMarketingPopupConsentMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
