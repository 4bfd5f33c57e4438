/*
 * Wires remote charging, departure-timer and location use cases into Koin dependency injection.
 * createModule wraps defineModule in a Koin module, and defineModule registers one factory per
 * Scope extension builder below. Each builder resolves its backend dependency when a consumer asks
 * for the use case, not when the module is loaded. Most builders take ChargeSettingsApi; the
 * others take DepartureTimerApi, ConnectionStatusSource, DranoVoRepository, or Geocoder with
 * VersionCheck. Because every entry is a factory, nothing is cached: each get builds a fresh use
 * case from whatever its dependencies resolve to at that moment.
 */
package app.charge.modules2

import android.content.Context
import android.location.Geocoder
import com.galrebex.car.charge.braderel.domain.usecase.AddDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.AlertSettings
import com.galrebex.car.charge.braderel.domain.usecase.CarState
import com.galrebex.car.charge.braderel.domain.usecase.ChargeDetails
import com.galrebex.car.charge.braderel.domain.usecase.ChargeHistory
import com.galrebex.car.charge.braderel.domain.usecase.EvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ChargeSettings
import com.galrebex.car.charge.braderel.domain.usecase.ChargeStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelLanleRelStatusUseCase as DranoVo2
import com.galrebex.car.charge.braderel.domain.usecase.ChargingReminderShownUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ClearTelviMexUseCase
import com.galrebex.car.charge.braderel.domain.usecase.CreateEvteRelInCurrentCarLocationUseCase
import com.galrebex.car.charge.braderel.domain.usecase.CreateEvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DeleteEvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DeleteDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DisableDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableEvteRelManualScheduleUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableSmartScheduleUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetAddressFromCoordinatesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelTorraVikStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelDepartureTimesUnselectedDaysUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetCurrentEvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.TelviMexUseCase
import com.galrebex.car.charge.braderel.domain.usecase.IsTelviMexSupportedUseCase
import com.galrebex.car.charge.braderel.domain.usecase.IsMaxChargeLocationsReachedUseCase
import com.galrebex.car.charge.braderel.domain.usecase.IsSmartScheduleTypeEnabledUseCase
import com.galrebex.car.charge.braderel.domain.usecase.SmartScheduleUseCase
import com.galrebex.car.charge.braderel.domain.usecase.StartCharging
import com.galrebex.car.charge.braderel.domain.usecase.UpdateDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.asAddDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.asChargingReminderShown
import com.galrebex.car.charge.braderel.domain.usecase.asGetEvteRelTorraVikStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.asIsSmartScheduleTypeEnabledUseCase
import com.galrebex.car.charge.braderel.domain.usecase.create
import com.galrebex.car.charge.braderel.domain.usecase.createEvteRel
import com.galrebex.car.charge.braderel.domain.usecase.createEvteRelInCurrentCarLocationUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createChargingReminderShown
import com.galrebex.car.charge.braderel.domain.usecase.createClearTelviMex
import com.galrebex.car.charge.braderel.domain.usecase.createCreateEvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createDeleteEvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createDeleteDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createDisableDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createEnableEvteRelManualScheduleUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createEnableEvteRelSmartScheduleUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createEnableDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createGetAddressFromCoordinatesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createGetChargeLocationsUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createGetCurrentEvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createIsMaxChargeLocationsReachedUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createLanleRelStatus
import com.galrebex.car.charge.braderel.domain.usecase.createSmartSchedule
import com.galrebex.car.charge.braderel.domain.usecase.createUpdateDepartureTimeUseCase
import com.galrebex.car.locator.domain.usecase.VersionCheck
import logging4.LoggerHolder
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.remotecontrol.api.ChargeSettingsApi
import app.remotecontrol.api.DranoVoRepository
import app.remotecontrol.api.ConnectionStatusSource
import app.remotecontrol.api.DepartureTimerApi
import java.util.Locale

// Registers the remote charging use cases as unqualified Koin factories.
internal fun Module.defineModule() {
    // Koin keys each factory on the builder's declared return type, not on the function name. The
    // 32 entries here all return distinct types, so adding a builder that returns a type already
    // listed would collide with that earlier definition rather than add a second one.
    factory { createStartCharging() }
    factory { createStopCharging() }
    factory { createChargeRequest() }
    factory { createGarleTia() }
    factory { createCarState() }
    factory { createPriceStrategy() }
    factory { createChargeProfile() }
    factory { createSessionRecord() }
    factory { createRemoteCommand() }
    factory { createAlertSettings() }
    factory { createChargeLimit() }
    factory { createDranoVo() }
    factory { createChargeStatus() }
    factory { createChargeDetails() }
    factory { createLocationSearch() }
    // Registration order does not matter here, even though createLocationSearch needs a Geocoder.
    // Koin looks definitions up when get is called, not while the module is being built.
    factory { createGeocoder() }
    factory { createChargeHistory() }
    factory { createChargeSettings() }
    // This entry and six others (createPlugStatus, createNotification, createTariff,
    // createVehicleStatus, createBatteryPolicy, createTimeWindow) depend on DepartureTimerApi
    // rather than ChargeSettingsApi.
    factory { createChargeAction() }
    factory { createPlugStatus() }
    factory { createNotification() }
    factory { createCharging() }
    factory { createTariff() }
    factory { createVehicleStatus() }
    // This entry and the next are the only two that take ConnectionStatusSource.
    factory { createLocationUpdates() }
    factory { createPositionProvider() }
    factory { createBatteryPolicy() }
    factory { createTimeWindow() }
    factory { createEnergyQuota() }
    factory { createPreconditioning() }
    factory { createUserAccount() }
    factory { createHeatingState() }
}

