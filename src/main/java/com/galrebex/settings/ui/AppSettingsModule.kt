/*
 * Wires the app settings screen into dependency injection in two ways: createModule registers
 * bindings in a scope keyed by AppSettingsDestination, and createViewModule registers the same
 * bindings in a scope keyed by AppSettingsView. Each scope supplies a screen name, an
 * AppSettingsViewNavigation, a SettingsScreenAnalytics, a view data mapper and an orchestrator
 * built through AppSettingsViewOrchestrator.create. Inside the orchestrator block, navigation,
 * analytics and the coroutine scope come from the container via get(). The unit, UI mode and build
 * version use cases come from plain factory calls made in that block.
 */
package com.galrebex.settings.ui

import androidx.fragment.app.Fragment
import com.galrebex.application.buildinfo.domain.usecases.getBuildVersionUseCase
import com.galrebex.navigation.destinations.profile.AppSettingsDestination
import com.galrebex.settings.uimode.getUiModeUseCase
import com.galrebex.settings.uimode.setUiModeUseCase
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import com.galrebex.settings.units.domain.usecases.setDistanceVolumeUnitSystemFunction
import com.galrebex.settings.units.domain.usecases.setTemperatureUnitFunction
import com.galrebex.settings.units.domain.usecases.setWeightUnitFunction
import com.galrebex.settings.units.domain.usecases.temperatureUnitProvider
import com.galrebex.settings.units.domain.usecases.weightUnitProvider
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import featureflags.support.supportsContentAppSettings
import logging4.StackTraceLogger

/**
 * Destination-keyed variant: the vin is taken from the AppSettingsDestination held in this scope,
 * and the presentable is resolved by get().
 */
fun createModule() =
    parchScope<AppSettingsDestination> {
        screenName { "app settings" }
        navigation {
            AppSettingsViewNavigation(
                navigation = get(),
                backNavigation = get(),
                viewCoroutineScope = get(),
            )
        }
        analytics {
            SettingsScreenAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }
        // Both scopes use the same mapper factory, so the view data shape does not depend on which
        // entry path built the screen.
        viewDataMapper { SettingsUi.createSettingsViewModel() }
        orchestrator {
            // Only the vin is read from the destination, and create takes it as Vin?, so a null
            // value is passed through unchanged.
            val destination: AppSettingsDestination = get()
            // This argument list mirrors the one in createViewModule, so any new orchestrator
            // dependency has to be supplied in both blocks, since each calls create with its own
            // full argument list.
            AppSettingsViewOrchestrator.create(
                vin = destination.vin,
                presentable = get(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                logger = StackTraceLogger,
                getDistanceVolumeUnitSystemUseCase = distanceVolumeUnitSystemProvider(),
                getTemperatureUnitUseCase = temperatureUnitProvider(),
                setDistanceVolumeUnitSystemUseCase = setDistanceVolumeUnitSystemFunction(),
                setTemperatureUnitUseCase = setTemperatureUnitFunction(),
                getBuildVersionUseCase = getBuildVersionUseCase(),
                supportsContentAppSettings = supportsContentAppSettings(),
                setWeightUnitUseCase = setWeightUnitFunction(),
                getWeightUnitUseCase = weightUnitProvider(),
                getUiModeUseCase = getUiModeUseCase(),
                setUiModeUseCase = setUiModeUseCase()
            )
        }
    }

/**
 * View-keyed variant: its bindings match createModule except for where the vin and the presentable
 * come from.
 */
fun createViewModule() =
    viewScope<AppSettingsView> {
        screenName { "app settings" }
        navigation {
            AppSettingsViewNavigation(
                navigation = get(),
                backNavigation = get(),
                viewCoroutineScope = get(),
            )
        }
        analytics {
            SettingsScreenAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }
        viewDataMapper { SettingsUi.createSettingsViewModel() }
        orchestrator {
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle, so the fragment must be given one before this orchestrator is resolved.
            AppSettingsViewOrchestrator.create(
                // The view scope reads the Vin from the fragment's arguments
                vin = AppSettingsView.vinFromArguments(get<Fragment>().requireArguments()),
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                logger = StackTraceLogger,
                getDistanceVolumeUnitSystemUseCase = distanceVolumeUnitSystemProvider(),
                getTemperatureUnitUseCase = temperatureUnitProvider(),
                setDistanceVolumeUnitSystemUseCase = setDistanceVolumeUnitSystemFunction(),
                setTemperatureUnitUseCase = setTemperatureUnitFunction(),
                getBuildVersionUseCase = getBuildVersionUseCase(),
                supportsContentAppSettings = supportsContentAppSettings(),
                setWeightUnitUseCase = setWeightUnitFunction(),
                getWeightUnitUseCase = weightUnitProvider(),
                getUiModeUseCase = getUiModeUseCase(),
                setUiModeUseCase = setUiModeUseCase()
            )
        }
    }
