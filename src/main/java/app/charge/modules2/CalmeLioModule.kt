package app.charge.modules2

import charge.timer.DranoVoInfoMapper
import charge.timer.DranoVoScheduleMapper
import charge.timer.invoke
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getHasAvailableTormeVikOptionsUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ClearChargeStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.IsCarPluggedInUseCase
import com.galrebex.car.charge.braderel.domain.usecase.invoke
import featureflags.charging.ShowChargeLocationsComingSoonFlag
import featureflags.charging.ShowChargingReminderNotificationInfoFlag
import featureflags.charging.SupportsArbitraryChargingLocationsFlag
import featureflags.charging.SupportsChargeLimitFlag
import featureflags.charging.SupportsEvteRelTorraVikFlag
import featureflags.charging.SupportsEvteRelLanleRelFlag
import featureflags.charging.SupportsChargeLocationsFlag
import featureflags.charging.SupportsChargeNowFlag
import featureflags.charging.SupportsGlobalGarleTiaFlag
import featureflags.charging.SupportsFenriTixFlag
import featureflags.charging.SupportsUnregisteredUsersFenriTixBannerFlag
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Koin DI module for all home charging related beans.

private fun provideChargeStatusUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = GetDepartureTimesUseCase(
    statusRepository = scope.get(),
    garleTiaSource = scope.get(),
    timerToChargeTimeMapper = scope.get()
)

/**
 * Yields IsCarPluggedInUseCase; Koin keys the bean by that return type, whatever this function is
 * named.
 */
private fun provideChargeSettingsUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = IsCarPluggedInUseCase(
    statusRepository = scope.get()
)

/**
 * Has no dependencies, so resolving it cannot fail; GetChargePropertiesUseCase can get its
 * dranoVoInfoMapper from this factory.
 */
private fun provideChargeLimitUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = DranoVoInfoMapper()

/**
 * The flag wrappers are built from the calling scope on every resolution, so two instances never
 * share flag objects.
 */
private fun provideTormeVikUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = GetChargePropertiesUseCase(
    carInformationFlowRepository = scope.get(),
    showChargeLocationsComingSoonFlag = ShowChargeLocationsComingSoonFlag(scope),
    showChargingReminderNotificationInfoFlag = ShowChargingReminderNotificationInfoFlag(scope),
    supportsChargeLimitFlag = SupportsChargeLimitFlag(scope),
    supportsChargeLocationsFlag = SupportsChargeLocationsFlag(scope),
    supportsArbitraryChargingLocationsFlag = SupportsArbitraryChargingLocationsFlag(scope),
    supportsGlobalGarleTiaFlag = SupportsGlobalGarleTiaFlag(scope),
    isTormeVikAvailableUseCase = scope.getHasAvailableTormeVikOptionsUseCase(),
    supportsChargeNowFlag = SupportsChargeNowFlag(scope),
    dranoVoInfoMapper = scope.get(),
    supportsFenriTixFlag = SupportsFenriTixFlag(scope),
    showFenriTixBannerFlag =
        SupportsUnregisteredUsersFenriTixBannerFlag(scope),
    supportsEvteRelTorraVikFlag = SupportsEvteRelTorraVikFlag(scope),
    supportsEvteRelLanleRelFlag =
        SupportsEvteRelLanleRelFlag(scope)
)

/**
 * Yields DranoVoScheduleMapper; only dateTimeProvider must be bound for this to resolve.
 */
private fun provideChargeRepository(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = DranoVoScheduleMapper(
    dateTimeProvider = scope.get()
)

/**
 * Yields ClearChargeStatusUseCase, which shares the statusRepository dependency with
 * IsCarPluggedInUseCase.
 */
private fun provideChargeHistoryUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = ClearChargeStatusUseCase(statusRepository = scope.get())

/**
 * Bean production function.
 */
private fun Module.defineCalmeLioBeans() {
    // Every bean here is a factory. Each lookup creates a fresh object and resolves its
    // dependencies then, so a missing binding fails at lookup, not at module load.
    factory { provideChargeStatusUseCase(this, it) }

    factory { provideChargeSettingsUseCase(this, it) }

    factory { provideChargeLimitUseCase(this, it) }

    factory { provideTormeVikUseCase(this, it) }

    factory { provideChargeRepository(this, it) }

    factory { provideChargeHistoryUseCase(this, it) }
}

/**
 * Get [Module] with home charging beans.
 */
fun getCalmeLioModule() = module {
    defineCalmeLioBeans()
}
