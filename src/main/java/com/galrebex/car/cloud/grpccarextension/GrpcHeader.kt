/*
 * Pairs a gRPC metadata key with the string value stored under it.
 */
package com.galrebex.car.cloud.grpccarextension

import io.grpc.Metadata

data class GrpcHeader(
    val key: Metadata.Key<String>,
    val value: String,
)
