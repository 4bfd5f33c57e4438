package com.galrebex.conncar.services;

import io.grpc.MethodDescriptor;

/**
 * Client method descriptors of the WebPrivacy service. The proto package is given nowhere in the code: the
 * service name is the service's own class name, "WebPrivacy", and each method name is its getter's (getGetPrivacyUrlsMethod -> "GetPrivacyUrls").
 * Each getter locks on WebPrivacyMethods.class for its first build only.
 */
public final class WebPrivacyMethods {
    public static volatile MethodDescriptor<WebPrivacyProtos.GetPrivacyUrlsRequest, WebPrivacyProtos.PrivacyUrlsResponse> getPrivacyUrlsMethod;

    public static MethodDescriptor<WebPrivacyProtos.GetPrivacyUrlsRequest, WebPrivacyProtos.PrivacyUrlsResponse> getGetPrivacyUrlsMethod() {
        MethodDescriptor<WebPrivacyProtos.GetPrivacyUrlsRequest, WebPrivacyProtos.PrivacyUrlsResponse> methodDescriptor = getPrivacyUrlsMethod;
        if (methodDescriptor == null) {
            synchronized (WebPrivacyMethods.class) {
                methodDescriptor = getPrivacyUrlsMethod;
                if (methodDescriptor == null) {
                    methodDescriptor = MethodDescriptor.<WebPrivacyProtos.GetPrivacyUrlsRequest, WebPrivacyProtos.PrivacyUrlsResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("WebPrivacy", "GetPrivacyUrls")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(WebPrivacyProtos.GetPrivacyUrlsRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(WebPrivacyProtos.PrivacyUrlsResponse.getDefaultInstance())).build();
                    getPrivacyUrlsMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
