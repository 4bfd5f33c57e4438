package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.api.vocmoanalytics.VocmoAnalyticsHelper
import com.galrebex.vocmosdk.business.availability.FunctionAvailabilityRepository
import com.galrebex.vocmosdk.business.batteryamperagelimit.BatteryChargeTorraVikRepository
import com.galrebex.vocmosdk.business.batteryamperagelimit.di.BatteryChargeTorraVikQualifier
import com.galrebex.vocmosdk.business.caraccessstate.CarAccessStateRepository
import com.galrebex.vocmosdk.business.carlocator.CarLocatorRepository
import com.galrebex.vocmosdk.business.catalog.CatalogRepository
import com.galrebex.vocmosdk.business.channel.ChannelSelectorGateway
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.channel.status.ConnectionStatusHandler
import com.galrebex.vocmosdk.business.solveza.SolvezaRepository
import com.galrebex.vocmosdk.business.dashboard.DashboardRepository
import com.galrebex.vocmosdk.business.datasharing.DataSharingRepository
import com.galrebex.vocmosdk.business.devicemanagement.DeviceManagementRepository
import com.galrebex.vocmosdk.business.devicemanagement.DevicePairingNackChecker
import com.galrebex.vocmosdk.business.lockunlock.ActiveEntryRepository
import com.galrebex.vocmosdk.business.otastatus.OTAInstallationStatusRepository
import com.galrebex.vocmosdk.business.passiveentry.PassiveEntryRepository
import com.galrebex.vocmosdk.business.precleaning.PreCleaningRepository
import com.galrebex.vocmosdk.business.precleaning.http.AirQualityGateway
import com.galrebex.vocmosdk.business.vehicle.VehicleRepository
import com.galrebex.vocmosdk.business.vehicle.VehicleScanner
import com.galrebex.vocmosdk.common.CallbackStorage
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.service.mqtt.MqttAcknowledgementService
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each get() is resolved only when the binding is first requested, so a missing dependency fails
 * at that point rather than when the module loads.
 * Callers must pass parameters in the exact order each definition reads them.
 */
internal val repositoryModule = module {

    // Declared as factory, so every consumer gets its own timeout handler instead of sharing one.
    factory<ChannelTimeoutHandler> { params ->
        ChannelTimeoutHandlerDefinition(this, params)
    }

    // Single bindings live for the whole Koin container, so every repository resolving this type
    // shares one instance and its state.
    single<ChannelSelectorGateway> { ChannelSelectorGatewayDefinition(get()) }

    single<MqttAcknowledgementService> { MqttAcknowledgementServiceDefinition(get()) }

    single<ConnectionStatusHandler> { ConnectionStatusHandlerDefinition(get(), get()) }

    factory<CarLocatorRepository> { CarLocatorRepositoryDefinition(get(), get(), get(), get()) }

    // Both mappers are bound to the same erased type Mapper, so Koin could not tell them apart by
    // type alone; each needs its own named qualifier, and a second unqualified Mapper binding
    // would override or collide.
    factory<Mapper<GetBatteryChargeTorraVikInProgressError?>>(qualifier = named(BatteryChargeTorraVikQualifier.GET_BATTERY_CHARGE_AMPERAGE_LIMIT_ERROR_MAPPER)) {
        GetBatteryChargeTorraVikErrorMapperDefinition()
    }

    factory<Mapper<SetBatteryChargeTorraVikInProgressError?>>(qualifier = named(BatteryChargeTorraVikQualifier.SET_BATTERY_CHARGE_AMPERAGE_LIMIT_ERROR_MAPPER)) {
        SetBatteryChargeTorraVikErrorMapperDefinition()
    }

    // The two qualified lookups must match the order of the constructor's error-mapper parameters;
    // swapping the names still compiles but hands the get mapper to the set path.
    factory<BatteryChargeTorraVikRepository> { BatteryChargeTorraVikRepositoryDefinition(get(), get(), get(named(BatteryChargeTorraVikQualifier.GET_BATTERY_CHARGE_AMPERAGE_LIMIT_ERROR_MAPPER)), get(named(BatteryChargeTorraVikQualifier.SET_BATTERY_CHARGE_AMPERAGE_LIMIT_ERROR_MAPPER)), get(), get()) }

    factory<CarAccessStateRepository> { CarAccessStateRepositoryDefinition(get(), get()) }

    factory<DataSharingRepository> { params ->
        DataSharingRepositoryDefinition(this, params)
    }

    factory<SolvezaRepository> { params ->
        SolvezaRepositoryDefinition(this, params)
    }

    factory<ActiveEntryRepository> { params ->
        ActiveEntryRepositoryDefinition(this, params)
    }

    factory<PreCleaningRepository> { params ->
        PreCleaningRepositoryDefinition(this, params)
    }

    // Kept single so all repositories see the same availability instance, unlike the per-request
    // repositories around it.
    // Its definition ignores parameters, so every lookup shares the first instance built in the
    // Koin context.
    single<FunctionAvailabilityRepository> { params ->
        FunctionAvailabilityRepositoryDefinition(this, params)
    }

    factory<CallbackStorage.Factory> { params ->
        CallbackStorageFactoryDefinition(this, params)
    }

    factory<AirQualityGateway> { params ->
        AirQualityGatewayDefinition(this, params)
    }

    factory<CatalogRepository> { CatalogRepositoryDefinition(get()) }

    single<VehicleRepository> { VehicleRepositoryDefinition(get(), get(), get(), get(), get()) }

    single<VehicleScanner> { VehicleScannerDefinition(get(), get(), get(), get(), get()) }

    single<DevicePairingNackChecker> { DevicePairingNackCheckerDefinition() }

    factory<DeviceManagementRepository> { DeviceManagementRepositoryDefinition(get(), get(), get(), get(), get(), get()) }

    single<VocmoAnalyticsHelper> { VocmoAnalyticsHelperDefinition(get(), get(), get()) }

    factory<PassiveEntryRepository> { PassiveEntryRepositoryDefinition(get(), get(), get(), get(), get()) }

    factory<OTAInstallationStatusRepository> { OTAInstallationStatusRepositoryDefinition(get(), get()) }

    factory<DashboardRepository> { DashboardRepositoryDefinition(get()) }
}
