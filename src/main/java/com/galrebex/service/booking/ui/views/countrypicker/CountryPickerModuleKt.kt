/*
 * Builds two Koin modules for the country code picker, one scoped to the destination and one to
 * the view. Each module declares a screen name string, navigation, analytics, a view data mapper
 * and an orchestrator. The two sets differ in two places. The destination scope navigates through
 * a NavigationController and gets its presenter with plain get(). The view scope wraps a
 * ScreenCloser and resolves its presenter through resolvePresentable. Each factory resolves its
 * collaborators from the scope it runs in.
 */
package com.galrebex.service.booking.ui.views.countrypicker

import com.galrebex.navigation.destinations.servicebooking.CountryCodePickerDestination
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import app.di7.ScopeDslOwner
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.orchestrator as declareOrchestrator
import com.galrebex.parch.dependencyinjection.scoped as declareScopedDependency
import app.di7.declareScopedString
import com.galrebex.parch.dependencyinjection.viewDataMapper as declareViewDataMapper
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope

// Definitions scoped to the country code picker destination.
internal fun countryCodePickerParchModule(): Module = parchScope<CountryCodePickerDestination> {
    defineParchScope()
}

// Definitions scoped to the country code picker view.
internal fun countryCodePickerViewModule(): Module = viewScope<CountryCodePickerView> {
    defineViewScope()
}

/**
 * Each declaration hands off to a Scope factory below. The orchestrator factory resolves the
 * navigation and analytics declared here by type.
 */
private fun ScopeDslOwner.defineParchScope() {
    declareScopedString { parchScreenName() }
    declareScopedDependency<CountryCodePickerNavigation> { parchNavigation() }
    declareScopedDependency<CountryCodePickerAnalytics> { parchAnalytics() }
    declareViewDataMapper { parchViewDataMapper() }
    declareOrchestrator<CountryPickerOrchestrator> { parchOrchestrator() }
}

/**
 * get() resolves the presenter, navigation, analytics and coroutine scope by their parameter
 * types, so every one of them must be resolvable in this scope.
 */
private fun Scope.parchOrchestrator() = CountryPickerOrchestrator.createOrchestrator(
    presentable = get(),
    navigation = get(),
    analytics = get(),
    viewCoroutineScope = get()
)

private fun Scope.parchScreenName() = ""

/**
 * Here navigation goes through the NavigationController, unlike the view scope, which only closes
 * the screen.
 */
private fun Scope.parchNavigation(): CountryCodePickerNavigation {
    return CountryCodePickerNavigationImpl(get<NavigationController>())
}

private fun Scope.parchAnalytics(): CountryCodePickerAnalytics {
    return CountryCodePickerAnalytics(getAnalyticsScreenName(), get())
}

private fun Scope.parchViewDataMapper(): CountryCodePickerContract.CountryCodePickerViewModel {
    return CountryCodePickerContract.createViewModel()
}

private fun ScopeDslWrapper.defineViewScope() {
    declareScopedString { viewScreenName() }
    declareScopedDependency<CountryCodePickerNavigation> { viewNavigation() }
    declareScopedDependency<CountryCodePickerAnalytics> { viewAnalytics() }
    declareViewDataMapper { viewViewDataMapper() }
    declareOrchestrator<CountryPickerOrchestrator> { viewOrchestrator() }
}

/**
 * Unlike parchOrchestrator, this gets the presenter from resolvePresentable rather than a plain
 * get().
 */
private fun Scope.viewOrchestrator(): CountryPickerOrchestrator {
    return CountryPickerOrchestrator.createOrchestrator(
        presentable = resolvePresentable(),
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get()
    )
}

private fun Scope.viewScreenName() = ""

/**
 * get() supplies the ScreenCloser that BackNavigationImpl wraps and delegates to.
 */
private fun Scope.viewNavigation(): CountryCodePickerNavigation {
    return BackNavigationImpl(get())
}

private fun Scope.viewAnalytics(): CountryCodePickerAnalytics {
    return CountryCodePickerAnalytics(getAnalyticsScreenName(), get())
}

private fun Scope.viewViewDataMapper(): CountryCodePickerContract.CountryCodePickerViewModel {
    return CountryCodePickerContract.createViewModel()
}
