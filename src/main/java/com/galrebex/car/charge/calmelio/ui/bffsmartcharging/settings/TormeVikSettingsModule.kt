/*
 * Builds the Koin module that wires the smart charging settings screen. Inside a scope tied to
 * TormeVikSettingsView, it registers the screen name, navigation, analytics, the view data mapper
 * and the orchestrator. The orchestrator resolves navigation and analytics from this same scope
 * and reads its VIN and starting settings from the fragment's arguments. Those arguments must
 * therefore be written by TormeVikSettingsView.newInstance under the keys that vinFrom and
 * settingsFrom read.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.updateLocationInformationUkUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import time.format.TimeFormatter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

fun settingsModule() =
    module {
        // Everything in this block lives only as long as a TormeVikSettingsView scope.
        viewScope<TormeVikSettingsView> {
            screenName { "smart charging edit" }

            navigation {
                TormeVikNavigation(
                    backNavigation = get(),
                    navigation = get(),
                )
            }

            analytics {
                TormeVikSettingsAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get(),
                )
            }

            // The clock format is read from the device once, when the mapper is created, and stays
            // fixed for that mapper's lifetime.
            viewDataMapper { coroutineScope ->
                TormeVikSettingsContract.createMapper(
                    coroutineScope = coroutineScope,
                    timeFormatter = TimeFormatter(),
                    is24HourFormat = DateFormat.is24HourFormat(androidContext()),
                )
            }

            // requireArguments throws if the fragment has no arguments bundle, so the view must be
            // created with arguments set. The trailing bind also registers this instance under the
            // Orchestrator type.
            orchestrator {
                TormeVikSettingsViewOrchestrator.createTormeVikSettingsViewOrchestrator(
                    presentable = getPresentable(),
                    navigation = get(),
                    analytics = get(),
                    vin = TormeVikSettingsView.vinFrom(get<Fragment>().requireArguments()),
                    settingsData = TormeVikSettingsView.settingsFrom(get<Fragment>().requireArguments()),
                    updateLocationInformationUkUseCase = updateLocationInformationUkUseCase(),
                    getRemoteControlFeedbackUseCase = get(),
                    showRemoteControlFeedbackUseCase = get(),
                    dismissRemoteControlFeedbackUseCase = get(),
                    viewCoroutineScope = get(),
                )
            } bind Orchestrator::class
        }
    }
