/*
 * Wires the invite-co-driver screen into Koin dependency injection. A navigator factory and a
 * ScopeDSL extension register InviteCoDriverNavigator as a scoped instance. inviteCoDriverModule
 * opens a scope keyed to InviteCoDriverView and declares a screen-name string, a router,
 * analytics, the contract through declareViewModel, and the orchestrator. createOrchestrator
 * resolves the router, analytics and coroutine scope from that same scope. It builds the
 * invitation use case itself and reads the VIN from the hosting fragment's arguments.
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import Uo.NavigationController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.getManageableCarUseCase
import com.galrebex.car.garage.domain.usermanagement.InvitationCodeUseCase
import com.galrebex.car.garage.domain.usermanagement.build
import com.galrebex.car.garage.domain.usermanagement.userManagementRepository
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import featureflags.flags.supportsCodriverInviteAsText
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun InviteCoDriverNavigator.Companion.create(
    navigation: NavigationController
): InviteCoDriverNavigator = InviteCoDriverNavigatorImpl(
    navigation = navigation
)

/**
 * Each scope that calls this gets its own navigator, created on first resolution and reused within
 * that scope.
 */
fun ScopeDSL.registerInviteCoDriverNavigator() {
    scoped { createInviteCoDriverNavigator(this, it) }
}

private fun createInviteCoDriverNavigator(scope: Scope, parametersHolder: ParametersHolder) =
    InviteCoDriverNavigator.create(navigation = scope.get())

fun inviteCoDriverModule() = module {
    // Definitions declared here exist only while an InviteCoDriverView scope is open, so every
    // screen instance gets its own set.
    scope<InviteCoDriverView> {
        ScopeDslWrapper(this).registerViewScope()
    }
}

private fun ScopeDslWrapper.registerViewScope() {
    declareScopedString { "invite codriver" }
    scopeDsl.scoped { createNavigation(it) }
    scopeDsl.scoped { createAnalytics(it) }
    declareViewModel { createViewDataMapper(it) }
    // The bind lets the same scoped orchestrator be resolved as the generic Orchestrator type as
    // well as its concrete type, without creating a second instance.
    scopeDsl.scoped<InviteCoDriverViewOrchestrator> { createOrchestrator(it) } bind Orchestrator::class
}

private fun Scope.createNavigation(params: ParametersHolder): InviteCoDriverRouter = InviteCoDriverRouter(
    backNavigation = get(),
    navigation = get(),
    activity = get<AppCompatActivity>(),
)

private fun Scope.createAnalytics(params: ParametersHolder): InviteCoDriverAnalytics = InviteCoDriverAnalytics(
    getAnalyticsScreenName(),
    get(),
)

private fun Scope.createViewDataMapper(viewScope: CoroutineScope) = InviteCoDriverContract.create()

private fun Scope.createOrchestrator(params: ParametersHolder): InviteCoDriverViewOrchestrator {
    return InviteCoDriverViewOrchestrator.createOrchestrator(
        presentable = resolvePresentable(),
        navigation = get(),
        analytics = get(),
        generateInvitationLinkUseCase = InvitationCodeUseCase.build(userManagementRepository()),
        vin = InviteCoDriverView.vinFromArguments(get<Fragment>().requireArguments()),
        getAuthorizedUserUseCase = get(),
        getManageableCarUseCase = getManageableCarUseCase(),
        supportsCodriverInviteAsText = supportsCodriverInviteAsText,
        sendRefreshDriverListEventUseCase = get(),
        viewCoroutineScope = get(),
    )
}
