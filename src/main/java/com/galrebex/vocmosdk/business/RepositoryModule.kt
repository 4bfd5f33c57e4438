/*
 * Registers the business-layer bindings with Koin, each declared either as a factory, which builds
 * a fresh object on every lookup, or as a single, which is built once and cached for the life of
 * the Koin context. Each binding hands construction to a definition, either a value passed
 * directly or a function given the resolving scope and the caller's parameters. The wiring between
 * dependencies therefore lives in those definitions rather than here. The module has to be loaded
 * into a Koin application before any of these types can be resolved.
 */
package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.entities.error.BatteryChargeTorraVikError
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

    // A factory, so each lookup builds a new handler; the lambda forwards the resolving scope as
    // this and the caller's parameters unchanged.
    factory<ChannelTimeoutHandler> { params ->
        ChannelTimeoutHandlerDefinition(this, params)
    }

    // As a single, this definition runs only on the first lookup, and every later consumer in the
    // same Koin context receives that one gateway.
    single<ChannelSelectorGateway>(definition = ChannelSelectorGatewayFactory)

    // The definition object is created when the module is built, but as a single it is invoked
    // only on the first lookup.
    single<MqttAcknowledgementService>(definition = MqttAcknowledgementServiceFactory())

    single<ConnectionStatusHandler>(definition = ConnectionStatusHandlerFactory())

    factory<CarLocatorRepository>(definition = CarLocatorRepositoryFactory())

    // Koin keys definitions by class with generic arguments erased, so the named qualifier is the
    // only thing that keeps this mapper apart from the next one of the same type.
    factory<Mapper<VocmoError, BatteryChargeTorraVikError>>(
        qualifier = named(BatteryChargeTorraVikQualifier.GET_BATTERY_CHARGE_AMPERAGE_LIMIT_ERROR_MAPPER),
        definition = BatteryChargeTorraVikGetErrorMapperFactory(),
    )

    factory<Mapper<VocmoError, BatteryChargeTorraVikError>>(
        qualifier = named(BatteryChargeTorraVikQualifier.SET_BATTERY_CHARGE_AMPERAGE_LIMIT_ERROR_MAPPER),
        definition = BatteryChargeTorraVikSetErrorMapperFactory(),
    )

    // The factory looks both mappers up by qualifier; swapping the names still compiles but hands
    // the get mapper to the set path.
    factory<BatteryChargeTorraVikRepository>(definition = BatteryChargeTorraVikRepositoryFactory)

    factory<CarAccessStateRepository>(definition = CarAccessStateRepositoryFactory)

    // Each of these lambda bindings builds a new repository per lookup from whatever parameters
    // that particular get call supplies.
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

    // Binds the nested Factory type, not CallbackStorage itself, and hands out a new one on every
    // lookup.
    factory<CallbackStorage.Factory> { params ->
        CallbackStorageFactoryDefinition(this, params)
    }

    factory<AirQualityGateway> { params ->
        AirQualityGatewayDefinition(this, params)
    }

    factory<CatalogRepository>(definition = CatalogRepositoryFactory)

    // The repository and the scanner below are singles, so any state they keep lasts as long as
    // the Koin context.
    single<VehicleRepository>(definition = VehicleRepositoryFactory)

    single<VehicleScanner>(definition = VehicleScannerFactory)

    single<DevicePairingNackChecker>(definition = DevicePairingNackCheckerFactory)

    factory<DeviceManagementRepository>(definition = DeviceManagementRepositoryFactory)

    // One analytics helper is shared across the whole Koin context.
    single<VocmoAnalyticsHelper>(definition = VocmoAnalyticsHelperFactory)

    factory<PassiveEntryRepository>(definition = PassiveEntryRepositoryFactory())

    factory<OTAInstallationStatusRepository>(definition = OtaInstallationStatusRepositoryFactory())

    // Position in the module does not affect resolution, because Koin finds definitions by type
    // and qualifier, not by order.
    factory<DashboardRepository>(definition = DashboardRepositoryFactory())
}
