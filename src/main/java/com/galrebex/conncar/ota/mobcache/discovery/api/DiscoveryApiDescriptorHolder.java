/*
 * Lazily builds and caches one gRPC method descriptor for the server-streaming DiscoveryAPI method
 * of ota_mobcache.DiscoveryService. Requests and responses are marshalled with protobuf-lite,
 * starting from each message's default instance. Every caller after the first gets the same cached
 * descriptor.
 */
package com.galrebex.conncar.ota.mobcache.discovery.api;

import io.grpc.MethodDescriptor;

public final class DiscoveryApiDescriptorHolder {
    /**
     * Volatile so that a descriptor published inside the lock is seen fully built by threads that
     * read it without taking the lock.
     */
    public static volatile MethodDescriptor<DiscoveryRequest, DiscoveryResponse> discoveryApiDescriptor;
    public static MethodDescriptor<DiscoveryRequest, DiscoveryResponse> getDiscoveryApiDescriptor() {
    MethodDescriptor<DiscoveryRequest, DiscoveryResponse> descriptor = discoveryApiDescriptor;
    if (descriptor == null) {
      synchronized (DiscoveryApiDescriptorHolder.class) {
        // This re-reads the field under the lock because another thread may have built the
        // descriptor after the first check. Without the re-read, two descriptors could be created.
        descriptor = discoveryApiDescriptor;
        if (descriptor == null) {
          discoveryApiDescriptor =
              descriptor = MethodDescriptor.<DiscoveryRequest, DiscoveryResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "ota_mobcache.DiscoveryService", "DiscoveryAPI"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.<DiscoveryRequest>marshaller(
                  DiscoveryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.<DiscoveryResponse>marshaller(
                  DiscoveryResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return descriptor;
  }
}
