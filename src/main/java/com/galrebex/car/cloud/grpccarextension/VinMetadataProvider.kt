/*
 * Produces per-VIN gRPC metadata through a functional interface, and toProvider returns an
 * instance backed by vinMetadata.
 */
package com.galrebex.car.cloud.grpccarextension

import io.grpc.Metadata

fun interface VinMetadataProvider {
    fun createMetadata(vin: String): Metadata

    /**
     * The empty companion gives toProvider a receiver, so it is called as
     * VinMetadataProvider.toProvider().
     */
    companion object
}

fun VinMetadataProvider.Companion.toProvider(): VinMetadataProvider =
    VinMetadataProvider { vin -> vinMetadata(vin) }

fun vinMetadata(vin: String): Metadata = buildMetadata(vinHeader(vin))
