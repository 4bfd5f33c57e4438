/*
 * Lazily builds and caches the gRPC descriptor for a server-streaming call that takes one
 * LastKnownLocationRequest and streams back LastKnownLocation messages, using double-checked
 * locking so the descriptor is built once and then read without locking.
 */
package com.galrebex.conncar.dtlinternetapi.services;

import com.galrebex.conncar.dtlinternetapi.models.LastKnownLocation;
import com.galrebex.conncar.dtlinternetapi.models.LastKnownLocationRequest;

import io.grpc.MethodDescriptor;

public final class StreamLastKnownLocationsMethod {
    /**
     * Volatile so that a thread reading a non-null value also sees the fully built descriptor.
     */
    public static volatile MethodDescriptor<LastKnownLocationRequest,
            LastKnownLocation> streamLastKnownLocationsMethod;

    public static MethodDescriptor<LastKnownLocationRequest,
            LastKnownLocation> getStreamLastKnownLocationsMethod() {
        MethodDescriptor<LastKnownLocationRequest, LastKnownLocation> streamLastKnownLocationsMethod;
        if ((streamLastKnownLocationsMethod = StreamLastKnownLocationsMethod.streamLastKnownLocationsMethod) == null) {
            synchronized (StreamLastKnownLocationsMethod.class) {
                // Re-checks under the class lock because another thread may have built the
                // descriptor after the first unlocked check.
                if ((streamLastKnownLocationsMethod = StreamLastKnownLocationsMethod.streamLastKnownLocationsMethod) == null) {
                    // Marshallers are derived from each message's default instance; the full name
                    // becomes "dtlinternet.DtlInternetService/StreamLastKnownLocations".
                    streamLastKnownLocationsMethod = (StreamLastKnownLocationsMethod.streamLastKnownLocationsMethod = MethodDescriptor.<LastKnownLocationRequest, LastKnownLocation>newBuilder().setType(MethodDescriptor.MethodType.SERVER_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("dtlinternet.DtlInternetService", "StreamLastKnownLocations")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(LastKnownLocationRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(LastKnownLocation.getDefaultInstance())).build());
                }
            }
        }
        return streamLastKnownLocationsMethod;
    }
}
