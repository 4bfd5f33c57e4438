/*
 * Registers a Koin module for the region selection bottom sheet through parchScope, supplying
 * screen name, navigation parameters, screen analytics, a view data mapper and an orchestrator in
 * one scope block. The screen name declared first is read back by the analytics entry through
 * getScreenName. The mapper is bound to both its provider and receiver interfaces, and the
 * interactor is bound as the Orchestrator.
 */
package com.galrebex.network.region.ui.modalbottomsheet

import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.navigation.getNavigator
import com.galrebex.network.region.domain.getRegionCache
import com.galrebex.network.region.domain.getRegionRepository
import com.galrebex.network.region.domain.getRegionUpdater
import com.galrebex.network.region.ui.RegionUi
import com.galrebex.network.region.ui.createViewDataMapper
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.ParchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.getPresentationContext
import com.galrebex.presentation.volvo.ScreenAnalytics
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import views.RegionSelectionBottomSheetView

/**
 * Builds the module by applying the scope block below to a parch scope keyed by
 * RegionSelectionBottomSheetView.
 */
public fun regionSelectionBottomSheetModule(): Module =
    parchScope<RegionSelectionBottomSheetView>(regionSelectionBottomSheetScopes)

private val regionSelectionBottomSheetScopes: ParchScope.() -> Unit = {
    screenName { "region_selection_view" }

    navigation { RegionSelectionParams(
        getPresentationContext(),
        getNavigator()
    ) }

    analytics { ScreenAnalytics(getScreenName(), get()) } bind AnalyticsTracker::class

    viewDataMapper { RegionUi.createViewDataMapper() } binds
        arrayOf(RegionUi.ViewDataProvider::class, RegionUi.ViewDataReceiver::class)

    orchestrator {
        // Each bare get() is resolved by Koin from the expected parameter type, so argument order
        // must follow RegionInteractor's constructor.
        RegionInteractor(
            get(),
            get(),
            get(),
            getRegionRepository(),
            getRegionCache(),
            getRegionUpdater(),
            get()
        )
    } bind Orchestrator::class
}
