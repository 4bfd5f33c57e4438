/*
 * Registers what the climate settings screen needs in a Koin module scoped to ClimateSettingsView:
 * screen names, back navigation, analytics, a view-data mapper and an orchestrator. The
 * orchestrator takes the mapper's presentable and the settings use cases, and also serves as the
 * screen's back-press handler.
 */
package com.galrebex.car.climate.ui.settings.di

import androidx.fragment.app.Fragment
import app.navigation2.BackNavigationWrapper
import climate.timer2.TimerSettingsMapper
import climate.timer2.createMapper
import com.galrebex.car.climate.ui.settings.ClimateSettings
import com.galrebex.car.climate.ui.settings.ClimateSettingsAnalytics
import com.galrebex.car.climate.ui.settings.ClimateSettingsView
import com.galrebex.car.climate.ui.settings.ClimateSettingsViewOrchestrator
import com.galrebex.car.climate.ui.settings.createOrchestrator
import com.galrebex.car.climate.ui.settings.createPresentable
import logging.Logger
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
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

fun climateSettingsViewModule(): Module {
    return viewScope<ClimateSettingsView> {
        // Both names use the same text, so the screen is reported under one label in both places.
        screenName { "climate settings" }
        firebaseScreenName { "climate settings" }
        navigation {
            BackNavigationWrapper(get())
        }
        // The analytics read the screen name registered above, so it must be declared in this
        // scope.
        analytics {
            ClimateSettingsAnalytics(
                screenName = getScreenName(),
                baseAnalytics = get(),
            )
        }
        // Only this entry receives the view coroutine scope as a lambda parameter. It builds the
        // presentable with a new mapper from domain timer settings to view settings.
        viewDataMapper { viewCoroutineScope ->
            ClimateSettings.createPresentable(
                coroutineScope = viewCoroutineScope,
                domainToViewSettingsMapper = TimerSettingsMapper.createMapper(),
                logger = Logger,
            )
        }
        // Because of the bind, resolving BackPressHandler in this scope yields this orchestrator,
        // so back presses reach it.
        orchestrator {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // the VIN must be supplied before this is resolved.
            ClimateSettingsViewOrchestrator.createOrchestrator(
                viewCoroutineScope = getViewCoroutineScope(),
                presentable = getViewDataMapper(),
                navigation = get(),
                analytics = get(),
                getCyviVexSettingsUseCase = get(),
                saveCyviVexSettingsUseCase = get(),
                logger = Logger,
                vin = ClimateSettingsView.getVin(get<Fragment>().requireArguments()),
            )
        } bind BackPressHandler::class
    }
}
