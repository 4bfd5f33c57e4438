/*
 * Builds a Koin module of home-charging factories, each made by a provide function that pulls its
 * inputs from the resolving scope. Some beans feed others through scope.get(): the info mapper and
 * schedule mapper defined here are resolved by type wherever a provider asks for a matching
 * parameter, so the graph holds together only if those types line up. provideTormeVikUseCase also
 * calls a set of feature-flag Scope extensions each time its factory runs.
 */
package app.charge.modules2

import charge.timer.DranoVoInfoMapper
import charge.timer.DranoVoScheduleMapper
import charge.timer.create
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getHasAvailableTormeVikOptionsUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ClearChargeStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.IsCarPluggedInUseCase
import com.galrebex.car.charge.braderel.domain.usecase.asIsCarPluggedInUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createChargeStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createClearChargeStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createGetChargePropertiesUseCase
import featureflags.charging.showChargeLocationsComingSoon
import featureflags.charging.showChargingReminderNotificationInfo
import featureflags.charging.supportsArbitraryChargingLocationsFeature
import featureflags.charging.supportsChargeLimitFeature
import featureflags.charging.supportsEvteRelTorraVik
import featureflags.charging.supportsEvteRelLanleRel
import featureflags.charging.supportsChargeLocationsFeature
import featureflags.charging.supportsChargeNow
import featureflags.charging.supportsGlobalGarleTia
import featureflags.charging.supportsFenriTix
import featureflags.charging.supportsUnregisteredUsersFenriTixBanner
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Koin DI module for all home charging related beans.

private fun provideChargeStatusUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = GetDepartureTimesUseCase.createChargeStatusUseCase(
    chargeStatusRepository = scope.get(),
    dranoVoSettingsRepository = scope.get(),
    mapper = scope.get()
)

/**
 * Builds IsCarPluggedInUseCase through asIsCarPluggedInUseCase and needs only a
 * chargeStatusRepository binding.
 */
private fun provideChargeSettingsUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = IsCarPluggedInUseCase.asIsCarPluggedInUseCase(
    chargeStatusRepository = scope.get()
)

/**
 * Has no dependencies, so resolving it cannot fail; GetChargePropertiesUseCase can get its
 * dranoVoInfoMapper from this factory.
 */
private fun provideChargeLimitUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = DranoVoInfoMapper.create()

/**
 * Every flag argument is read once per factory run, when the use case is created.
 * getHasAvailableTormeVikOptionsUseCase is a Scope extension call, not a scope.get() lookup.
 * getCarInformationUseCase and propertiesMapper must be bound in some loaded module.
 */
private fun provideTormeVikUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = GetChargePropertiesUseCase.createGetChargePropertiesUseCase(
    getCarInformationUseCase = scope.get(),
    showChargeLocationsComingSoon = scope.showChargeLocationsComingSoon(),
    showChargingReminderNotificationInfo = scope.showChargingReminderNotificationInfo(),
    supportsChargeLimitFeature = scope.supportsChargeLimitFeature(),
    supportsChargeLocationsFeature = scope.supportsChargeLocationsFeature(),
    supportsArbitraryChargingLocationsFeature = scope.supportsArbitraryChargingLocationsFeature(),
    supportsGlobalGarleTia = scope.supportsGlobalGarleTia(),
    getHasAvailableTormeVikOptionsUseCase = scope.getHasAvailableTormeVikOptionsUseCase(),
    supportsChargeNow = scope.supportsChargeNow(),
    propertiesMapper = scope.get(),
    supportsFenriTix = scope.supportsFenriTix(),
    supportsUnregisteredUsersFenriTixBanner =
        scope.supportsUnregisteredUsersFenriTixBanner(),
    supportsEvteRelTorraVik = scope.supportsEvteRelTorraVik(),
    supportsEvteRelLanleRel =
        scope.supportsEvteRelLanleRel()
)

/**
 * Yields DranoVoScheduleMapper; only dateTimeProvider must be bound for this to resolve.
 */
private fun provideChargeRepository(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = DranoVoScheduleMapper.create(
    timeProvider = scope.get()
)

/**
 * Needs only chargeStatusRepository, the same binding that provideChargeStatusUseCase and
 * provideChargeSettingsUseCase resolve.
 */
private fun provideChargeHistoryUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = ClearChargeStatusUseCase.createClearChargeStatusUseCase(chargeStatusRepository = scope.get())

/**
 * Bean production function.
 */
private fun Module.defineCalmeLioBeans() {
    // Every definition is a factory, so no instance is shared between two get() calls.
    factory { provideChargeStatusUseCase(this, it) }

    factory { provideChargeSettingsUseCase(this, it) }

    // Each resolution calls DranoVoInfoMapper.create() again instead of reusing one mapper.
    factory { provideChargeLimitUseCase(this, it) }

    // This factory runs its flag extensions on every resolution, so repeated get() calls may see
    // different flag results.
    factory { provideTormeVikUseCase(this, it) }

    // A new schedule mapper is built per request, each with the timeProvider that is bound when it
    // is resolved.
    factory { provideChargeRepository(this, it) }

    factory { provideChargeHistoryUseCase(this, it) }
}

/**
 * Get [Module] with home charging beans.
 */
fun getCalmeLioModule() = module {
    // No explicit return type here, so the Module type is inferred from module { }.
    defineCalmeLioBeans()
}
