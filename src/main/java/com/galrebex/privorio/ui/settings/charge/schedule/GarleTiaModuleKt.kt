/*
 * Builds a Koin module that declares, in a view scope keyed to PrivorioGarleTiaView, the screen
 * name, navigation, analytics, view data mapper and orchestrator for the charge schedule screen.
 * The mapper is set up with a time formatter and the device's clock format. The orchestrator
 * resolves the navigation and analytics declared here through get(), reads the ids from the
 * fragment's arguments, and receives the wallbox and timer use cases.
 */
package com.galrebex.privorio.ui.settings.charge.schedule

import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import com.galrebex.privorio.domain.usecase.createTimerUseCase
import com.galrebex.privorio.domain.usecase.deleteTimerUseCase
import com.galrebex.privorio.domain.usecase.getWallboxesFlowUseCase
import com.galrebex.privorio.domain.usecase.modifyTimerUseCase
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.locale.time.DateTimeHelper

/**
 * Koin module scoped to the charge schedule fragment.
 */
fun privorioGarleTiaModule() = module {
    viewScope<PrivorioGarleTiaView> {
        screenName { "privorio charge schedule view" }
        // The orchestrator's navigation parameter is typed ScheduleNavigation and filled by get(),
        // so it relies on this declaration.
        navigation { ScheduleNavigation(get()) }
        analytics {
            // Combines the analytics screen name with the base analytics resolved from Koin.
            ScheduleAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }
        // is24HourFormat is read once, when the mapper is built, so a later change to the system
        // clock setting only reaches a mapper created after it.
        viewDataMapper { coroutineScope ->
            PrivorioGarleTiaContract.createViewDataMapper(
                timeFormatter = DateTimeHelper(),
                is24HourFormat = DateFormat.is24HourFormat(androidContext()),
                coroutineScope = coroutineScope,
            )
        }
        // The four use case factories are invoked here, so the orchestrator gets suspend functions
        // that match its parameter types.
        orchestrator {
            // requireArguments() throws IllegalStateException when the fragment has no arguments;
            // timerId may be null, as the factory's String? parameter allows, while privorioId may
            // not.
            ScheduleView.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                privorioId = PrivorioGarleTiaView.getPrivorioId(get<Fragment>().requireArguments()),
                timerId = PrivorioGarleTiaView.getTimerId(get<Fragment>().requireArguments()),
                getWallboxesFlowUseCase = getWallboxesFlowUseCase(),
                createTimerUseCase = createTimerUseCase(),
                modifyTimerUseCase = modifyTimerUseCase(),
                deleteTimerUseCase = deleteTimerUseCase(),
                viewCoroutineScope = get(),
            )
        }
    }
}
