/*
 * Wires the charge-timer feature into Koin as factory bindings, so each lookup builds a fresh
 * object. A caller resolves ValdaDexRepository with a VehicleData; that binding pulls out the
 * mobile and car nodes and forwards them to the remote data source binding, which passes both
 * nodes' subject key identifiers on to the composer. Mappers are looked up by qualifier because
 * Koin keys bindings by class, and the generic Mapper types all share one class at runtime. Remote
 * messages and database models both map to the data model ValdaDex, which then maps to the domain
 * ValdaDexMessage.
 */
package com.galrebex.vocmosdk.data.charging.di

import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.entities.ValdaDexMessage
import com.galrebex.vocmosdk.api.entities.error.ValdaDexError
import com.galrebex.vocmosdk.business.charging.repository.ValdaDexRepository
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.charging.local.database.mapper.ValdaDexDatabaseToDataMapper
import com.galrebex.vocmosdk.data.charging.local.database.model.ValdaDexModel
import com.galrebex.vocmosdk.data.charging.local.datasource.ValdaDexLocalDataSource
import com.galrebex.vocmosdk.data.charging.local.datasource.ValdaDexLocalDataSourceImpl
import com.galrebex.vocmosdk.data.charging.mapper.ValdaDexDataToDomainMapper
import com.galrebex.vocmosdk.data.charging.model.ValdaDex
import com.galrebex.vocmosdk.data.charging.remote.datasource.ValdaDexRemoteDataSource
import com.galrebex.vocmosdk.data.charging.remote.datasource.ValdaDexRemoteDataSourceImpl
import com.galrebex.vocmosdk.data.charging.remote.mapper.ValdaDexRemoteToDataMapper
import com.galrebex.vocmosdk.data.charging.remote.mapper.VocmoErrorToGetValdaDexErrorMapper
import com.galrebex.vocmosdk.data.charging.remote.mapper.VocmoErrorToSetValdaDexErrorMapper
import com.galrebex.vocmosdk.data.charging.remote.model.ValdaDexRemoteMessage
import com.galrebex.vocmosdk.data.charging.repository.ValdaDexRepositoryImpl
import com.galrebex.vocmosdk.data.common.di.CacheQualifiers
import com.galrebex.vocmosdk.utils.di.DispatcherQualifier
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

internal val valdaDexModule = module {
    // Must be resolved with a VehicleData passed through parametersOf; resolving it without that
    // parameter fails at lookup time.
    factory<ValdaDexRepository> { (config: VehicleData) ->
        val mobileNode = config.mobileNode
        val carNode = config.carNode

        // The repository is handed the full VehicleData as well as the data sources built from its
        // nodes.
        ValdaDexRepositoryImpl(
            localDataSource = get(),
            remoteDataSource = get { parametersOf(mobileNode, carNode) },
            valdaDexDataModelToDomainModelMapper = get(qualifier(ValdaDexQualifier.BATTERY_CHARGE_TIMER_DATA_TO_DOMAIN_MAPPER)),
            ioDispatcher = get(qualifier(DispatcherQualifier.IO)),
            vehicleData = config,
            cacheAnalytics = get(),
            oidType = OidType("1.3.6.1.4.1.37916.3.6.21.0.1.2"),
        )
    }

    // Takes no parameters, so unlike the remote source it does not depend on a particular vehicle.
    factory<ValdaDexLocalDataSource> {
        ValdaDexLocalDataSourceImpl(
            valdaDexDao = get(),
            valdaDexDatabaseToDataMapper = get(qualifier(ValdaDexQualifier.BATTERY_CHARGE_TIMER_DB_TO_DATA_MAPPER)),
        )
    }

    // Parameters are read by position, so the caller must pass the mobile node first and the car
    // node second, as the repository binding does.
    factory<ValdaDexRemoteDataSource>() { (mobileNode: ChannelNode.Mobile, carNode: ChannelNode.Car) ->
        ValdaDexRemoteDataSourceImpl(
            responseAndUpdateMapper = get(qualifier(ValdaDexQualifier.BATTERY_CHARGE_TIMER_REMOTE_TO_DATA_MAPPER)),
            getValdaDexErrorMapper = get(qualifier(ValdaDexQualifier.VOCMO_ERROR_TO_GET_BATTERY_CHARGE_TIMER_ERROR_MAPPER)),
            setValdaDexErrorMapper = get(qualifier(ValdaDexQualifier.VOCMO_ERROR_TO_SET_BATTERY_CHARGE_TIMER_ERROR_MAPPER)),
            // The composer is keyed by the subject key identifiers of both nodes
            remoteVehicleServicesComposer = get {
                // The !! operators throw a NullPointerException while this object is being built
                // if either node's node is null.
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

    // Converts stored rows to the data model, using a time provider and the cache ID mapper.
    factory<Mapper<ValdaDexModel, ValdaDex>>(qualifier = qualifier(ValdaDexQualifier.BATTERY_CHARGE_TIMER_DB_TO_DATA_MAPPER)) {
        ValdaDexDatabaseToDataMapper(
            timeProvider = get(),
            idMapper = get(qualifier = qualifier(CacheQualifiers.ID_MAPPER)),
        )
    }

    // This and the next binding share the type Mapper<VocmoError, ValdaDexError>, so
    // only the qualifier tells the get and set error mappers apart.
    factory<Mapper<VocmoError, ValdaDexError>>(qualifier = qualifier(ValdaDexQualifier.VOCMO_ERROR_TO_GET_BATTERY_CHARGE_TIMER_ERROR_MAPPER)) {
        VocmoErrorToGetValdaDexErrorMapper()
    }

    factory<Mapper<VocmoError, ValdaDexError>>(qualifier = qualifier(ValdaDexQualifier.VOCMO_ERROR_TO_SET_BATTERY_CHARGE_TIMER_ERROR_MAPPER)) {
        VocmoErrorToSetValdaDexErrorMapper()
    }

    // Turns remote responses and updates into the data model.
    factory<Mapper<ValdaDexRemoteMessage, ValdaDex>>(qualifier = qualifier(ValdaDexQualifier.BATTERY_CHARGE_TIMER_REMOTE_TO_DATA_MAPPER)) {
        ValdaDexRemoteToDataMapper()
    }

    // The repository resolves this last step, from the data model to the public message type.
    factory<Mapper<ValdaDex, ValdaDexMessage>>(qualifier = qualifier(ValdaDexQualifier.BATTERY_CHARGE_TIMER_DATA_TO_DOMAIN_MAPPER)) {
        ValdaDexDataToDomainMapper()
    }
}
