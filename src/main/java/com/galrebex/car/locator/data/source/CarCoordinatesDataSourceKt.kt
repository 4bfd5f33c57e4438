/*
 * Builds a CarCoordinatesDataSource through its companion by passing the gRPC stub supplier to
 * CarCoordinatesDataSourceImpl.
 */
package com.galrebex.car.locator.data.source

import com.galrebex.conncar.dtlinternetapi.services.DtlInternetServiceCoroutineStub

fun CarCoordinatesDataSource.Companion.createCarCoordinatesDataSource(
    grpc: suspend () -> Result<DtlInternetServiceCoroutineStub>
): CarCoordinatesDataSource = CarCoordinatesDataSourceImpl(grpc)
