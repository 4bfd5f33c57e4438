/*
 * Two Koin modules wire the additional services screen: one is scoped to AdditionalServicesView
 * and one to AdditionalServicesDestination. Each scope supplies a screen name, navigation,
 * analytics, a presenter and an orchestrator. The orchestrator factory then resolves the other
 * definitions back out by type. The two scopes differ in which navigation class they build and in
 * how the presentable is obtained.
 */
package com.galrebex.service.booking.ui.views.additionalservices

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.navigation.destinations.servicebooking.AdditionalServicesDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.service.booking.ui.navigation.registerNavigator
import com.galrebex.servicebooking.domain.constants.ScreenNames
import dealer.getDealer
import org.koin.core.module.Module
import org.koin.dsl.bind

// Definitions scoped to the additional services view.
val additionalServicesViewModule: Module = viewScope<AdditionalServicesView> {
    scopeDsl.registerNavigator()
    screenName { ScreenNames.ADDITIONAL_SERVICES_FRAGMENT.value }
    // This navigation pairs a fragment navigator with a screen closer, and both are resolved from
    // the same scope.
    navigation<AdditionalServicesNavigation> {
        AdditionalServicesNavigation2(
            fragmentNavigation = get(),
            backNavigation = get(),
        )
    }
    analytics {
        AdditionalServicesAnalytics(
            getAnalyticsScreenName(),
            get(),
            getDealer()
        )
    }
    viewDataMapper {
        AdditionalServicesContract.createPresenter()
    }
    // bind<Orchestrator>() also registers this definition under the Orchestrator type, so a lookup
    // for Orchestrator in this scope yields it.
    orchestrator {
        // Each get() is resolved by the type of the create parameter it fills: navigation,
        // analytics, CoroutineScope, then the four providers and handler. Only the presentable
        // goes through resolvePresentable().
        AdditionalServicesViewOrchestrator.create(
            resolvePresentable(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }.bind<Orchestrator>()
}

// Definitions scoped to the additional services navigation destination.
fun additionalServicesModule(): Module = parchScope<AdditionalServicesDestination> {
    screenName { ScreenNames.ADDITIONAL_SERVICES_FRAGMENT.value }
    // Here navigation is AdditionalServicesNavigator built from a single dependency, not the
    // two-part AdditionalServicesNavigation2.
    navigation<AdditionalServicesNavigation> {
        AdditionalServicesNavigator(get())
    }
    analytics {
        AdditionalServicesAnalytics(
            getAnalyticsScreenName(),
            get(),
            getDealer()
        )
    }
    viewDataMapper {
        AdditionalServicesContract.createPresenter()
    }
    orchestrator {
        // In this scope the presentable is taken with plain get(), like the other seven arguments.
        AdditionalServicesViewOrchestrator.create(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }.bind<Orchestrator>()
}
