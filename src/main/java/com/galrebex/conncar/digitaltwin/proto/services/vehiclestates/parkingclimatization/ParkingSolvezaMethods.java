/*
 * Supplies the gRPC descriptor for the server-streaming GetParkingSolveza call. The volatile
 * static field is filled through double-checked locking on the class object, so the builder runs
 * at most once while the field stays null. Request and response bytes are converted by
 * protobuf-lite marshallers, which are made from each message's default instance.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.parkingclimatization;

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization.GetParkingSolvezaRequest;
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.parkingclimatization.GetParkingSolvezaResponse;

import io.grpc.MethodDescriptor;

/**
 * Holds one shared descriptor for GetParkingSolveza; every caller gets the same instance
 * after the first build.
 */
public final class ParkingSolvezaMethods {
  // Lazily built descriptor of the server-streaming GetParkingSolveza call.
  public static volatile MethodDescriptor<GetParkingSolvezaRequest,GetParkingSolvezaResponse> parkingSolvezaMethod;

  public static MethodDescriptor<GetParkingSolvezaRequest,GetParkingSolvezaResponse> getParkingSolvezaMethod(
      ) {
    // Holds the single read of the volatile field on the fast path, so a non-null descriptor is
    // returned without entering the lock.
    MethodDescriptor<GetParkingSolvezaRequest,GetParkingSolvezaResponse> getParkingSolvezaMethod;
    if ((getParkingSolvezaMethod = ParkingSolvezaMethods.parkingSolvezaMethod) == null) {
      synchronized (ParkingSolvezaMethods.class) {
        // Checks again under the lock so that a thread which waited does not rebuild a descriptor
        // that another thread has just stored.
        if ((getParkingSolvezaMethod = ParkingSolvezaMethods.parkingSolvezaMethod) == null) {
          ParkingSolvezaMethods.parkingSolvezaMethod = getParkingSolvezaMethod = MethodDescriptor.<GetParkingSolvezaRequest, GetParkingSolvezaResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("services.vehiclestates.parkingclimatization.ParkingSolvezaService", "GetParkingSolveza"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetParkingSolvezaRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetParkingSolvezaResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getParkingSolvezaMethod;
  }
}