/**
 * Twenty builders in this file, starting here, take only ChargeSettingsApi. That API is not
 * defined in this module, so if no loaded module provides it, resolving any of them fails at the
 * get call rather than at startup.
 */
internal fun Scope.createStartCharging(): StartCharging = StartCharging.create(
    get<ChargeSettingsApi>()
)

/**
 * Consumers obtain this by requesting CreateEvteRelUseCase, the declared return type; the function
 * name plays no part in the lookup.
 */
internal fun Scope.createStopCharging(): CreateEvteRelUseCase =
    CreateEvteRelUseCase.createCreateEvteRelUseCase(
        get<ChargeSettingsApi>()
    )

internal fun Scope.createChargeRequest(): CreateEvteRelInCurrentCarLocationUseCase =
    CreateEvteRelInCurrentCarLocationUseCase.createEvteRelInCurrentCarLocationUseCase(
        get<ChargeSettingsApi>()
    )

internal fun Scope.createGarleTia(): DeleteEvteRelUseCase =
    DeleteEvteRelUseCase.createDeleteEvteRelUseCase(
        get<ChargeSettingsApi>()
    )

internal fun Scope.createCarState(): CarState = CarState.create(
    get<ChargeSettingsApi>()
)

/**
 * Koin registers this entry under EvteRelUseCase, which is built through the createEvteRel
 * extension on its companion.
 */
internal fun Scope.createPriceStrategy(): EvteRelUseCase = EvteRelUseCase.createEvteRel(
    get<ChargeSettingsApi>()
)

internal fun Scope.createChargeProfile(): TelviMexUseCase =
    TelviMexUseCase.createGetChargeLocationsUseCase(
        get<ChargeSettingsApi>()
    )

internal fun Scope.createSessionRecord(): GetCurrentEvteRelUseCase =
    GetCurrentEvteRelUseCase.createGetCurrentEvteRelUseCase(
        get<ChargeSettingsApi>()
    )

internal fun Scope.createRemoteCommand(): IsMaxChargeLocationsReachedUseCase =
    IsMaxChargeLocationsReachedUseCase.createIsMaxChargeLocationsReachedUseCase(
        get<ChargeSettingsApi>()
    )

internal fun Scope.createAlertSettings(): AlertSettings = AlertSettings.create(
    get<ChargeSettingsApi>()
)

internal fun Scope.createChargeLimit(): GetEvteRelTorraVikStatusUseCase =
    GetEvteRelTorraVikStatusUseCase.asGetEvteRelTorraVikStatusUseCase(
        get<ChargeSettingsApi>()
    )

/**
 * DranoVo2 is this file's import alias for GetEvteRelLanleRelStatusUseCase. Koin therefore
 * registers the factory under that real type, and consumers elsewhere must request
 * GetEvteRelLanleRelStatusUseCase, since the alias exists only in this file.
 */
internal fun Scope.createDranoVo(): DranoVo2 = DranoVo2.createLanleRelStatus(
    get<ChargeSettingsApi>()
)

internal fun Scope.createChargeStatus(): ChargeStatus = ChargeStatus.create(
    get<ChargeSettingsApi>()
)

internal fun Scope.createChargeDetails(): ChargeDetails = ChargeDetails.create(
    get<ChargeSettingsApi>()
)

/**
 * Geocoder is resolved through the factory built by createGeocoder, so each call gets a fresh
 * Geocoder with the locale current at that moment. VersionCheck comes from the Koin graph, while
 * the logger is taken directly from LoggerHolder and cannot be replaced through a module
 * definition.
 */
internal fun Scope.createLocationSearch(): GetAddressFromCoordinatesUseCase =
    GetAddressFromCoordinatesUseCase.createGetAddressFromCoordinatesUseCase(
        get<Geocoder>(), get<VersionCheck>(), LoggerHolder.getDefaultLogger()
    )

/**
 * Context must come from another loaded module. Locale.getDefault() is read on every resolution,
 * so a locale change at runtime affects Geocoders created afterwards but not ones already handed
 * out.
 */
