/*
 * Wires the Solveza status feature into Koin as factories, so each lookup builds new objects. A
 * caller asks for SolvezaStatusRepository with a VehicleData parameter. That factory splits out
 * the mobile and car channel nodes and passes them on to build the remote data source. It also
 * adds the local data source, a data-to-domain mapper, the IO dispatcher and cache analytics. The
 * local side turns database models into the SolvezaStatus data model, the remote side turns
 * response and update messages into that same model, and the repository maps it to the business
 * model.
 */
package com.galrebex.vocmosdk.data.solveza.di

import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.CacheAnalytics
import com.galrebex.vocmosdk.business.solveza.repository.SolvezaStatusRepository
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.solveza.local.database.mapper.SolvezaStatusDatabaseToDataMapper
import com.galrebex.vocmosdk.data.solveza.local.database.model.SolvezaStatusModel
import com.galrebex.vocmosdk.data.solveza.local.datasource.SolvezaStatusLocalDataSource
import com.galrebex.vocmosdk.data.solveza.local.datasource.SolvezaStatusLocalDataSourceImpl
import com.galrebex.vocmosdk.data.solveza.mapper.SolvezaStatusDataToDomainMapper
import com.galrebex.vocmosdk.data.solveza.model.SolvezaStatus
import com.galrebex.vocmosdk.data.solveza.remote.datasource.SolvezaStatusRemoteDataSource
import com.galrebex.vocmosdk.data.solveza.remote.datasource.SolvezaStatusRemoteDataSourceImpl
import com.galrebex.vocmosdk.data.solveza.remote.mapper.ClimateStatusResponseRemoteToDataMapper
import com.galrebex.vocmosdk.data.solveza.remote.mapper.ClimateStatusUpdateRemoteToDataMapper
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaInfoResponseMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaUpdateMessage
import com.galrebex.vocmosdk.data.solveza.repository.SolvezaStatusRepositoryImpl
import com.galrebex.vocmosdk.data.common.di.CacheQualifiers
import com.galrebex.vocmosdk.utils.di.DispatcherQualifier
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val solvezaStatusModule = module {
    // Must be resolved with parametersOf(vehicleData); the destructured lambda reads the first
    // parameter as VehicleData and fails if it is absent or of another type.
    factory<SolvezaStatusRepository> { (data: VehicleData) ->
        val mobileNode = data.mobileNode
        val carNode = data.carNode
        val localDataSource = get<SolvezaStatusLocalDataSource>()
        // The order here must match the destructuring in the remote factory below: mobile first,
        // car second.
        val remoteDataSource = get<SolvezaStatusRemoteDataSource> { parametersOf(mobileNode, carNode) }
        val domainMapper =
            get<Mapper<SolvezaStatus, com.galrebex.vocmosdk.business.solveza.model.SolvezaStatus>>(
                named(SolvezaStatusQualifier.CLIMATE_STATUS_DATA_TO_DOMAIN_MAPPER)
            )
        val dispatcher = get<CoroutineDispatcher>(named(DispatcherQualifier.IO))
        val analytics = get<CacheAnalytics>()
        // A fixed object identifier, built anew on each resolution and handed to the repository
        // along with the vehicle data.
        val scvoid = OidType("1.3.6.1.4.1.37916.3.6.14.1.1.2")
        SolvezaStatusRepositoryImpl(
            localDataSource,
            remoteDataSource,
            domainMapper,
            dispatcher,
            data,
            analytics,
            scvoid
        )
    }

    // The DAO is looked up without a qualifier, so exactly one unnamed binding for its type must
    // exist elsewhere.
    factory<SolvezaStatusLocalDataSource> {
        SolvezaStatusLocalDataSourceImpl(
            statusDao = get(),
            databaseToDataMapper = get(named(SolvezaStatusQualifier.CLIMATE_STATUS_DB_TO_DATA_MAPPER))
        )
    }

    // Both nodes must carry a non-null node, or the !! operators throw NullPointerException. The
    // two subject key identifiers and true are forwarded positionally to the composer's own
    // factory.
    factory<SolvezaStatusRemoteDataSource> { (mobileNode: ChannelNode.Mobile, carNode: ChannelNode.Car) ->
        SolvezaStatusRemoteDataSourceImpl(
            climateErrorMapper = get(named(SolvezaQualifier.ERROR_MAPPER_VOCMO_TO_CLIMATE)),
            remoteVehicleServicesComposer = get { parametersOf(mobileNode.node!!.subjectKeyIdentifier, carNode.node!!.subjectKeyIdentifier, true) },
            channelSelector = get(),
            callbackStorageFactory = get(),
            carNode = carNode,
            channelTimeoutHandler = get(),
            responseMapper = get(named(SolvezaStatusQualifier.CLIMATE_STATUS_RESPONSE_REMOTE_TO_DATA_MAPPER)),
            updateMapper = get(named(SolvezaStatusQualifier.CLIMATE_STATUS_UPDATE_REMOTE_TO_DATA_MAPPER))
        )
    }

    // Koin keys bindings by class without generic arguments, so each of the four Mapper bindings
    // needs its own name to avoid clashing with the others.
    factory<Mapper<SolvezaStatusModel, SolvezaStatus>>(named(SolvezaStatusQualifier.CLIMATE_STATUS_DB_TO_DATA_MAPPER)) {
        SolvezaStatusDatabaseToDataMapper(
            timeProvider = get(),
            idMapper = get(named(CacheQualifiers.ID_MAPPER))
        )
    }

    // Update messages and info responses map to the same data model, so the remote source yields
    // one type for both.
    factory<Mapper<SolvezaUpdateMessage, SolvezaStatus>>(named(SolvezaStatusQualifier.CLIMATE_STATUS_UPDATE_REMOTE_TO_DATA_MAPPER)) {
        ClimateStatusUpdateRemoteToDataMapper()
    }

    factory<Mapper<SolvezaInfoResponseMessage, SolvezaStatus>>(named(SolvezaStatusQualifier.CLIMATE_STATUS_RESPONSE_REMOTE_TO_DATA_MAPPER)) {
        ClimateStatusResponseRemoteToDataMapper()
    }

    // The fully qualified business type tells this target apart from the data-layer SolvezaStatus
    // imported above.
    factory<Mapper<SolvezaStatus, com.galrebex.vocmosdk.business.solveza.model.SolvezaStatus>>(
        named(SolvezaStatusQualifier.CLIMATE_STATUS_DATA_TO_DOMAIN_MAPPER)
    ) {
        SolvezaStatusDataToDomainMapper()
    }
}
