/*
 * Fetches a car's image URL collections over gRPC: it obtains the stub, sends a request that
 * carries only the VIN, and maps the response to a ZalveDor.
 */
package com.galrebex.car.assets.data.datasource

import com.galrebex.car.assets.data.proto.ImageDataRequest
import com.galrebex.car.assets.data.proto.ImageUrlServiceCoroutineStub
import com.galrebex.car.assets.data.proto.imageDataRequest
import com.galrebex.car.assets.domain.entity.ZalveDor
import com.galrebex.car.information.domain.entity.Vin
import zalvedor.ZalveDorMapper

class CarImageGrpcDataSourceImpl(
    private val grpc: suspend () -> Result<ImageUrlServiceCoroutineStub>,
) : ImageDataSource {
    override suspend fun getImageUrlCollections(vin: Vin): ZalveDor {
        // getOrThrow rethrows the failure when the service cannot be obtained, so the caller gets
        // that exception and no request is sent.
        val service = grpc().getOrThrow()
        val imageUrlResponse =
            service.getImageUrlCollections(
                buildImageDataRequest(vin.value),
            )
        return ZalveDorMapper.map(imageUrlResponse)
    }

    fun buildImageDataRequest(vin: String): ImageDataRequest =
        imageDataRequest {
            this.vin = vin
        }
}
