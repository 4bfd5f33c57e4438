/*
 * Declares two Koin modules that register the same force update definitions: screen name,
 * navigation, analytics, view data mapper and orchestrator. One module uses a view scope keyed on
 * ForceUpdateView and the other a scope keyed on ServiceBookingUnderMaintenanceDestination. They
 * differ in the navigation implementation and in how the orchestrator's first argument is
 * resolved.
 */
package com.galrebex.service.booking.ui.views.forceupdate

import com.galrebex.navigation.destinations.servicebooking.ServiceBookingUnderMaintenanceDestination
import com.galrebex.servicebooking.domain.constants.ScreenNames
import dealer.getDealer
import org.koin.core.module.Module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

// Definitions for the force update screen in its own fragment scope.
internal fun createViewModule(): Module = viewScope<ForceUpdateView> {
    screenName { ScreenNames.FORCE_UPDATE_FRAGMENT.value }
    // Wraps the ScreenCloser resolved from this scope, so closing the screen goes through that
    // back navigation.
    navigation<ForceUpdateNavigation> { BackNavigationNavigator(get()) }
    analytics {
        // Analytics receives the scope's analytics screen name, one resolved dependency and the
        // current dealer.
        ForceUpdateAnalytics(
            getAnalyticsScreenName(),
            get(),
            getDealer()
        )
    }

    viewDataMapper { ForceUpdateContract.createPresenter() }

    orchestrator {
        // Here the first argument comes from getViewDataMapper(), whereas the destination scope
        // resolves it with plain get().
        ForceUpdateOrchestrator.createOrchestrator(
            getViewDataMapper(),
            get(),
            get(),
            get(),
            get()
        )
    }
}

// Definitions for the force update screen inside the service booking under-maintenance destination.
internal fun createScopeModule(): Module = parchScope<ServiceBookingUnderMaintenanceDestination> {
    screenName { ScreenNames.FORCE_UPDATE_FRAGMENT.value }
    // Unlike the view scope, navigation here is ForceUpdateNavigatorImpl, built from two resolved
    // dependencies.
    navigation<ForceUpdateNavigation> { ForceUpdateNavigatorImpl(get(), get()) }
    analytics {
        ForceUpdateAnalytics(
            getAnalyticsScreenName(),
            get(),
            getDealer()
        )
    }

    viewDataMapper { ForceUpdateContract.createPresenter() }

    orchestrator {
        ForceUpdateOrchestrator.createOrchestrator(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
