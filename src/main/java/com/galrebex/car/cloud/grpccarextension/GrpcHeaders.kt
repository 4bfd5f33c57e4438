/*
 * Turns header pairs into gRPC Metadata, and vinHeader supplies the ASCII-marshalled "vin" key.
 */
package com.galrebex.car.cloud.grpccarextension

import io.grpc.Metadata

fun vinHeader(vin: String): GrpcHeader {
    val key = Metadata.Key.of("vin", Metadata.ASCII_STRING_MARSHALLER)
    return GrpcHeader(key = key, value = vin)
}

fun buildMetadata(vararg headers: GrpcHeader): Metadata {
    val metadata = Metadata()
    // Headers are added in argument order, and a repeated key gains another value rather than
    // replacing the first.
    headers.forEach {
        metadata.put(it.key, it.value)
    }
    return metadata
}
