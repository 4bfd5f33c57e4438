package com.galrebex.car.climate.ui.settings.di

import androidx.fragment.app.Fragment
import com.galrebex.car.climate.ui.settings.ClimateSettingsDataMapper
import com.galrebex.car.climate.ui.settings.ClimateSettingsOrchestrator
import com.galrebex.car.climate.ui.settings.ClimateSettingsTracker
import com.galrebex.car.climate.ui.settings.ClimateSettingsView
import com.galrebex.car.climate.ui.settings.createDataMapper
import com.galrebex.car.climate.ui.settings.createOrchestrator
import logging.Logger
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import settingsnavigation.ClimateSettingsNavigation
import settingsrepository.ClimateSettingsRepository
import settingsrepository.createRepository

fun climateSettingsViewModule(): Module {
    return viewScope<ClimateSettingsView> {
        screenName { "climate settings" }
        firebaseScreenName { "climate settings" }
        navigation {
            ClimateSettingsNavigation(
                navigator = get(),
                androidScreenHelper = get(),
            )
        }
        // The tracker reads both screen names registered above, so they must be declared in this
        // scope.
        analytics {
            ClimateSettingsTracker(
                screenName = getScreenName(),
                analyticsTracker = get(),
                firebaseScreenName = getFirebaseScreenName(),
            )
        }
        // The mapper gets the view's coroutine scope, so coroutines it launches there stop when
        // that scope is cancelled.
        viewDataMapper { viewCoroutineScope ->
            ClimateSettingsDataMapper.createDataMapper(
                coroutineScope = viewCoroutineScope,
                repository = get(),
            )
        }
        // Binding to BackPressHandler lets back presses on this view resolve to this same
        // orchestrator. The VIN comes from the fragment's arguments, and requireArguments throws
        // if the fragment was created without any.
        orchestrator {
            ClimateSettingsOrchestrator.createOrchestrator(
                coroutineScope = getViewCoroutineScope(),
                mapper = getViewDataMapper(),
                navigation = get(),
                tracker = get(),
                useCase = get(),
                stateUseCase = get(),
                logger = Logger,
                vin = ClimateSettingsView.readVin(get<Fragment>().requireArguments()),
            )
        } bind BackPressHandler::class
        // Scoped, so this view scope holds one repository, and the repository get() in the data
        // mapper receives that instance.
        scopeDsl.scoped {
            ClimateSettingsRepository.createRepository()
        }
    }
}
