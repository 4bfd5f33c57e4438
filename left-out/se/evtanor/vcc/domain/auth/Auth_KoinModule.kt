/*
 * Registers the authentication-layer objects with Koin: the given configuration as one shared
 * instance, and sign-in, authentication and sign-out use cases built anew each time one is
 * requested. Each factory takes most collaborators from the container with get(), matched by the
 * parameter or declared type, and gets the rest by calling top-level functions while it builds.
 * The sign-out factory gathers the long list of collaborators that SignOutUseCase's constructor
 * needs. The module only works inside a Koin app that also registers those types and has an
 * Android context set.
 */
package se.evtanor.vcc.domain.auth

import accountdata.AccountDataCleaner
import authconfig.AuthenticationConfig
import com.galrebex.analytics.parameters.setAnalyticsGlobalParametersUseCase
import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.auth.domain.usecase.AuthSessionUseCase
import com.galrebex.auth.domain.usecase.SignOutUseCase
import com.galrebex.car.availability.domain.usecase.clearAvailabilityRepositoryUseCase
import com.galrebex.car.datasharing.domain.usecase.clearPrivacySettingsUseCase
import com.galrebex.car.feedback.domain.usecase.clearRemoteControlFeedbackUseCase
import com.galrebex.car.fuel.domain.usecase.clearFuelStatusUseCase
import com.galrebex.car.locator.domain.usecase.clearCarCoordinatesUseCase
import com.galrebex.car.maintenance.domain.usecase.clearServiceAndWarningsUseCase
import com.galrebex.car.software.domain.ota.installation.OtaInstallationUnregistrar
import com.galrebex.car.statistics.domain.usecase.clearDashboardStatisticsUseCase
import com.galrebex.communication.token.domain.usecases.unregisterDeviceTokenUseCase
import com.galrebex.communication.user.domain.usecases.updateUserAttributesUseCase
import com.galrebex.exterior.domain.usecase.clearExteriorRepositoryUseCase
import com.galrebex.featureflags.domain.forgetAllCarsFeatureFlags
import com.galrebex.featureflags.domain.forgetUserFeatureFlags
import com.galrebex.featureflags.domain.loadUserFeatureFlags
import com.galrebex.featureflags.features.forceupdate.supportsAppForceUpdate
import com.galrebex.featureflags.features.forceupdate.supportsAppRecommendedUpdate
import com.galrebex.solvelor.domain.usecase.climategrpc.clearClimateStatusUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderStatusUseCase
import com.galrebex.user.domain.usecases.UserSessionUseCase
import device.isDeviceSupported
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.domain.RestartApplicationUseCase
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.newbie.usecase.ClearNewbieDataUseCase
import se.evtanor.vcc.servicebooking.repository.DsbEnvironmentRepository
import se.evtanor.vcc.ui.shortcuts.ShortcutHelper
import se.evtanor.vcc.utils.getUnRegisterPushUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import session.SessionHandler

/**
 * The configuration is captured from this parameter when the module is built, so each Koin app
 * that loads a module made by this call shares that one object.
 */
fun authBusinessLayerModule(authenticationConfig: AuthenticationConfig) = module {

    // Registering it as single lets other definitions get it with get() by type and always receive
    // this same instance.
    single {
        authenticationConfig
    }

    factory {
        // The six get() calls resolve by the types of the first six constructor parameters. The
        // flag and use-case functions after them run each time this factory runs, so a new
        // SignInUseCase holds values taken when it was built, not when it is later used.
        SignInUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            loadUserFeatureFlags(),
            supportsAppForceUpdate(),
            supportsAppRecommendedUpdate(),
            getBuildFlavourUseCase().invoke().forceUpdate(),
            updateUserAttributesUseCase()
        )
    }

    factory {
        // The trailing lambda defers the device-support check until AuthUseCase calls it, rather
        // than running it while the object is built.
        AuthUseCase(get(), get(), get()) {
            // androidContext() fails unless the Koin app was started with an Android context.
            isDeviceSupported(androidContext())
        }
    }

    // Factory, so each sign-out request builds a new SignOutUseCase and repeats every resolution
    // below.
    factory {
        // Dependencies are resolved in this order before being passed on
        val vehicleRepository: VehicleRepository = get()
        val settings: Settings = get()
        val restartApplicationUseCase: RestartApplicationUseCase = get()
        val sessionHandler: SessionHandler = get()
        val userSessionUseCase: UserSessionUseCase = get()
        val clearNewbieDataUseCase: ClearNewbieDataUseCase = get()
        val dsbEnvironmentRepository: DsbEnvironmentRepository = get()
        val userFeatureFlagsForgetter = forgetUserFeatureFlags()
        val allCarsFeatureFlagsForgetter = forgetAllCarsFeatureFlags()
        val shortcutHelper: ShortcutHelper = get()
        val analyticsGlobalParametersSetter = setAnalyticsGlobalParametersUseCase()
        val authSessionUseCase: AuthSessionUseCase = get()
        val unRegisterPushUseCase = getUnRegisterPushUseCase()
        val privacySettingsClearer = clearPrivacySettingsUseCase()
        val dashboardStatisticsClearer = clearDashboardStatisticsUseCase()
        val serviceAndWarningsClearer = clearServiceAndWarningsUseCase()
        val remoteControlFeedbackClearer = clearRemoteControlFeedbackUseCase()
        val exteriorClearer = clearExteriorRepositoryUseCase()
        val climateStatusClearer = clearClimateStatusUseCase()
        val fuelStatusClearer = clearFuelStatusUseCase()
        val availabilityClearer = clearAvailabilityRepositoryUseCase()
        val otaInstallationUnregistrar: OtaInstallationUnregistrar = get()
        val orderStatusUseCase: OrderStatusUseCase = get()
        val deviceTokenUnregistrar = unregisterDeviceTokenUseCase()
        val accountDataCleaner: AccountDataCleaner = get()
        val carCoordinatesClearer = clearCarCoordinatesUseCase()
        // Arguments go in constructor order, not the order resolved above. The explicit types on
        // the locals make a wrong type fail at compile time. The two inline get() calls take their
        // types from their constructor positions and, since Kotlin evaluates arguments left to
        // right, run after all the locals.
        SignOutUseCase(
            userSessionUseCase,
            restartApplicationUseCase,
            sessionHandler,
            vehicleRepository,
            settings,
            clearNewbieDataUseCase,
            dsbEnvironmentRepository,
            userFeatureFlagsForgetter,
            allCarsFeatureFlagsForgetter,
            shortcutHelper,
            analyticsGlobalParametersSetter,
            authSessionUseCase,
            unRegisterPushUseCase,
            remoteControlFeedbackClearer,
            exteriorClearer,
            climateStatusClearer,
            fuelStatusClearer,
            availabilityClearer,
            otaInstallationUnregistrar,
            privacySettingsClearer,
            get(),
            dashboardStatisticsClearer,
            serviceAndWarningsClearer,
            orderStatusUseCase,
            deviceTokenUnregistrar,
            accountDataCleaner,
            carCoordinatesClearer,
            get()
        )
    }
}
