/*
 * Builds and caches the gRPC method descriptors for three calls of
 * chronos.services.v1.TargetSocService: GetLatestTargetSoc is unary, while GetTargetSoc and
 * SetTargetSoc are server streaming. Each getter creates its descriptor on first use through
 * double-checked locking on a volatile static field, and later calls reuse it. No call order is
 * needed between the getters.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.targetsoc.v1;

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocResponse;

import io.grpc.MethodDescriptor;

/**
 * Lazily created gRPC method descriptors of the TargetSocService.
 */
public final class TargetSocMethods {

  /**
   * Cache for the SetTargetSoc descriptor, null until getSetTargetSocMethod first builds it;
   * volatile so a descriptor published inside the lock is seen fully built by threads reading it
   * without the lock.
   */
  public static volatile MethodDescriptor<SetTargetSocRequest,
      SetTargetSocResponse> setTargetSocMethod;

  public static volatile MethodDescriptor<GetTargetSocRequest,
      GetTargetSocResponse> getTargetSocMethod;

  /**
   * Uses the same request and response types as getTargetSocMethod; only the call type and method
   * name differ.
   */
  public static volatile MethodDescriptor<GetTargetSocRequest,
      GetTargetSocResponse> getLatestTargetSocMethod;

  public static MethodDescriptor<GetTargetSocRequest,
      GetTargetSocResponse> getGetLatestTargetSocMethod() {
    // Local copy so the volatile field is read once on the fast path and the value returned cannot
    // change between the check and the return.
    MethodDescriptor<GetTargetSocRequest, GetTargetSocResponse> getLatestTargetSocMethod;
    if ((getLatestTargetSocMethod = TargetSocMethods.getLatestTargetSocMethod) == null) {
      // All three getters lock the same class monitor, so building one descriptor briefly blocks
      // the slow path of the others.
      synchronized (TargetSocMethods.class) {
        // Second check: another thread may have built the descriptor while this one waited, and
        // without it a second descriptor would be built and overwrite the first.
        if ((getLatestTargetSocMethod = TargetSocMethods.getLatestTargetSocMethod) == null) {
          // The full name joins service and method with a slash, giving
          // "chronos.services.v1.TargetSocService/GetLatestTargetSoc"; each marshaller uses a
          // message's default instance to parse its bytes, and UNARY means one request and one
          // response.
          TargetSocMethods.getLatestTargetSocMethod = getLatestTargetSocMethod =
              MethodDescriptor.<GetTargetSocRequest, GetTargetSocResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "chronos.services.v1.TargetSocService", "GetLatestTargetSoc"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetTargetSocRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetTargetSocResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local copy rather than rereading the field.
    return getLatestTargetSocMethod;
  }

  public static MethodDescriptor<GetTargetSocRequest,
      GetTargetSocResponse> getGetTargetSocMethod() {
    MethodDescriptor<GetTargetSocRequest, GetTargetSocResponse> getTargetSocMethod;
    if ((getTargetSocMethod = TargetSocMethods.getTargetSocMethod) == null) {
      synchronized (TargetSocMethods.class) {
        if ((getTargetSocMethod = TargetSocMethods.getTargetSocMethod) == null) {
          // SERVER_STREAMING means one request answered by a stream of responses.
          TargetSocMethods.getTargetSocMethod = getTargetSocMethod =
              MethodDescriptor.<GetTargetSocRequest, GetTargetSocResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "chronos.services.v1.TargetSocService", "GetTargetSoc"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetTargetSocRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetTargetSocResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getTargetSocMethod;
  }

  public static MethodDescriptor<SetTargetSocRequest,
      SetTargetSocResponse> getSetTargetSocMethod() {
    MethodDescriptor<SetTargetSocRequest, SetTargetSocResponse> setTargetSocMethod;
    if ((setTargetSocMethod = TargetSocMethods.setTargetSocMethod) == null) {
      synchronized (TargetSocMethods.class) {
        if ((setTargetSocMethod = TargetSocMethods.setTargetSocMethod) == null) {
          // Also server streaming, but it carries the Set request and response types.
          TargetSocMethods.setTargetSocMethod = setTargetSocMethod =
              MethodDescriptor.<SetTargetSocRequest, SetTargetSocResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "chronos.services.v1.TargetSocService", "SetTargetSoc"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SetTargetSocRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SetTargetSocResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return setTargetSocMethod;
  }
}
