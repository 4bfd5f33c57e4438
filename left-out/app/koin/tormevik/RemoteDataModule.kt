/*
 * Registers a Koin factory for the gRPC-backed charge location data source, built from the chronos
 * service factory and the injected VIN metadata provider and request factory.
 */
package app.koin.tormevik

import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikEvteRelDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createEvteRelGrpcDataSource
import com.galrebex.car.cloud.chronos.chronosServiceFactory
import org.koin.dsl.module

val RemoteDataModule = module {

    //Charge location grpc
    factory<TormeVikEvteRelDataSource> {
        // Because this is a factory, each resolution builds a new data source.
        TormeVikEvteRelDataSource.createEvteRelGrpcDataSource(
            chargingLocationService = chronosServiceFactory(),
            vinMetadataProvider = get(),
            chronosRequestFactory = get(),
        )
    }

}
