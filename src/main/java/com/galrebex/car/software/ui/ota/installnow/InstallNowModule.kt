/*
 * Registers the install-now screen in a view scope for OtaInstallNowView, supplying an
 * orchestrator, a view data mapper, a navigator, an analytics interactor and a screen name. The
 * view data and the orchestrator each parse the hosting Fragment's arguments with
 * OtaInstallNowView.fromBundle. The fragment must therefore carry arguments before either is
 * created, because requireArguments throws otherwise. The orchestrator receives only the presenter
 * side of the view data, through presentable().
 */
package com.galrebex.car.software.ui.ota.installnow

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.ViewScopeBuilder as ViewScopeDsl
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

public fun module(): Module = module {
    viewScope<OtaInstallNowView> {
        defineViewScope()
    }
}

private fun ViewScopeDsl.defineViewScope() {
    orchestrator { createOrchestrator() }
    // it is the coroutine scope that the viewDataMapper builder passes in, forwarded unchanged.
    viewDataMapper { createViewDataMapper(it) }
    navigation { createNavigator() }
    analytics { createAnalyticsInteractor() }
    screenName { installNowScreenName() }
}

private fun Scope.installNowScreenName() = "start car software installation"

private fun Scope.createNavigator() = InstallNowNavigator(
    backNavigation = get(),
    navigation = get(),
)

private fun Scope.createAnalyticsInteractor() = OtaInstallAnalytics(
    screenName = getAnalyticsScreenName(),
    baseAnalytics = get(),
)

private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope) = InstallNowContract.Defaults.toViewDataMapper(
    vin = get<Fragment>().requireArguments().let(OtaInstallNowView.Companion::fromBundle).vin,
    coroutineScope = coroutineScope,
)

/**
 * Each unqualified get() resolves by the matching parameter type of createView, such as
 * InstallNowNavigator for navigation and OtaInstallAnalytics for analytics.
 */
private fun Scope.createOrchestrator() = InstallNowView.Defaults.createView(
    args = get<Fragment>().requireArguments().let(OtaInstallNowView.Companion::fromBundle),
    presentable = presentable<InstallNowContract.InstallNowPresenter>(),
    navigation = get(),
    analytics = get(),
    viewCoroutineScope = get(),
    installOtaUpdateNow = get(),
    getOtaInstallationRequirements = get()
)
