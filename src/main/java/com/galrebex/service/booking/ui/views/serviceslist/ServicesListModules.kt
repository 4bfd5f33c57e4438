/*
 * Registers the Koin definitions for the services list screen in two scopes, one keyed to
 * ServicesListDestination and one keyed to ServicesListView. Both scopes declare the same screen
 * name, analytics, mapper and orchestrator wiring. They differ only in the navigator
 * implementation and in how the orchestrator's presentable is resolved. servicesListModule and
 * servicesListViewModule each wrap one of these scopes as a separate module.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import com.galrebex.navigation.destinations.servicebooking.ServicesListDestination
import com.galrebex.service.booking.ui.navigation.ConsentNavigator
import com.galrebex.service.booking.ui.navigation.registerNavigator
import com.galrebex.servicebooking.domain.constants.ScreenNames
import dealer.getDealer
import app.di7.ScopeDslOwner as ParchScopeDsl
import app.di7.ScopeDslWrapper as ViewScopeDsl
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.fragments.defineScreenModule
import navigation2.supportsComposeNavigation
import org.koin.dsl.module

/**
 * Runs the shared screen-module and navigator registrations on the underlying scope DSL before
 * adding this screen's own definitions.
 */
private fun ParchScopeDsl.declareParchDefinitions() {
    scopeDsl.defineScreenModule()
    scopeDsl.registerNavigator()

    screenName {
        ScreenNames.SERVICES_SCREEN.value
    }

    // In this scope the navigator wraps a single injected navigation object, unlike the view
    // scope, which combines back, fragment, dialog and consent navigation.
    navigation<ServicesListNavigator> {
        ServicesListNavigatorImpl(
            navigation = get()
        )
    }

    analytics {
        // The dealer is looked up through getDealer when the tracker is created and may be null.
        ServicesListAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
            selectedDealer = getDealer(),
        )
    }

    viewDataMapper<ServicesListContract.ServicesListViewModel> {
        // supportsComposeNavigation() returns a function that is invoked here, so the flag is read
        // when the mapper is created and not on each later use.
        ServicesListContract.createMapper(supportsComposeNavigation = supportsComposeNavigation().invoke())
    }

    orchestrator {
        // All dependencies except the compose flag come from get(), and the presentable is
        // whatever this scope resolves for the parameter's type.
        ServicesListViewOrchestrator.createOrchestrator(
            presentable = get(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            getVehicleModelUseCase = get(),
            selectedDealerUseCase = get(),
            selectedPrimaryServicesUseCase = get(),
            fetchGroupedPrimaryServicesUseCase = get(),
            clearSelectedPrimaryServicesUseCase = get(),
            fetchAdditionalServicesUseCase = get(),
            getWeldeLixUseCase = get(),
            saveSelectedServicesUseCase = get(),
            priceTextHelper = get(),
            servicesTextHelper = get(),
            getPreparedBookingUseCase = get(),
            supportsComposeNavigation = supportsComposeNavigation().invoke(),
        )
    }
}

/**
 * These are the definitions for the view-keyed scope; they match the destination scope apart from
 * navigation and the presentable.
 */
private fun ViewScopeDsl.declareViewDefinitions() {
    scopeDsl.defineScreenModule()
    scopeDsl.registerNavigator()

    screenName {
        ScreenNames.SERVICES_SCREEN.value
    }

    navigation<ServicesListNavigator> {
        // The consent navigator is built here from an injected dependency and the analytics screen
        // name, rather than taken from the scope.
        ServicesListNavigation(
            backNavigation = get(),
            fragmentNavigation = get(),
            dialogNavigation = get(),
            consentNavigation = ConsentNavigator.create(get(), getAnalyticsScreenName()),
        )
    }

    analytics {
        ServicesListAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
            selectedDealer = getDealer(),
        )
    }

    viewDataMapper<ServicesListContract.ServicesListViewModel> {
        ServicesListContract.createMapper(supportsComposeNavigation = supportsComposeNavigation().invoke())
    }

    orchestrator {
        ServicesListViewOrchestrator.createOrchestrator(
            presentable = resolvePresentable<ServicesListContract.ServicesListActions>(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            getVehicleModelUseCase = get(),
            selectedDealerUseCase = get(),
            selectedPrimaryServicesUseCase = get(),
            fetchGroupedPrimaryServicesUseCase = get(),
            clearSelectedPrimaryServicesUseCase = get(),
            fetchAdditionalServicesUseCase = get(),
            getWeldeLixUseCase = get(),
            saveSelectedServicesUseCase = get(),
            priceTextHelper = get(),
            servicesTextHelper = get(),
            getPreparedBookingUseCase = get(),
            supportsComposeNavigation = supportsComposeNavigation().invoke(),
        )
    }
}

/**
 * Provides the destination-keyed scope as its own module.
 */
internal fun servicesListModule() = module {
    parchScope<ServicesListDestination> { declareParchDefinitions() }
}

/**
 * Provides the view-keyed scope as its own module.
 */
internal fun servicesListViewModule() = module {
    viewScope<ServicesListView> { declareViewDefinitions() }
}
