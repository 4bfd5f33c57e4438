/*
 * Lazily creates and caches the gRPC descriptor for the unary StartMobileAssistanceCall method of
 * services.assistancecall.mobile.MobileAssistanceCall, so later calls to the getter reuse the
 * cached instance instead of rebuilding it.
 */
package com.galrebex.conncar.assistancecall.proto.services.mobileassistancecall;

import com.galrebex.conncar.assistancecall.mobile.proto.messages.assistancecall.StartMobileAssistanceCallRequest;
import com.galrebex.conncar.assistancecall.mobile.proto.messages.assistancecall.StartMobileAssistanceCallResponse;

import io.grpc.MethodDescriptor;


public final class StartMobileAssistanceCallMethods {

  /**
   * Shared cache of the descriptor; volatile makes its publication visible across threads, and it
   * stays null until first requested.
   */
  public static volatile MethodDescriptor<StartMobileAssistanceCallRequest,
      StartMobileAssistanceCallResponse> startMobileAssistanceCallMethod;

  public static MethodDescriptor<StartMobileAssistanceCallRequest,
      StartMobileAssistanceCallResponse> getStartMobileAssistanceCallMethod() {
    MethodDescriptor<StartMobileAssistanceCallRequest, StartMobileAssistanceCallResponse> startMobileAssistanceCallMethod;
    // Unsynchronized read first, so calls after initialization skip the lock entirely.
    if ((startMobileAssistanceCallMethod = StartMobileAssistanceCallMethods.startMobileAssistanceCallMethod)
        == null) {
      synchronized (StartMobileAssistanceCallMethods.class) {
        // This second check inside the lock stops two racing threads from each building a
        // descriptor.
        if ((startMobileAssistanceCallMethod = StartMobileAssistanceCallMethods.startMobileAssistanceCallMethod)
            == null) {
          // Assigns both the field and the local in one statement, so the method returns exactly
          // what it published; local tracing sampling is switched on for this call.
          StartMobileAssistanceCallMethods.startMobileAssistanceCallMethod =
              startMobileAssistanceCallMethod =
              MethodDescriptor.<StartMobileAssistanceCallRequest, StartMobileAssistanceCallResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "services.assistancecall.mobile.MobileAssistanceCall",
                      "StartMobileAssistanceCall"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      StartMobileAssistanceCallRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      StartMobileAssistanceCallResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return startMobileAssistanceCallMethod;
  }
}
