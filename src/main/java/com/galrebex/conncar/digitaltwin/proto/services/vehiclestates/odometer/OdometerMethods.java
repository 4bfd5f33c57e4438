/*
 * Supplies the gRPC descriptor for the server-streaming GetOdometer call, building it once on
 * first use and caching it in a volatile static field. Later calls read the field without taking
 * the lock. The descriptor pairs the full method name with protobuf-lite marshallers, which are
 * made from the default request and response instances.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.odometer;

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer.GetOdometerRequest;
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer.GetOdometerResponse;

import io.grpc.MethodDescriptor;

public final class OdometerMethods {
  // Lazily built descriptor of the server-streaming GetOdometer call.
  public static volatile MethodDescriptor<GetOdometerRequest,GetOdometerResponse> odometerMethod;

  public static MethodDescriptor<GetOdometerRequest,GetOdometerResponse> getOdometerMethod(
      ) {
    // Local copy of the field, so the method returns the value it checked and rereads the volatile
    // field only when that value was null.
    MethodDescriptor<GetOdometerRequest,GetOdometerResponse> getOdometerMethod;
    if ((getOdometerMethod = OdometerMethods.odometerMethod) == null) {
      synchronized (OdometerMethods.class) {
        // Checks again inside the lock because another thread may have built the descriptor while
        // this one waited. Without this check, two different descriptor objects could be stored
        // one after the other.
        if ((getOdometerMethod = OdometerMethods.odometerMethod) == null) {
          // generateFullMethodName joins the service and method with a slash, giving
          // "services.vehiclestates.odometer.OdometerService/GetOdometer".
          OdometerMethods.odometerMethod = getOdometerMethod = MethodDescriptor.<GetOdometerRequest, GetOdometerResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("services.vehiclestates.odometer.OdometerService", "GetOdometer"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetOdometerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetOdometerResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getOdometerMethod;
  }
}
