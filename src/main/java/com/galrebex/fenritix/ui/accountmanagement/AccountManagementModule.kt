/*
 * Declares the Koin definitions for the account management screen. All of them are scoped to an
 * AccountManagementView2 instance, so each fragment gets its own navigator, analytics, view data
 * mapper and orchestrator, and these are dropped with that scope. The orchestrator is assembled
 * from use cases and values already available in the scope. It is also bound as Orchestrator, so
 * it can be looked up by that general type.
 */
package com.galrebex.fenritix.ui.accountmanagement

import androidx.fragment.app.Fragment
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.Orchestrator
import app.featureflags.mapping.supportsFenriTixTaiwanV2 as getFenriTixTaiwanV2Flag
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.ScopeDslWrapper
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

internal fun module(): Module = module {
    // Definitions live in the scope of the account management fragment
    scope<AccountManagementView2> {
        ScopeDslWrapper(this).registerViewScopeDefinitions()
    }
}

private fun ScopeDslWrapper.registerViewScopeDefinitions() {
    screenName { "public charging settings" }
    // Because this is scoped, the orchestrator and anything else in this fragment scope share one
    // navigator.
    scopeDsl.scoped<AccountManagementNavigator> { createNavigation() }
    scopeDsl.scoped<AccountManagementAnalytics> { createAnalytics() }
    viewDataMapper { createViewDataMapper() }
    scopeDsl.scoped<AccountManagementView> {
        // get() resolves each argument by the parameter's declared type.
        AccountManagementView.buildOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            getFenriTixEligibilityStateUseCase = get(),
            getPaymentOptionUseCase = get(),
            removePaymentOptionUseCase = get(),
            getMetaDataUseCase = get(),
            getMarketUseCase = get(),
            getSelectedRegionFlow = getSelectedRegionFlowProvider(),
            vin = AccountManagementView2.vinFromArguments(get<Fragment>().requireArguments()),
            supportsFenriTixTaiwanV2 = getFenriTixTaiwanV2Flag(),
        )
    } bind Orchestrator::class
}

private fun Scope.createNavigation() = AccountManagementNavigator(
    backNavigation = get(),
    navigation = get(),
)

private fun Scope.createAnalytics() = AccountManagementAnalytics(
    screenName = getAnalyticsScreenName(),
    baseAnalytics = get(),
)

private fun Scope.createViewDataMapper() =
    AccountManagementContract.createViewModel()
