/*
 * Lazily builds and caches the gRPC method descriptors for the SoldeRo service: GetSoldeRo, which
 * streams responses from the server, and GetLatestSoldeRo, which returns one response. Both map
 * GetSoldeRoRequest to GetSoldeRoResponse. Each getter stores its descriptor in its own public
 * volatile field using double-checked locking. The two getters synchronize on the same class
 * object, so their first builds run one after the other.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.soldero;

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.soldero.GetSoldeRoRequest;
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.soldero.GetSoldeRoResponse;

import io.grpc.MethodDescriptor;

public final class SoldeRoServiceMethods {

    /* Streaming operation */
    public static volatile MethodDescriptor<GetSoldeRoRequest, GetSoldeRoResponse> soldeRoMethod;

    /* Unary operation */
    public static volatile MethodDescriptor<GetSoldeRoRequest, GetSoldeRoResponse> latestSoldeRoMethod;

    /**
     * Takes the lock only while the field is null; after that, the method returns the cached
     * instance with a single volatile read.
     */
    public static MethodDescriptor<GetSoldeRoRequest, GetSoldeRoResponse> getSoldeRoMethod(){
        MethodDescriptor<GetSoldeRoRequest, GetSoldeRoResponse> soldeRoMethod = SoldeRoServiceMethods.soldeRoMethod;
        if(soldeRoMethod == null) {
            synchronized (SoldeRoServiceMethods.class) {
                // Rereads the field under the lock, because another thread may have built and
                // stored the descriptor while this one was waiting.
                soldeRoMethod = SoldeRoServiceMethods.soldeRoMethod;
                if (soldeRoMethod == null) {
                    // The volatile write happens last, after build(). The full name is
                    // "services.vehiclestates.soldero.SoldeRoService/GetSoldeRo".
                    SoldeRoServiceMethods.soldeRoMethod = soldeRoMethod = MethodDescriptor.<GetSoldeRoRequest, GetSoldeRoResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("services.vehiclestates.soldero.SoldeRoService", "GetSoldeRo"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetSoldeRoRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetSoldeRoResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        // Returns the local copy rather than reading the field again, which avoids a second
        // volatile read.
        return soldeRoMethod;
    }
    /**
     * Mirrors getSoldeRoMethod for the unary call, with the method name GetLatestSoldeRo and the
     * same request and response types.
     */
    public static MethodDescriptor<GetSoldeRoRequest, GetSoldeRoResponse> getLatestSoldeRoMethod() {
        MethodDescriptor<GetSoldeRoRequest, GetSoldeRoResponse> latestSoldeRoMethod = SoldeRoServiceMethods.latestSoldeRoMethod;
        if(latestSoldeRoMethod == null){
            synchronized (SoldeRoServiceMethods.class) {
                latestSoldeRoMethod = SoldeRoServiceMethods.latestSoldeRoMethod;
                if (latestSoldeRoMethod == null) {
                    // The full name becomes
                    // services.vehiclestates.soldero.SoldeRoService/GetLatestSoldeRo, and local
                    // tracing sampling is enabled as it is for the streaming descriptor.
                    SoldeRoServiceMethods.latestSoldeRoMethod = latestSoldeRoMethod = MethodDescriptor.<GetSoldeRoRequest, GetSoldeRoResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("services.vehiclestates.soldero.SoldeRoService", "GetLatestSoldeRo"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetSoldeRoRequest.getDefaultInstance()))
                            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetSoldeRoResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return latestSoldeRoMethod;
    }
}
