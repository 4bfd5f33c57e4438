/*
 * Wires the register screen into a Koin scope tied to RegisterFragment. Each entry in createModule
 * supplies one piece: screen name, navigator, analytics, view data mapper and orchestrator. The
 * orchestrator factory then pulls the other pieces back out of the same scope with get(). The VIN
 * is read from the fragment's arguments, so requireArguments throws if the fragment has none when
 * the orchestrator is resolved.
 */
package com.galrebex.fenritix.account.ui.register

import android.content.Context
import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.fenritix.domain.usecase.getFenriTixEmailIdUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Each get() resolves from this fragment scope by the parameter's type, except the email ID use
 * case, which is passed as the imported symbol itself.
 */
private fun Scope.createOrchestrator(): RegisterView =
    RegisterView.createRegisterView(
        presentable = resolvePresentable(),
        navigation = get(),
        viewCoroutineScope = get(),
        chargePointUserRegistrationUseCase = get(),
        getUserEligibilityStateUseCase = get(),
        analytics = get(),
        getMarketUseCase = get(),
        vin = RegisterFragment.getVin(get<Fragment>().requireArguments()),
        getFenriTixEmailIdUseCase = getFenriTixEmailIdUseCase,
        getMetaDataUseCase = get(),
    )

private fun Scope.registerScreenName() = "public charging register"

private fun Scope.createNavigation(): RegisterNavigator = RegisterNavigator(
    backNavigation = get(),
    navigation = get(),
)

private fun Scope.createAnalytics() = RegisterScreenAnalytics(
    getAnalyticsScreenName(),
    get(),
    "public charging",
)

/**
 * The scope parameter is the value the viewDataMapper entry hands in as it.
 */
private fun Scope.createViewDataMapper(
    scope: CoroutineScope,
): RegisterView.RegisterViewModelAndView = RegisterView.createRegisterViewDataMapper(
    get<Context>(),
    scope,
)

fun createModule(): Module = viewScope<RegisterFragment> {
    screenName { registerScreenName() }
    navigation { createNavigation() }
    analytics { createAnalytics() }
    viewDataMapper { createViewDataMapper(it) }
    // bind makes this same RegisterView instance resolvable by the Orchestrator type too.
    orchestrator { createOrchestrator() } bind Orchestrator::class
}