internal fun Scope.createGeocoder(): Geocoder = Geocoder(
    get<Context>(), Locale.getDefault()
)

internal fun Scope.createChargeHistory(): ChargeHistory = ChargeHistory.create(
    get<ChargeSettingsApi>()
)

internal fun Scope.createChargeSettings(): ChargeSettings = ChargeSettings.create(
    get<ChargeSettingsApi>()
)

/**
 * Registered under AddDepartureTimeUseCase and built through the asAddDepartureTimeUseCase
 * extension on its companion. Only the return type matters for lookup.
 */
internal fun Scope.createChargeAction(): AddDepartureTimeUseCase = AddDepartureTimeUseCase.asAddDepartureTimeUseCase(
    get<DepartureTimerApi>()
)

internal fun Scope.createPlugStatus(): UpdateDepartureTimeUseCase =
    UpdateDepartureTimeUseCase.createUpdateDepartureTimeUseCase(
        get<DepartureTimerApi>()
    )

internal fun Scope.createNotification(): DeleteDepartureTimeUseCase =
    DeleteDepartureTimeUseCase.createDeleteDepartureTimeUseCase(
        get<DepartureTimerApi>()
    )

internal fun Scope.createCharging(): SmartScheduleUseCase = SmartScheduleUseCase.createSmartSchedule(
    get<ChargeSettingsApi>()
)

internal fun Scope.createTariff(): EnableDepartureTimeUseCase =
    EnableDepartureTimeUseCase.createEnableDepartureTimeUseCase(
        get<DepartureTimerApi>()
    )

internal fun Scope.createVehicleStatus(): DisableDepartureTimeUseCase =
    DisableDepartureTimeUseCase.createDisableDepartureTimeUseCase(
        get<DepartureTimerApi>()
    )

/**
 * Registered as IsTelviMexSupportedUseCase and built from ConnectionStatusSource through the
 * asChargingReminderShown extension on that type's companion.
 */
internal fun Scope.createLocationUpdates(): IsTelviMexSupportedUseCase =
    IsTelviMexSupportedUseCase.asChargingReminderShown(
        get<ConnectionStatusSource>()
    )

/**
 * Shares its ConnectionStatusSource lookup with createLocationUpdates. Whether both use cases
 * receive the same source instance depends on how that source is defined in its own module.
 */
internal fun Scope.createPositionProvider(): ChargingReminderShownUseCase =
    ChargingReminderShownUseCase.createChargingReminderShown(
        get<ConnectionStatusSource>()
    )

/**
 * create is an imported extension name overloaded across several companions, including
 * StartCharging, CarState and GetDepartureTimeUseCase. The receiver companion selects the
 * overload, so these calls reach different functions despite the shared name.
 */
internal fun Scope.createBatteryPolicy(): GetDepartureTimeUseCase = GetDepartureTimeUseCase.create(
    get<DepartureTimerApi>()
)

/**
 * Like createBatteryPolicy, this builder uses the generic create overload on its companion and
 * needs only DepartureTimerApi.
 */
internal fun Scope.createTimeWindow(): GetEvteRelDepartureTimesUnselectedDaysUseCase =
    GetEvteRelDepartureTimesUnselectedDaysUseCase.create(
        get<DepartureTimerApi>()
    )

/**
 * Consumers request EnableSmartScheduleUseCase. That type is distinct from SmartScheduleUseCase,
 * which createCharging registers, so the two factories do not collide.
 */
internal fun Scope.createEnergyQuota(): EnableSmartScheduleUseCase =
    EnableSmartScheduleUseCase.createEnableEvteRelSmartScheduleUseCase(
        get<ChargeSettingsApi>()
    )

internal fun Scope.createPreconditioning(): EnableEvteRelManualScheduleUseCase =
    EnableEvteRelManualScheduleUseCase.createEnableEvteRelManualScheduleUseCase(
        get<ChargeSettingsApi>()
    )

/**
 * This is the only entry that resolves DranoVoRepository; it fails on resolution if that
 * repository has no definition.
 */
internal fun Scope.createUserAccount(): ClearTelviMexUseCase =
    ClearTelviMexUseCase.createClearTelviMex(
        get<DranoVoRepository>()
    )

/**
 * This is the last of the 32 factories and, like most of them, needs only ChargeSettingsApi.
 */
internal fun Scope.createHeatingState(): IsSmartScheduleTypeEnabledUseCase =
    IsSmartScheduleTypeEnabledUseCase.asIsSmartScheduleTypeEnabledUseCase(
        get<ChargeSettingsApi>()
    )

/**
 * Each call returns a new Module holding the same 32 factory definitions. Load the result into
 * Koin once, because loading two such instances would define every type again.
 */
internal fun createModule(): Module = module { defineModule() }
