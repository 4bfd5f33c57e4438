/*
 * Declares the dependency-injection scope for the departure-time screen: its screen name,
 * navigator, analytics, view data mapper and orchestrator. The orchestrator is built from the
 * presentable, the navigator and analytics, the settings read from the fragment's arguments, a UK
 * save use case and three remote-control feedback use cases, and is also bound as Orchestrator.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.setDepartureTimeUkUseCase
import com.galrebex.parch.Orchestrator
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import org.koin.dsl.bind
import time.format.TimeFormatter

internal fun departureTimeModule() = viewScope<DepartureTimeSettingsView> {

    screenName { "smart charging departure time" }

    navigation {
        DepartureTimeNavigator(
            backNavigation = get(),
            navigation = get(),
        )
    }

    analytics {
        DepartureTimeAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get()
        )
    }

    // A new TimeFormatter is created for each mapper, and the mapper receives the coroutine scope
    // that viewDataMapper passes in.
    viewDataMapper { coroutineScope ->
        DepartureTimeSettingsContract.createViewDataMapper(
            coroutineScope = coroutineScope,
            timeFormatter = TimeFormatter()
        )
    }

    orchestrator {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so the
        // fragment must be given them, as DepartureTimeSettingsView.newInstance does.
        DepartureTimeSettingsViewOrchestrator.createViewOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            settingsData = DepartureTimeSettingsView.readSettingsData(get<Fragment>().requireArguments()),
            setDepartureTimeUKUseCase = setDepartureTimeUkUseCase(),
            getRemoteControlFeedbackUseCase = get(),
            showRemoteControlFeedbackUseCase = get(),
            dismissRemoteControlFeedbackUseCase = get(),
            viewCoroutineScope = get(),
        )
    } bind Orchestrator::class
}
