/*
 * Provides a single lazily built server-streaming gRPC descriptor for GetExterior, from
 * GetExteriorRequest to GetExteriorResponse. It is cached in a public volatile field with
 * double-checked locking, so the first call builds it and every later call returns the cached
 * instance.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.exterior;

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.exterior.GetExteriorRequest;
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.exterior.GetExteriorResponse;

import io.grpc.MethodDescriptor;

public final class ExteriorServiceMethods {

    /* Streaming operation */
    public static volatile MethodDescriptor<GetExteriorRequest, GetExteriorResponse> exteriorMethod;

    /**
     * On the common path this does one volatile read and takes no lock; it enters the synchronized
     * block only while the field is still null.
     */
    public static MethodDescriptor<GetExteriorRequest, GetExteriorResponse> getGetExteriorMethod(){
        MethodDescriptor<GetExteriorRequest, GetExteriorResponse> exteriorMethod = ExteriorServiceMethods.exteriorMethod;
        if(exteriorMethod == null) {
            synchronized (ExteriorServiceMethods.class) {
                exteriorMethod = ExteriorServiceMethods.exteriorMethod;
                // Rechecks under the lock so that threads that raced past the first check do not
                // each build a descriptor.
                if (exteriorMethod == null) {
                    ExteriorServiceMethods.exteriorMethod = exteriorMethod = MethodDescriptor.<GetExteriorRequest, GetExteriorResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("services.vehiclestates.exterior.ExteriorService", "GetExterior"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetExteriorRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetExteriorResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return exteriorMethod;
    }

}
