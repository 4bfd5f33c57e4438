/*
 * Registers the Koin definitions for the Solveza timer list: a repository, its local and remote
 * data sources, and four qualified mappers. Resolving the repository needs a VehicleData
 * parameter. Its mobile and car nodes are then forwarded to the remote data source factory, which
 * passes their subject key identifiers on to the composer. Every definition is a factory, so each
 * lookup builds a new instance.
 */
package com.galrebex.vocmosdk.data.solveza.di

import com.galrebex.vocmo.djinni.OidType
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.business.solveza.repository.SolvezaTimerListRepository
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.ChannelNode
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.solveza.local.database.mapper.DatabaseTimerListToDataTimerListMapper
import com.galrebex.vocmosdk.data.solveza.local.database.model.SolvezaTimerListModel
import com.galrebex.vocmosdk.data.solveza.local.datasource.SolvezaTimerListLocalDataSource
import com.galrebex.vocmosdk.data.solveza.local.datasource.SolvezaTimerListLocalDataSourceImpl
import com.galrebex.vocmosdk.data.solveza.mapper.SolvezaTimerListDataToDomainMapper
import com.galrebex.vocmosdk.data.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.data.solveza.remote.datasource.SolvezaTimerListRemoteDataSource
import com.galrebex.vocmosdk.data.solveza.remote.datasource.SolvezaTimerListRemoteDataSourceImpl
import com.galrebex.vocmosdk.data.solveza.remote.mapper.SolvezaTimerListRemoteToDataMapper
import com.galrebex.vocmosdk.data.solveza.remote.mapper.VocmoErrorToDomainClimateErrorMapper
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import com.galrebex.vocmosdk.data.solveza.repository.SolvezaTimerListRepositoryImpl
import com.galrebex.vocmosdk.data.common.di.CacheQualifiers
import com.galrebex.vocmosdk.utils.di.DispatcherQualifier
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val solvezaTimerListModule = module {
    // Callers must pass VehicleData through parametersOf, because this definition destructures it
    // from the supplied parameters.
    factory<SolvezaTimerListRepository> { (vehicleData: VehicleData) ->
        val mobileNode = vehicleData.mobileNode
        val carNode = vehicleData.carNode
        // The oidType is a fixed literal here and is not derived from vehicleData.
        SolvezaTimerListRepositoryImpl(
            localDataSource = get(),
            remoteDataSource = get { parametersOf(mobileNode, carNode) },
            dataToDomainTimerListMapper = get(named(SolvezaTimerListQualifier.CLIMATE_TIMER_LIST_DATA_TO_DOMAIN_MAPPER)),
            ioDispatcher = get(named(DispatcherQualifier.IO)),
            vehicleData = vehicleData,
            cacheAnalytics = get(),
            oidType = OidType("1.3.6.1.4.1.37916.3.6.18.0.0.1"),
        )
    }

    factory<SolvezaTimerListLocalDataSource> {
        SolvezaTimerListLocalDataSourceImpl(
            timerListDao = get(),
            databaseTimerListMapper = get(named(SolvezaTimerListQualifier.CLIMATE_TIMER_LIST_DB_TO_DATA_MAPPER)),
        )
    }

    // Koin destructures parameters by position, so the order must match parametersOf(mobileNode,
    // carNode) in the repository factory: mobile first, then car.
    factory<SolvezaTimerListRemoteDataSource> { (mobile: ChannelNode.Mobile, car: ChannelNode.Car) ->
        SolvezaTimerListRemoteDataSourceImpl(
            timerListMapper = get(named(SolvezaTimerListQualifier.CLIMATE_TIMER_LIST_REMOTE_TO_DATA_MAPPER)),
            climateErrorMapper = get(named(SolvezaQualifier.ERROR_MAPPER_VOCMO_TO_CLIMATE)),
            remoteVehicleServicesComposer = get {
                // The `!!` on each node throws a NullPointerException during resolution if either
                // channel node has no underlying node. The trailing true is passed through
                // unchanged.
                parametersOf(
                    mobile.node!!.subjectKeyIdentifier,
                    car.node!!.subjectKeyIdentifier,
                    true,
                )
            },
            channelSelector = get(),
            callbackStorageFactory = get(),
            carNode = car,
            channelTimeoutHandler = get(),
        )
    }

    // The target type is written fully qualified because the imported SolvezaTimerList is the
    // data-layer model, while this mapper produces the business-layer one.
    factory<Mapper<SolvezaTimerList, com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList>>(
        qualifier = named(SolvezaTimerListQualifier.CLIMATE_TIMER_LIST_DATA_TO_DOMAIN_MAPPER),
    ) {
        SolvezaTimerListDataToDomainMapper()
    }

    // The database-to-data mapper depends on a time provider and on the ID mapper registered under
    // CacheQualifiers.ID_MAPPER.
    factory<Mapper<SolvezaTimerListModel, SolvezaTimerList>>(
        qualifier = named(SolvezaTimerListQualifier.CLIMATE_TIMER_LIST_DB_TO_DATA_MAPPER),
    ) {
        DatabaseTimerListToDataTimerListMapper(
            timeProvider = get(),
            idMapper = get(named(CacheQualifiers.ID_MAPPER)),
        )
    }

    factory<Mapper<SolvezaTimerListMessage, SolvezaTimerList>>(
        qualifier = named(SolvezaTimerListQualifier.CLIMATE_TIMER_LIST_REMOTE_TO_DATA_MAPPER),
    ) {
        SolvezaTimerListRemoteToDataMapper()
    }

    // This error mapper is registered under SolvezaQualifier rather than
    // SolvezaTimerListQualifier, so it must be requested with that qualifier.
    factory<Mapper<VocmoError, ClimateError>>(
        qualifier = named(SolvezaQualifier.ERROR_MAPPER_VOCMO_TO_CLIMATE),
    ) {
        VocmoErrorToDomainClimateErrorMapper()
    }
}
