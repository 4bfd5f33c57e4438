/*
 * Wires the dependencies of the app settings screen into a Koin module scoped to AppSettingsView.
 * The scope declares two screen-name strings, then navigation, analytics, a view data mapper and
 * an orchestrator factory. The analytics object reads both screen names back through getScreenName
 * and getFirebaseScreenName. The orchestrator takes the view data provider, the view coroutine
 * scope, unit and calendar settings use cases, build and device info, region, environment,
 * permission and car lookups, and the Android application.
 */
package com.galrebex.settings.ui

import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.application.buildinfo.domain.usecases.getBuildVersionUseCase
import com.galrebex.application.buildinfo.domain.usecases.getExtendedVersionNameUseCase
import com.galrebex.application.deviceinfo.domain.usecases.getApiLevelUseCase
import com.galrebex.car.garage.domain.garage.getSelectedVinUseCase
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.featureflags.features.settings.supportsCreditsParchView
import com.galrebex.featureflags.features.settings.supportsValleVelSettingsParchView
import logging.Logger
import com.galrebex.network.region.domain.getRegionsUseCase
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataProvider
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.permissions.domain.usecase.getPermissionsRepositoryUseCase
import com.galrebex.settings.calendar.domain.usecases.getCalendarAppointmentsVisibleUseCase
import com.galrebex.settings.calendar.domain.usecases.setCalendarAppointmentsVisibleUseCase
import com.galrebex.settings.units.domain.usecases.getDistanceVolumeUnitSystemUseCase
import com.galrebex.settings.units.domain.usecases.getTemperatureUnitUseCase
import com.galrebex.settings.units.domain.usecases.setDistanceVolumeUnitSystemUseCase
import com.galrebex.settings.units.domain.usecases.setTemperatureUnitUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module

/**
 * Each call builds a new Module, so whoever calls it must load the result into Koin before an
 * AppSettingsView scope can resolve anything.
 */
public fun appSettingsViewKoinModule(): Module = viewScope<AppSettingsView> {
    // This value is read back by getScreenName() when the analytics object is built.
    declareScreenName { "appsettings_view" }
    // This value is read back by getFirebaseScreenName() for the same analytics object.
    declareFirebaseScreenName { "app settings" }
    navigation {
        // The seven bare get() calls are resolved by Koin from the container using the parameter
        // types in constructor order, so reordering the constructor parameters changes which
        // definitions are injected. The two feature-flag results and the scope's coroutine scope
        // follow them.
        AppSettingsViewNavigation(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            supportsCreditsParchView(),
            supportsValleVelSettingsParchView(),
            viewCoroutineScope(),
        )
    }
    analytics {
        // The tracker is resolved from the container, while both names come from the declarations
        // at the top of this scope.
        AnalyticsTest(
            screenName = getScreenName(),
            tracker = get(),
            firebaseScreenName = getFirebaseScreenName(),
        )
    }
    declareViewDataMapper {
        // The mapper comes from a factory function on the view contract.
        AppSettingsViewContract.createViewDataMapper()
    }
    orchestrator {
        // Named arguments keep this long parameter list independent of declaration order. Logger
        // is passed as an object reference and not resolved through get(). androidApplication()
        // needs Koin to have been started with an Android context, or resolution fails.
        ChargingSummaryOrchestrator.AppointmentSummaryOrchestratorFactory(
            provider = viewDataProvider(),
            navigation = get(),
            analyticsTracker = get(),
            viewCoroutineScope = viewCoroutineScope(),
            logger = Logger,
            getCalendarAppointmentsVisibleUseCase = getCalendarAppointmentsVisibleUseCase(),
            getDistanceVolumeUnitSystemUseCase = getDistanceVolumeUnitSystemUseCase(),
            getTemperatureUnitUseCase = getTemperatureUnitUseCase(),
            setCalendarAppointmentsVisibleUseCase = setCalendarAppointmentsVisibleUseCase(),
            setDistanceVolumeUnitSystemUseCase = setDistanceVolumeUnitSystemUseCase(),
            setTemperatureUnitUseCase = setTemperatureUnitUseCase(),
            getBuildVersionUseCase = getBuildVersionUseCase(),
            getBuildTypeUseCase = getBuildTypeUseCase(),
            getExtendedVersionNameUseCase = getExtendedVersionNameUseCase(),
            getApiLevelUseCase = getApiLevelUseCase(),
            signerInfoRepository = get(),
            getRegionsUseCase = getRegionsUseCase(),
            getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase(),
            getBuildFlavourUseCase = getBuildFlavourUseCase(),
            getPermissionsRepositoryUseCase = getPermissionsRepositoryUseCase(),
            getCarInformationUseCase = getCarInformationUseCase(),
            getSelectedVinUseCase = getSelectedVinUseCase(),
            applicationContext = androidApplication(),
        )
    }
}
