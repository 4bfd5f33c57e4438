/*
 * Registers the guide's view-scoped dependencies with Koin: navigation that wraps an injected
 * ScreenCloser, analytics, a view data mapper and the orchestrator, which is also bound as
 * Orchestrator.
 */
package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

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

public fun guideModule(): Module = viewScope<ChargingStationGuideView> {
    screenName { "" }
    navigation { GuideBackNavigation(get()) }
    analytics { GuideBannerScreen(getAnalyticsScreenName(), get()) }
    viewDataMapper { ChargingStationGuideContract.create() }
    // The charging provider is read from the fragment's arguments; requireArguments throws if the
    // fragment was created without any.
    orchestrator { ChargingGuideView.create(resolvePresentable(), get(), get(), ChargingStationGuideView.getChargingProvider(get<Fragment>().requireArguments()), get()) }.bind(Orchestrator::class)
}
