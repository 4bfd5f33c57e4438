/*
 * Builds a Koin module that registers, inside a view scope tied to TimerSettingsView, the timer
 * climate settings screen's names, navigator, analytics, view-data mapper and orchestrator. The
 * screen name strings are read back by the analytics definition, and the orchestrator is assembled
 * from the same scope's coroutine scope, params and fragment arguments.
 */
package com.galrebex.car.climate.ui.timersettings.di

import com.galrebex.car.climate.ui.timersettings.TimerSettingsAnalytics
import com.galrebex.car.climate.ui.timersettings.TimerSettingsNavigator
import com.galrebex.car.climate.ui.timersettings.TimerSettingsView
import com.galrebex.car.climate.ui.timersettings.TimerSettingsContract.TimerSettingsViewData
import com.galrebex.car.climate.ui.timersettings.TimerSettingsViewModelFactory
import com.galrebex.car.climate.ui.timersettings.create
import com.galrebex.car.climate.ui.timersettings.map
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getParams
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
import org.koin.dsl.module

fun timerSettingsViewModule(): Module = module {
    viewScope<TimerSettingsView> {
        // The same literal is used for both the plain and Firebase screen names, so both trackers
        // report this screen under one label.
        screenName { "timer climate settings" }

        // Firebase analytics
        firebaseScreenName { "timer climate settings" }

        navigation {
            TimerSettingsNavigator(
                navigator = get(),
            )
        }

        // Takes both screen names registered above through getScreenName and getFirebaseScreenName
        // rather than repeating the strings.
        analytics {
            TimerSettingsAnalytics(
                screenName = getScreenName(),
                analyticsTracker = get(),
                firebaseScreenName = getFirebaseScreenName(),
            )
        }

        // The mapper is handed the view coroutine scope as the lambda argument, not by a lookup.
        viewDataMapper { viewCoroutineScope ->
            TimerSettingsViewData.map(viewCoroutineScope)
        }

        // The orchestrator is also registered as the view's back press handler
        orchestrator {
            // The vin comes from the scoped fragment's arguments, and requireArguments throws
            // IllegalStateException if that fragment has no arguments bundle.
            TimerSettingsViewModelFactory.create(
                viewCoroutineScope = getViewCoroutineScope(),
                timerSettingParams = getParams(),
                navigator = get(),
                analyticsActions = get(),
                carInformation = carInformationUseCase,
                vin = TimerSettingsView.getVin(get<Fragment>().requireArguments()),
            )
        } bind BackPressHandler::class
    }
}
