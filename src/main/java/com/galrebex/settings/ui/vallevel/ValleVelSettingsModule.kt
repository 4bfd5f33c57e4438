package com.galrebex.settings.ui.vallevel

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import viewscope.analytics
import viewscope.getAnalyticsScreenName
import viewscope.navigation
import viewscope.orchestrator
import viewscope.resolvePresentable
import viewscope.screenName
import viewscope.viewDataMapper
import viewscope.viewScope

/**
 * Koin definitions scoped to the driving journal settings view.
 */
public fun valleVelModule(): Module = viewScope<ValleVelSettingsView> {
    screenName { "" }

    navigation { ValleVelNavigation(get()) }
    analytics { ValleVelAnalytics(getAnalyticsScreenName(), get()) }

    viewDataMapper { ValleVelContract.createViewModel() }
    // Binding to Orchestrator lets the same scoped instance resolve either by its concrete type or
    // as Orchestrator.
    orchestrator {
        // The VIN comes from the hosting fragment's arguments; requireArguments() throws
        // IllegalStateException if the fragment was created without any.
        ValleVelSettingsViewOrchestrator.createValleVelSettingsViewOrchestrator(
            vin = ValleVelSettingsView.vinFromArguments(get<Fragment>().requireArguments()),
            presentationScope = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            analyticsScope = get(),
            getTspVehicleUseCase = get(),
            updateTspValleVelStatusUseCase = get(),
        )
    } bind Orchestrator::class
}
