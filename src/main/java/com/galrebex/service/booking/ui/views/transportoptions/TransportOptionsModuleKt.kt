/*
 * Builds two Koin modules for the transport options screen, one scoped to
 * SelectTransportDestination and one scoped to TransportOptionsView. Each module first applies
 * shared navigation registrations. It then registers the same five providers through the DSL
 * (screen name, navigation, analytics, view data mapper and orchestrator), each passed as a Scope
 * extension reference. The two sets differ in two places. For navigation, the view scope builds
 * TransportOptionsNavigator where the parch scope builds TransportNavigatorImp. For the
 * orchestrator, the view scope takes the first argument from resolvePresentable().
 */
package com.galrebex.service.booking.ui.views.transportoptions

import app.booking.navigation.registerBookingNavigation as parchScopeModule
import com.galrebex.navigation.destinations.servicebooking.SelectTransportDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.navigation.Navigator2
import com.galrebex.service.booking.ui.navigation.registerNavigator as screenModule
import com.galrebex.service.booking.ui.views.transportoptions.TransportOptionsContract.TransportOptionsStore
import com.galrebex.servicebooking.domain.constants.ScreenNames
import dealer.getDealer
import app.fragments.ScreenNavigator
import app.fragments.defineScreenModule as viewScopeModule
import navigation2.supportsComposeNavigation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Both scopes report this screen name, and TransportOptionsNavigator.show passes the same value as
 * its fragment tag.
 */
internal fun Scope.parchScreenName(parameters: ParametersHolder) = ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value

/**
 * Koin resolves each get() from the parameter type the factory declares, so these seventeen calls
 * follow the factory's signature. A type that is not registered in this scope or its parents makes
 * resolution fail.
 */
internal fun Scope.parchOrchestrator(parameters: ParametersHolder): TransportOptionsView2 =
    TransportOptionsView2.createTransportOptionsViewOrchestrator(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
    )

/**
 * Both arguments are resolved from the types of TransportNavigatorImp's constructor.
 */
internal fun Scope.parchNavigation(parameters: ParametersHolder): TransportOptionsSheet = TransportNavigatorImp(
    get(),
    get(),
)

internal fun Scope.parchViewDataMapper(scope: CoroutineScope): TransportOptionsStore =
    TransportOptionsContract.createTransportOptionsStore(supportsComposeNavigation()())

internal fun Scope.parchAnalytics(parameters: ParametersHolder) = TransportOptionsAnalytics(
    screenName = getAnalyticsScreenName(),
    baseAnalytics = get(),
    selectedDealer = getDealer(),
)

fun initParchScope(): Module = parchScope<SelectTransportDestination> {
    scopeDsl.parchScopeModule()
    screenName(Scope::parchScreenName)
    navigation(Scope::parchNavigation)
    analytics(Scope::parchAnalytics)
    viewDataMapper(Scope::parchViewDataMapper)
    // bind also registers this definition under Orchestrator, so a request for the generic
    // Orchestrator type returns this TransportOptionsView2.
    orchestrator(Scope::parchOrchestrator) bind Orchestrator::class
}

fun initViewScope(): Module = viewScope<TransportOptionsView> {
    // The view scope applies all three shared registrations, while the parch scope applies only
    // parchScopeModule.
    scopeDsl.screenModule()
    scopeDsl.viewScopeModule()
    scopeDsl.parchScopeModule()

    screenName(Scope::viewScreenName)

    navigation(Scope::viewNavigation)

    analytics(Scope::viewAnalytics)

    viewDataMapper(Scope::viewViewDataMapper)

    orchestrator(Scope::viewOrchestrator) bind Orchestrator::class
}

internal fun Scope.viewScreenName(parameters: ParametersHolder) = ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value

/**
 * The explicit type arguments choose which instance backs each of TransportOptionsNavigator's
 * roles: closing, fragment display and dialog display.
 */
internal fun Scope.viewNavigation(parameters: ParametersHolder): TransportOptionsSheet = TransportOptionsNavigator(
    get<ScreenCloser>(),
    get<Navigator2>(),
    get<ScreenNavigator>()
)

internal fun Scope.viewAnalytics(parameters: ParametersHolder) = TransportOptionsAnalytics(
    screenName = getAnalyticsScreenName(),
    baseAnalytics = get(),
    selectedDealer = getDealer(),
)

internal fun Scope.viewViewDataMapper(scope: CoroutineScope): TransportOptionsStore =
    TransportOptionsContract.createTransportOptionsStore(supportsComposeNavigation()())

/**
 * Uses the same factory as parchOrchestrator, except that the first argument comes from
 * resolvePresentable() rather than a plain get().
 */
internal fun Scope.viewOrchestrator(parameters: ParametersHolder): TransportOptionsView2 =
    TransportOptionsView2.createTransportOptionsViewOrchestrator(
        resolvePresentable(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
    )
