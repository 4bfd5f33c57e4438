/*
 * Koin module that wires the status stack from wire and database models up to the repository.
 * Mappers are bound under named qualifiers and injected by qualifier into the two data sources and
 * the repository. The repository factory takes a VehicleData, hands its mobile and car nodes to
 * the remote data source factory, and that factory resolves a services composer from the nodes'
 * subject key identifiers. Every binding is a factory, so each resolution builds a new instance.
 */
package com.galrebex.vocmosdk.data.soldero.di

import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.entities.error.SoldeRoError
import com.galrebex.vocmosdk.business.soldero.repository.SoldeRoRepository
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.common.di.CacheQualifiers
import com.galrebex.vocmosdk.data.soldero.local.database.mapper.ErsStatusDatabaseToDataMapper
import com.galrebex.vocmosdk.data.soldero.local.database.model.ErsStatusModel
import com.galrebex.vocmosdk.data.soldero.local.datasource.ErsStatusLocalDataSource
import com.galrebex.vocmosdk.data.soldero.local.datasource.ErsStatusLocalDataSourceImpl
import com.galrebex.vocmosdk.data.soldero.mapper.ErsStatusDataToDomainMapper
import com.galrebex.vocmosdk.data.soldero.model.ErsStatus
import com.galrebex.vocmosdk.data.soldero.remote.datasource.ErsRemoteDataSource
import com.galrebex.vocmosdk.data.soldero.remote.datasource.ErsRemoteDataSourceImpl
import com.galrebex.vocmosdk.data.soldero.remote.mapper.ErsStatusRemoteToDataMapper
import com.galrebex.vocmosdk.data.soldero.remote.mapper.VocmoErrorToDomainErsErrorMapper
import com.galrebex.vocmosdk.data.soldero.remote.model.ErsStatusMessage
import com.galrebex.vocmosdk.data.soldero.repository.SoldeRoRepositoryImpl
import com.galrebex.vocmosdk.utils.di.DispatcherQualifier
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val ersModule = module {
    // All mappers share the generic Mapper interface, and generic type arguments are erased at
    // runtime, so Koin can only tell these bindings apart by the named qualifier; consumers must
    // request the same qualifier.
    factory<Mapper<ErsStatusMessage, ErsStatus>>(named(ErsQualifier.ERS_STATUS_REMOTE_TO_DATA_MAPPER)) {
        ErsStatusRemoteToDataMapper()
    }
    factory<Mapper<ErsStatusModel, ErsStatus>>(named(ErsQualifier.ERS_STATUS_DB_TO_DATA_MAPPER)) {
        // The time provider and the cache ID mapper come from other modules, the latter looked up
        // under its cache qualifier.
        ErsStatusDatabaseToDataMapper(
            timeProvider = get(),
            idMapper = get(named(CacheQualifiers.ID_MAPPER))
        )
    }
    factory<Mapper<ErsStatus, com.galrebex.vocmosdk.business.soldero.model.ErsStatus>>(
        named(ErsQualifier.ERS_STATUS_DATA_TO_DOMAIN_MAPPER)
    ) {
        ErsStatusDataToDomainMapper()
    }
    factory<Mapper<VocmoError, SoldeRoError>>(named(ErsQualifier.VOCMO_ERROR_TO_ERS_ERROR_MAPPER)) {
        VocmoErrorToDomainErsErrorMapper()
    }
    // Parameters are destructured by position, so callers must pass the mobile node first and the
    // car node second, as the repository factory below does.
    factory<ErsRemoteDataSource> { (mobileNode: ChannelNode.Mobile, carNode: ChannelNode.Car) ->
        ErsRemoteDataSourceImpl(
            remoteToDataMapper = get(named(ErsQualifier.ERS_STATUS_REMOTE_TO_DATA_MAPPER)),
            ersErrorMapper = get(named(ErsQualifier.VOCMO_ERROR_TO_ERS_ERROR_MAPPER)),
            remoteVehicleServicesComposer = get {
                // Both nodes must hold a non-null node when this runs, or the !! operator throws a
                // NullPointerException during resolution.
                parametersOf(
                    mobileNode.node!!.subjectKeyIdentifier,
                    carNode.node!!.subjectKeyIdentifier,
                    true,
                )
            },
            channelSelector = get(),
            callbackStorageFactory = get(),
            carNode = carNode,
            channelTimeoutHandler = get(),
        )
    }
    // Takes no parameters, unlike the remote source; the DAO is resolved from elsewhere.
    factory<ErsStatusLocalDataSource> {
        ErsStatusLocalDataSourceImpl(
            statusDao = get(),
            databaseToDataMapper = get(named(ErsQualifier.ERS_STATUS_DB_TO_DATA_MAPPER)),
        )
    }
    // Resolving the repository requires a VehicleData passed through parametersOf; without it, the
    // destructuring fails.
    factory<SoldeRoRepository> { (vehicleData: VehicleData) ->
        SoldeRoRepositoryImpl(
            remoteDataSource = get {
                // Forwards the nodes in the mobile-then-car order that the remote data source's
                // destructuring expects.
                parametersOf(
                    vehicleData.mobileNode,
                    vehicleData.carNode,
                )
            },
            localDataSource = get(),
            dataToDomainMapper = get(named(ErsQualifier.ERS_STATUS_DATA_TO_DOMAIN_MAPPER)),
            ioDispatcher = get(named(DispatcherQualifier.IO)),
            vehicleData = vehicleData,
            cacheAnalytics = get(),
            oidType = OidType("1.3.6.1.4.1.37916.3.6.20.0.1.2"),
        )
    }
}
