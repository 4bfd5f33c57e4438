/*
 * Builds the Koin view scope for ManageDriversView and registers the screen name, navigator,
 * analytics, view-data mapper and orchestrator in it. Each definition resolves its own
 * dependencies inside that scope. The orchestrator reads the VIN from the hosting fragment's
 * arguments through requireArguments, which throws if the fragment has no arguments. Those
 * arguments must therefore be set before the orchestrator is resolved.
 */
package com.galrebex.car.garage.ui.managedrivers

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.carmanagement.deleteLinkedAccountUseCase
import com.galrebex.car.garage.domain.carmanagement.getLinkedAccountListUseCase
import com.galrebex.car.garage.domain.garage.getManageableCarUseCase
import com.galrebex.car.garage.domain.usermanagement.getInvitationsUseCase
import com.galrebex.car.garage.domain.usermanagement.revokeInvitationsUseCase
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Registers the view level components required by the [ManageDriversView].
 *
 * @see ManageDriversEvents
 * @see ManageDriversNavigator
 */
private fun ScopeDslWrapper.registerViewScopeDefinitions() {
    screenName { "manage drivers garage" }

    // Both arguments are resolved by type, matching the navigator's constructor: a ScreenCloser
    // used for closing and a NavigationController used for forward navigation.
    navigation { ManageDriversNavigator2(get(), get()) }

    analytics { ManageDriversAnalytics(getAnalyticsScreenName(), get()) }

    viewDataMapper { ManageDriversContract.createViewData() }

    // The bind call also makes this same instance resolvable as an Orchestrator.
    orchestrator {
        // The arguments are positional and must follow createViewOrchestrator's parameter order.
        // The bare get() calls fill the navigation, analytics, digital key check, car list events
        // and coroutine scope slots.
        ManageDriversEvents.createViewOrchestrator(
            resolvePresentable(),
            get(),
            get(),
            ManageDriversView.getVin(get<Fragment>().requireArguments()),
            getManageableCarUseCase(),
            get(),
            getLinkedAccountListUseCase(),
            getInvitationsUseCase(),
            revokeInvitationsUseCase(),
            deleteLinkedAccountUseCase(),
            get(),
            get(),
        )
    } bind Orchestrator::class
}

/**
 * Defines the Koin module used to scope view level implementations for the [ManageDriversView].
 *
 * @see ManageDriversEvents
 * @see ManageDriversNavigator
 */
fun createManageDriversModule() = viewScope<ManageDriversView> { registerViewScopeDefinitions() }
