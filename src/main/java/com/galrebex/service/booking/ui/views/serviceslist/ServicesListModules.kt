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
import fragments.defineScreenModule
import navigation2.supportsComposeNavigation
import org.koin.dsl.module

/**
 * Definitions for the destination-bound scope, parallel to declareViewDefinitions. They differ
 * only in the navigator class and in how actions are resolved.
 */
private fun ParchScopeDsl.declareParchDefinitions() {
    scopeDsl.defineScreenModule()
    scopeDsl.registerNavigator()

    screenName {
        ScreenNames.SERVICES_SCREEN.value
    }

    navigation<ServicesListNavigator> {
        ServicesListNavigatorImpl(
            navigationController = get()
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
        ServicesListContract.createMapper(supportsComposeNavigation = supportsComposeNavigation())
    }

    // Actions come from plain get() here, while the view scope resolves them through
    // resolvePresentable.
    orchestrator {
        ServicesListViewOrchestrator.createOrchestrator(
            actions = get(),
            navigator = get(),
            analytics = get(),
            coroutineScope = get(),
            calculatePricesFlowSupplier = get(),
            dealerFlowProvider = get(),
            serviceListFlowProvider = get(),
            retailerInfoProvider = get(),
            getAuthorizedUserUseCase = get(),
            retailerServiceLoader = get(),
            actionTextProvider = get(),
            serviceSelectionHandler = get(),
            priceFormatter = get(),
            priceDisclaimerTextHelper = get(),
            preparedBookingProvider = get(),
            supportsComposeNavigation = supportsComposeNavigation(),
        )
    }
}

/**
 * Definitions for the view-bound scope. Here the navigator combines screen closing, the new
 * navigator, the screen navigator and consent navigation.
 */
private fun ViewScopeDsl.declareViewDefinitions() {
    scopeDsl.defineScreenModule()
    scopeDsl.registerNavigator()

    screenName {
        ScreenNames.SERVICES_SCREEN.value
    }

    navigation<ServicesListNavigator> {
        ServicesListNavigation(
            screenCloser = get(),
            navigatorNew = get(),
            screenNavigator = get(),
            consentNavigator = ConsentNavigator.create(get(), getAnalyticsScreenName()),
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
        ServicesListContract.createMapper(supportsComposeNavigation = supportsComposeNavigation())
    }

    orchestrator {
        ServicesListViewOrchestrator.createOrchestrator(
            actions = resolvePresentable<ServicesListContract.ServicesListActions>(),
            navigator = get(),
            analytics = get(),
            coroutineScope = get(),
            calculatePricesFlowSupplier = get(),
            dealerFlowProvider = get(),
            serviceListFlowProvider = get(),
            retailerInfoProvider = get(),
            getAuthorizedUserUseCase = get(),
            retailerServiceLoader = get(),
            actionTextProvider = get(),
            serviceSelectionHandler = get(),
            priceFormatter = get(),
            priceDisclaimerTextHelper = get(),
            preparedBookingProvider = get(),
            supportsComposeNavigation = supportsComposeNavigation(),
        )
    }
}

/**
 * Binds the parch definitions to the ServicesListDestination scope.
 */
internal fun servicesListModule() = module {
    parchScope<ServicesListDestination> { declareParchDefinitions() }
}

/**
 * Binds the view definitions to the ServicesListView scope.
 */
internal fun servicesListViewModule() = module {
    viewScope<ServicesListView> { declareViewDefinitions() }
}
