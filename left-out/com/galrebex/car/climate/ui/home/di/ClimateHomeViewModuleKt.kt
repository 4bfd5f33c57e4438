/*
 * Registers, in a Koin scope tied to ClimateHomeView, the pieces the climate home screen is built
 * from: screen names, navigation, analytics, a view-data mapper and an orchestrator. Later entries
 * resolve earlier ones: analytics reads both screen names, and the orchestrator takes the
 * navigation and analytics through get(). The mapper and the orchestrator both read the vehicle
 * VIN from the hosting Fragment's arguments. Because the property is a getter, each read of it
 * builds a new Module.
 */
package com.galrebex.car.climate.ui.home.di

import com.galrebex.car.climate.domain.usecase.commandProvider
import com.galrebex.car.climate.domain.usecase.statusProvider
import com.galrebex.car.climate.ui.home.ClimateHomeContract
import com.galrebex.car.climate.ui.home.ClimateHomeOrchestrator
import com.galrebex.car.climate.ui.home.ClimateHomeView
import com.galrebex.car.climate.ui.home.ClimateHomeViewModel
import com.galrebex.car.climate.ui.home.createOrchestrator
import com.galrebex.car.climate.ui.home.createViewDataMapper
import com.galrebex.car.climate.ui.home.navigation.ClimateHomeNavigation
import com.galrebex.featureflags.features.tooltips.supportsClimateAndERSHighlights
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getPresenter
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import androidx.fragment.app.Fragment
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Provide view scoped dependencies for [ClimateHomeView].
 */
val climateHomeViewModule: Module
    get() =
        viewScope<ClimateHomeView> {
            // Read back by getScreenName() in the analytics entry below.
            screenName { "car_climate_home_view" }
            // Passed to analytics as climateFragment through getFirebaseScreenName().
            firebaseScreenName { "climate" }
            navigation {
                ClimateHomeNavigation(
                    navigator = get(),
                    screenHelper = get(),
                )
            }
            // The orchestrator resolves this through get(), so it receives the screen names
            // registered above.
            analytics {
                ClimateHomeViewModel(
                    screenName = getScreenName(),
                    tracker = get(),
                    climateFragment = getFirebaseScreenName(),
                )
            }
            // The mapper gets the view coroutine scope as the lambda argument, while the
            // orchestrator fetches it with getViewCoroutineScope(); requireArguments() throws
            // IllegalStateException if the Fragment has no arguments.
            viewDataMapper { viewCoroutineScope ->
                ClimateHomeContract.createViewDataMapper(
                    ClimateHomeView.getVin(get<Fragment>().requireArguments()),
                    viewCoroutineScope,
                )
            }
            // Also bound to Orchestrator, so a request for the base type gets this instance; the
            // highlights flag is read when the orchestrator is created, not on each use.
            orchestrator {
                // The status and command providers come from top-level functions rather than
                // get(); the remaining use cases are resolved from Koin.
                ClimateHomeOrchestrator.createOrchestrator(
                    presenter = getPresenter(),
                    navigation = get(),
                    analytics = get(),
                    vehicleVin = ClimateHomeView.getVin(get<Fragment>().requireArguments()),
                    coroutineScope = getViewCoroutineScope(),
                    climateAndErsHighlightFlag = supportsClimateAndERSHighlights(),
                    climateCarStateProvider = statusProvider(),
                    climateControlledCommandStatusProvider = commandProvider(),
                    soldeRoUseCase = get(),
                    climateStartStopStatusUseCase = get(),
                    climateTemperatureUseCase = get(),
                    climateSeatUseCase = get(),
                    climateStartStopUseCase = get(),
                    climateAvailabilityUseCase = get(),
                    climateSettingsUseCase = get(),
                )
            } bind Orchestrator::class
        }
