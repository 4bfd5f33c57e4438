/*
 * Lazily builds and caches one gRPC method descriptor for the unary ExternalServiceLookup call on
 * services.exas.ExternalAssistanceService, using double-checked locking so concurrent callers of
 * the getter share a single instance.
 */
package com.galrebex.conncar.assistancecall.proto.services.exas;

import com.galrebex.conncar.assistancecall.exas.proto.messages.ExternalServiceLookupRequest;
import com.galrebex.conncar.assistancecall.exas.proto.messages.ExternalServiceLookupResponse;

import io.grpc.MethodDescriptor;


public final class ExternalServiceLookupMethods {

  /**
   * Volatile, so a thread that reads a non-null value also sees the fully built descriptor; null
   * until the first getter call.
   */
  public static volatile MethodDescriptor<ExternalServiceLookupRequest,
      ExternalServiceLookupResponse> externalServiceLookupMethod;

  public static MethodDescriptor<ExternalServiceLookupRequest,
      ExternalServiceLookupResponse> getExternalServiceLookupMethod() {
    MethodDescriptor<ExternalServiceLookupRequest, ExternalServiceLookupResponse> externalServiceLookupMethod;
    // Fast path: reads the field once into a local and takes no lock once the descriptor exists.
    if ((externalServiceLookupMethod = ExternalServiceLookupMethods.externalServiceLookupMethod)
        == null) {
      synchronized (ExternalServiceLookupMethods.class) {
        // Rechecks under the class lock, since another thread may have built the descriptor while
        // this one waited.
        if ((externalServiceLookupMethod = ExternalServiceLookupMethods.externalServiceLookupMethod)
            == null) {
          // Request and response bytes are converted with protobuf-lite marshallers derived from
          // each message's default instance.
          ExternalServiceLookupMethods.externalServiceLookupMethod = externalServiceLookupMethod =
              MethodDescriptor.<ExternalServiceLookupRequest, ExternalServiceLookupResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "services.exas.ExternalAssistanceService",
                      "ExternalServiceLookup"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      ExternalServiceLookupRequest.getDefaultInstance()))
                  .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                      ExternalServiceLookupResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return externalServiceLookupMethod;
  }
}
