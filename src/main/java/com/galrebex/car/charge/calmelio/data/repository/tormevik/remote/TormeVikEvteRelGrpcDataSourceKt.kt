package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1.EvteRelServiceCoroutineStub

/**
 * evteRelService is passed unevaluated. Creating the stub is a suspend call that returns a
 * Result, so it can fail or run later, on each use.
 */
fun TormeVikEvteRelDataSource.Companion.createEvteRelGrpcDataSource(
    evteRelService: suspend () -> Result<EvteRelServiceCoroutineStub>,
    headerBuilder: VinMetadataProvider,
    chronosRequestBuilder: ChronosRequestFactory
): TormeVikEvteRelDataSource {
    return TormeVikEvteRelGrpcDataSourceImpl(
        evteRelService,
        headerBuilder,
        chronosRequestBuilder
    )
}
