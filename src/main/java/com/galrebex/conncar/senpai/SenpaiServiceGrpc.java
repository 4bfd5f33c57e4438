/*
 * Lazily builds and caches the descriptor of the server-streaming senpai.SenpaiService/SendPoi
 * call, using double-checked locking over a volatile field and protobuf-lite marshallers.
 */
package com.galrebex.conncar.senpai;

import io.grpc.MethodDescriptor;

public final class SenpaiServiceGrpc {
    /**
     * Null until getSendPoiMethod first builds it; volatile, so its publication is seen whole by
     * other threads.
     */
    public static volatile MethodDescriptor<SenpaiProtos.SendPoiRequest, SenpaiProtos.SendPoiResponse> sendPoiMethod;

    public static MethodDescriptor<SenpaiProtos.SendPoiRequest, SenpaiProtos.SendPoiResponse> getSendPoiMethod() {
        MethodDescriptor<SenpaiProtos.SendPoiRequest, SenpaiProtos.SendPoiResponse> methodDescriptor = sendPoiMethod;
        if (methodDescriptor == null) {
            synchronized (SenpaiServiceGrpc.class) {
                // Checked again under the lock in case another thread built it first.
                methodDescriptor = sendPoiMethod;
                if (methodDescriptor == null) {
                    // One SendPoiRequest yields a stream of SendPoiResponse messages.
                    methodDescriptor = MethodDescriptor.<SenpaiProtos.SendPoiRequest, SenpaiProtos.SendPoiResponse>newBuilder().setType(MethodDescriptor.MethodType.SERVER_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("senpai.SenpaiService", "SendPoi")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SenpaiProtos.SendPoiRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SenpaiProtos.SendPoiResponse.getDefaultInstance())).build();
                    sendPoiMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
