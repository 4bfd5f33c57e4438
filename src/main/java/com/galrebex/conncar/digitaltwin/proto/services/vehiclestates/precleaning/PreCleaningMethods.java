/*
 * Supplies two gRPC descriptors for one service that share the GetPreCleaningRequest and
 * GetPreCleaningResponse types. GetPreCleaning is server-streaming and GetLatestPreCleaning is
 * unary. Each descriptor is cached in its own volatile static field and built on first use through
 * double-checked locking. Both getters lock on the same class object, so the first build of one
 * descriptor can briefly wait on the first build of the other. Once both fields are set, neither
 * getter takes the lock again.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.precleaning;

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning.GetPreCleaningRequest;
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning.GetPreCleaningResponse;

import io.grpc.MethodDescriptor;

public final class PreCleaningMethods {
  // Lazily built descriptor of the server-streaming GetPreCleaning call.
  public static volatile MethodDescriptor<GetPreCleaningRequest,GetPreCleaningResponse> preCleaningMethod;

  public static MethodDescriptor<GetPreCleaningRequest,GetPreCleaningResponse> getPreCleaningMethod(
      ) {
    MethodDescriptor<GetPreCleaningRequest,GetPreCleaningResponse> getPreCleaningMethod;
    // The fast path reads the field once, and a non-null value is returned directly.
    if ((getPreCleaningMethod = PreCleaningMethods.preCleaningMethod) == null) {
      synchronized (PreCleaningMethods.class) {
        // Checks again under the lock because a concurrent caller may already have stored the
        // streaming descriptor.
        if ((getPreCleaningMethod = PreCleaningMethods.preCleaningMethod) == null) {
          // Assigns the field and the local in one expression, so the caller gets exactly the
          // object that was published.
          PreCleaningMethods.preCleaningMethod = getPreCleaningMethod = MethodDescriptor.<GetPreCleaningRequest, GetPreCleaningResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("services.vehiclestates.precleaning.PreCleaningService", "GetPreCleaning"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetPreCleaningRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetPreCleaningResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPreCleaningMethod;
  }

  // Lazily built descriptor of the unary GetLatestPreCleaning call.
  public static volatile MethodDescriptor<GetPreCleaningRequest,GetPreCleaningResponse> latestPreCleaningMethod;

  public static MethodDescriptor<GetPreCleaningRequest,GetPreCleaningResponse> getLatestPreCleaningMethod(
      ) {
    MethodDescriptor<GetPreCleaningRequest,GetPreCleaningResponse> getLatestPreCleaningMethod;
    // This lazy check is separate from the streaming descriptor's, so fetching one descriptor
    // never builds the other.
    if ((getLatestPreCleaningMethod = PreCleaningMethods.latestPreCleaningMethod) == null) {
      synchronized (PreCleaningMethods.class) {
        // Checks again under the shared class lock before building, which keeps the unary
        // descriptor to one instance once it is set.
        if ((getLatestPreCleaningMethod = PreCleaningMethods.latestPreCleaningMethod) == null) {
          // Uses the same marshallers as GetPreCleaning but type UNARY, so a call sends one
          // request and expects exactly one response rather than a stream.
          PreCleaningMethods.latestPreCleaningMethod = getLatestPreCleaningMethod = MethodDescriptor.<GetPreCleaningRequest, GetPreCleaningResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("services.vehiclestates.precleaning.PreCleaningService", "GetLatestPreCleaning"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetPreCleaningRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetPreCleaningResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getLatestPreCleaningMethod;
  }
}
