/*
 * Lazily builds and caches the gRPC method descriptor for the unary GetPremiumSubscription call of
 * service voc_subscriptions.VocSubscriptions. The descriptor pairs that full method name with lite
 * protobuf marshallers made from the request and response default instances. The first call of
 * getPremiumSubscriptionMethod builds it, and later calls return the cached instance.
 */
package com.galrebex.conncar.mdapi;

public final class PremiumSubscriptionMethods {
    /**
     * Cache that getPremiumSubscriptionMethod fills inside its synchronized block; volatile makes
     * a fully built descriptor visible to threads that read it without the lock.
     */
    public static volatile io.grpc.MethodDescriptor<com.galrebex.conncar.mdapi.GetPremiumSubscriptionRequest,
            com.galrebex.conncar.mdapi.GetPremiumSubscriptionResponse> premiumSubscriptionMethod;

    public static io.grpc.MethodDescriptor<com.galrebex.conncar.mdapi.GetPremiumSubscriptionRequest,
            com.galrebex.conncar.mdapi.GetPremiumSubscriptionResponse> getPremiumSubscriptionMethod() {
        io.grpc.MethodDescriptor<com.galrebex.conncar.mdapi.GetPremiumSubscriptionRequest, com.galrebex.conncar.mdapi.GetPremiumSubscriptionResponse> premiumSubscriptionMethod;
        // Fast path reads the field once into a local and skips locking once the descriptor
        // exists.
        if ((premiumSubscriptionMethod = PremiumSubscriptionMethods.premiumSubscriptionMethod) == null) {
            synchronized (PremiumSubscriptionMethods.class) {
                // Second check under the lock, so two threads that both passed the first check do
                // not each build a descriptor.
                if ((premiumSubscriptionMethod = PremiumSubscriptionMethods.premiumSubscriptionMethod) == null) {
                    PremiumSubscriptionMethods.premiumSubscriptionMethod = premiumSubscriptionMethod =
                            io.grpc.MethodDescriptor.<com.galrebex.conncar.mdapi.GetPremiumSubscriptionRequest, com.galrebex.conncar.mdapi.GetPremiumSubscriptionResponse>newBuilder()
                                    .setType(
                                            io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                                            "voc_subscriptions.VocSubscriptions", "GetPremiumSubscription"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(
                                            io.grpc.protobuf.lite.ProtoLiteUtils
                                                    .marshaller(
                                                            com.galrebex.conncar.mdapi.GetPremiumSubscriptionRequest.getDefaultInstance()))
                                    .setResponseMarshaller(
                                            io.grpc.protobuf.lite.ProtoLiteUtils
                                                    .marshaller(
                                                            com.galrebex.conncar.mdapi.GetPremiumSubscriptionResponse.getDefaultInstance()))
                                    .build();
                }
            }
        }
        return premiumSubscriptionMethod;
    }
}
