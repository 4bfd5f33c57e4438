/*
 * Koin wiring that builds the battery charge status repository for one vehicle. The repository
 * factory takes a VehicleData parameter, pulls out its mobile and car nodes and passes them on to
 * the remote data source factory. That factory in turn passes the nodes' subject key identifiers
 * to the composer lookup. The local data source and the four mappers have no parameters and are
 * found by named qualifiers. Every binding is a factory, so each resolution creates a new
 * instance.
 */
package com.galrebex.vocmosdk.data.charging.di

import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.entities.error.BatteryChargeStatusError
import com.galrebex.vocmosdk.business.charging.repository.BatteryChargeStatusRepository
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.charging.local.database.mapper.BatteryChargeStatusDatabaseToDataMapper
import com.galrebex.vocmosdk.data.charging.local.database.model.BatteryChargeStatusModel
import com.galrebex.vocmosdk.data.charging.local.datasource.BatteryChargeStatusLocalDataSource
import com.galrebex.vocmosdk.data.charging.local.datasource.BatteryChargeStatusLocalDataSourceImpl
import com.galrebex.vocmosdk.data.charging.mapper.BatteryChargeStatusDataToDomainMapper
import com.galrebex.vocmosdk.data.charging.model.BatteryChargeStatus
import com.galrebex.vocmosdk.data.charging.remote.datasource.BatteryChargeStatusRemoteDataSource
import com.galrebex.vocmosdk.data.charging.remote.datasource.BatteryChargeStatusRemoteDataSourceImpl
import com.galrebex.vocmosdk.data.charging.remote.mapper.BatteryChargeStatusRemoteToDataMapper
import com.galrebex.vocmosdk.data.charging.remote.mapper.VocmoErrorToBatteryChargeStatusErrorMapper
import com.galrebex.vocmosdk.data.charging.remote.model.BatteryChargeStatusMessage
import com.galrebex.vocmosdk.data.charging.repository.BatteryChargeStatusRepositoryImpl
import com.galrebex.vocmosdk.data.common.di.CacheQualifiers
import com.galrebex.vocmosdk.utils.di.DispatcherQualifier
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.galrebex.vocmosdk.business.charging.model.BatteryChargeStatus as DomainBatteryChargeStatus

/**
 * Koin module which should provide all possible dependencies for [BatteryChargeStatusRepositoryImpl] module and its submodules
 */
val batteryChargeStatusModule = module {

    /**
     * Repository built for the [VehicleData] passed as parameter
     */
    factory<BatteryChargeStatusRepository> { (vehicleData: VehicleData) ->
        val mobileNode = vehicleData.mobileNode
        // Both nodes are forwarded positionally, mobile first then car, which must match the
        // destructuring order of the remote data source factory below.
        val carNode = vehicleData.carNode
        // The OidType is built from a fixed literal on each resolution rather than from
        // vehicleData, so every repository gets the same value.
        BatteryChargeStatusRepositoryImpl(
            remoteDataSource = get { parametersOf(mobileNode, carNode) },
            localDataSource = get(),
            dataToDomainMapper = get(
                qualifier = named(BatteryChargeStatusQualifier.BATTERY_CHARGE_STATUS_DATA_TO_DOMAIN_MAPPER)
            ),
            ioDispatcher = get(named(DispatcherQualifier.IO)),
            vehicleData = vehicleData,
            cacheAnalytics = get(),
            oidType = OidType("1.3.6.1.4.1.37916.3.6.3.0.1.0"),
        )
    }
    // The mapper qualifier here must equal the one used to register the database-to-data mapper
    // further down, or resolution fails at runtime.
    factory<BatteryChargeStatusLocalDataSource> { (
        BatteryChargeStatusLocalDataSourceImpl(statusDao = get(), databaseToDataMapper = get(named(BatteryChargeStatusQualifier.BATTERY_CHARGE_STATUS_DB_TO_DATA_MAPPER))))
    }
    // Callers must pass exactly these two parameters in this order. Both nodes must have a
    // non-null node, because the double-bang access below throws a NullPointerException otherwise.
    factory<BatteryChargeStatusRemoteDataSource> { (mobileNode: ChannelNode.Mobile, carNode: ChannelNode.Car) ->
        BatteryChargeStatusRemoteDataSourceImpl(
            remoteToDataMapper = get(named(BatteryChargeStatusQualifier.BATTERY_CHARGE_STATUS_REMOTE_TO_DATA_MAPPER)),
            errorMapper = get(named(BatteryChargeStatusQualifier.VOCMO_ERROR_TO_BATTERY_CHARGE_STATUS_ERROR_MAPPER)),
            remoteVehicleServicesComposer = get {
                // The two subject key identifiers and the literal true are forwarded positionally
                // to whatever factory provides the composer, so their order must match its
                // parameter list.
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

    /**
     * Mappers
     */
    factory<
        Mapper<BatteryChargeStatusModel, BatteryChargeStatus>,
        >(named(BatteryChargeStatusQualifier.BATTERY_CHARGE_STATUS_DB_TO_DATA_MAPPER)) {
        // Converts stored rows into data models; it needs a time provider and the shared cache id
        // mapper.
        BatteryChargeStatusDatabaseToDataMapper(
            timeProvider = get(),
            idMapper = get(named(CacheQualifiers.ID_MAPPER)),
        )
    }
    // Resolved by the remote data source as its errorMapper to turn VocmoError into the
    // charge-status error type.
    factory<Mapper<VocmoError, BatteryChargeStatusError>>(named(BatteryChargeStatusQualifier.VOCMO_ERROR_TO_BATTERY_CHARGE_STATUS_ERROR_MAPPER)) {
        VocmoErrorToBatteryChargeStatusErrorMapper()
    }
    // Used by the remote data source as its remoteToDataMapper.
    factory<
        Mapper<BatteryChargeStatusMessage, BatteryChargeStatus>,
        >(named(BatteryChargeStatusQualifier.BATTERY_CHARGE_STATUS_REMOTE_TO_DATA_MAPPER)) {
        BatteryChargeStatusRemoteToDataMapper()
    }
    // Used by the repository as dataToDomainMapper. The import alias DomainBatteryChargeStatus
    // keeps the business model apart from the data model of the same simple name.
    factory<
        Mapper<BatteryChargeStatus, DomainBatteryChargeStatus>,
        >(named(BatteryChargeStatusQualifier.BATTERY_CHARGE_STATUS_DATA_TO_DOMAIN_MAPPER)) {
        BatteryChargeStatusDataToDomainMapper()
    }
}
