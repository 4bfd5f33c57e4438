/*
 * Lazily builds and caches the server-streaming gRPC descriptor for GetFuel, which maps
 * GetFuelRequest to GetFuelResponse. The getter uses double-checked locking on a public volatile
 * field, so all callers after the first share one instance.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.fuel;

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.fuel.GetFuelRequest;
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.fuel.GetFuelResponse;

import io.grpc.MethodDescriptor;

public final class FuelServiceMethods {

    /* Streaming operation */
    public static volatile MethodDescriptor<GetFuelRequest, GetFuelResponse> fuelMethod;


    /**
     * Returns the cached descriptor, building it under the class lock only if the field read is
     * null.
     */
    public static MethodDescriptor<GetFuelRequest, GetFuelResponse> getGetFuelMethod(){
        MethodDescriptor<GetFuelRequest, GetFuelResponse> fuelMethod = FuelServiceMethods.fuelMethod;
        if(fuelMethod == null) {
            synchronized (FuelServiceMethods.class) {
                fuelMethod = FuelServiceMethods.fuelMethod;
                if (fuelMethod == null) {
                    // Assigns to both the field and the local in one statement, so the method
                    // returns the same instance it stored.
                    FuelServiceMethods.fuelMethod = fuelMethod = MethodDescriptor.<GetFuelRequest, GetFuelResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("services.vehiclestates.fuel.FuelService", "GetFuel"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetFuelRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetFuelResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return fuelMethod;
    }


}
