/*
 * Registers the screen name, navigation, analytics, view state mapper and orchestrator that the
 * settings view resolves, all inside a Koin scope tied to ValleVelSettingsView. The orchestrator
 * reads its vin from the hosting fragment's arguments and resolves its other collaborators from
 * the scope.
 */
package com.galrebex.settings.ui.vallevel

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Koin definitions scoped to the driving journal settings view.
 */
public fun valleVelModule(): Module = viewScope<ValleVelSettingsView> {
    screenName { "" }

    navigation { ValleVelNavigation(get()) }
    analytics { ValleVelAnalytics(getAnalyticsScreenName(), get()) }

    viewDataMapper { ValleVelContract.createViewModel() }
    // The bind call makes this same definition resolvable as the Orchestrator type as well as its
    // own type.
    orchestrator {
        // requireArguments throws IllegalStateException when the fragment has no arguments. The
        // vin therefore has to be in the fragment's arguments before this orchestrator is first
        // resolved.
        ValleVelSettingsViewOrchestrator.createValleVelSettingsViewOrchestrator(
            vin = ValleVelSettingsView.vinFromArguments(get<Fragment>().requireArguments()),
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            journalAppSettingUseCase = get(),
            setValleVelEnabledUseCase = get(),
        )
    } bind Orchestrator::class
}
