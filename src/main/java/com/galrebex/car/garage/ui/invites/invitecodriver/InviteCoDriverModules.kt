/*
 * Registers Koin dependency wiring for the co-driver invite flow in two variants, a bottom sheet
 * and a full screen, each inside a parchScope keyed by its destination type. Both variants hand
 * the scope the same kinds of providers (screen name, router, analytics, view data mapper and
 * orchestrator), all passed by function reference. The orchestrator provider first resolves the
 * destination to read its vin, then resolves its remaining arguments from the same scope. The two
 * variants are built identically and differ only in which destination type keys the scope and
 * supplies the vin.
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import com.galrebex.car.garage.domain.garage.getManageableCarUseCase
import com.galrebex.navigation.destinations.car.garage.InviteCoDriverBottomSheetDestination
import com.galrebex.navigation.destinations.car.garage.InviteCoDriverDestination
import featureflags.flags.supportsCodriverInviteAsText
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Providers below are registered inside the scope for InviteCoDriverBottomSheetDestination, so
 * each scope.get call in them resolves against that scope.
 */
fun bottomSheetModule() = module {
    parchScope<InviteCoDriverBottomSheetDestination> {
        screenName(::provideBottomSheetScreenName)

        navigation(::provideBottomSheetNavigation)
        analytics(::provideBottomSheetAnalytics)

        viewDataMapper(::provideBottomSheetViewDataMapper)

        orchestrator(::createBottomSheetOrchestrator)
    }
}

// Bottom sheet scope
private fun provideBottomSheetScreenName(scope: Scope, params: ParametersHolder): String =
    "invite codriver"

/**
 * The router's three constructor arguments are each resolved by type from the scope, in
 * constructor order.
 */
private fun provideBottomSheetNavigation(scope: Scope, params: ParametersHolder): InviteCoDriverRouter {
    return InviteCoDriverRouter(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

/**
 * Analytics pairs the analytics screen name resolved from the scope with one further scoped
 * dependency.
 */
private fun provideBottomSheetAnalytics(scope: Scope, params: ParametersHolder): InviteCoDriverAnalytics =
    InviteCoDriverAnalytics(
        scope.getAnalyticsScreenName(),
        scope.get()
    )

/**
 * Unlike the other providers, this one takes a CoroutineScope rather than a ParametersHolder,
 * ignores both arguments, and returns whatever InviteCoDriverContract.create() builds.
 */
private fun provideBottomSheetViewDataMapper(
    scope: Scope,
    coroutineScope: CoroutineScope
): InviteCoDriverContract.InviteCoDriverPresentable =
    InviteCoDriverContract.create()

private fun createBottomSheetOrchestrator(scope: Scope, params: ParametersHolder): InviteCoDriverViewOrchestrator {
    // the destination is resolved before the other dependencies
    val destination = scope.get<InviteCoDriverBottomSheetDestination>()
    // Arguments are positional and mostly typed by inference from createOrchestrator's
    // parameters, so their order must follow its signature.
    return InviteCoDriverViewOrchestrator.createOrchestrator(
        scope.get(),
        scope.get(), // router
        scope.get(), // analytics
        scope.get(),
        destination.vin, // vin
        scope.get(),
        scope.getManageableCarUseCase(),
        scope.supportsCodriverInviteAsText,
        scope.get(),
        scope.get() // viewScope
    )
}

/**
 * The full-screen variant mirrors bottomSheetModule step for step but keys its scope on
 * InviteCoDriverDestination.
 */
fun screenModule() = module {
    parchScope<InviteCoDriverDestination> {
        screenName(::provideScreenName)
        navigation(::provideScreenNavigation)
        analytics(::provideScreenAnalytics)
        viewDataMapper(::provideScreenViewDataMapper)
        orchestrator(::createScreenOrchestrator)
    }
}

// Screen scope
private fun provideScreenName(scope: Scope, params: ParametersHolder): String =
    "invite codriver"

/**
 * Builds the same three-argument router as the bottom sheet; only the scope it is resolved from
 * differs.
 */
private fun provideScreenNavigation(scope: Scope, params: ParametersHolder): InviteCoDriverRouter {
    return InviteCoDriverRouter(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

private fun provideScreenAnalytics(scope: Scope, params: ParametersHolder): InviteCoDriverAnalytics =
    InviteCoDriverAnalytics(
        scope.getAnalyticsScreenName(),
        scope.get()
    )

private fun provideScreenViewDataMapper(
    scope: Scope,
    coroutineScope: CoroutineScope
): InviteCoDriverContract.InviteCoDriverPresentable =
    InviteCoDriverContract.create()

private fun createScreenOrchestrator(scope: Scope, params: ParametersHolder): InviteCoDriverViewOrchestrator {
    // the destination is resolved before the other dependencies
    val destination = scope.get<InviteCoDriverDestination>()
    // Same positional argument order as the bottom-sheet orchestrator, so any change to
    // createOrchestrator's signature must be reflected in both providers.
    return InviteCoDriverViewOrchestrator.createOrchestrator(
        scope.get(),
        scope.get(), // router
        scope.get(), // analytics
        scope.get(),
        destination.vin, // vin
        scope.get(),
        scope.getManageableCarUseCase(),
        scope.supportsCodriverInviteAsText,
        scope.get(),
        scope.get() // viewScope
    )
}
