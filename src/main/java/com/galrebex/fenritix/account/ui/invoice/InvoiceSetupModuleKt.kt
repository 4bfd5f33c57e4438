/*
 * Registers the invoice setup screen's objects inside the Koin scope of InvoiceSetupFragment: a
 * screen name string, back navigation, analytics, a view model built around the view-data mapper,
 * and the orchestrator. The orchestrator definition gathers the others from the same scope. It
 * also takes the shared ScreenCloser, ScreenEventTracker, CoroutineScope and four invoice use
 * cases, plus the vehicle VIN read from the fragment's arguments.
 */
package com.galrebex.fenritix.account.ui.invoice

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.usecase.GetInvoiceOptionSelectedUseCase
import com.galrebex.fenritix.domain.usecase.GetInvoiceOptionsUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.SaveInvoiceOptionSelectedUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable

/**
 * Each definition here is scoped, so one instance lives per fragment scope and every lookup within
 * that scope shares it.
 */
fun registerViewScope(viewScope: ScopeDslWrapper) {
    viewScope.declareScopedString { screenName() }
    viewScope.scopeDsl.scoped<InvoiceBackNavigation> { navigation() }
    viewScope.scopeDsl.scoped<InvoiceSetupAnalytics> { analytics() }
    viewScope.declareViewModel { coroutineScope ->
        viewDataMapper(
            coroutineScope
        )
    }
    // Binding to Orchestrator lets code that asks for the generic Orchestrator type receive this
    // same scoped instance.
    viewScope.scopeDsl.scoped<InvoiceSetupOrchestrator> { orchestrator() } bind Orchestrator::class
}

private fun Scope.screenName(): String = "public charging invoice setup"

private fun Scope.navigation(): InvoiceBackNavigation =
    InvoiceBackNavigation(backNavigation = get<ScreenCloser>())

private fun Scope.analytics(): InvoiceSetupAnalytics =
    InvoiceSetupAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get<ScreenEventTracker>()
    )

private fun Scope.viewDataMapper(coroutineScope: CoroutineScope): InvoiceSetupContracts.InvoiceSetupPresentable =
    InvoiceSetupContracts.createViewDataMapper(
        coroutineScope = coroutineScope
    )

/**
 * requireArguments throws if the fragment has no arguments, so the fragment must be given
 * arguments holding the VIN before the orchestrator is resolved.
 */
private fun Scope.orchestrator(): InvoiceSetupOrchestrator =
    InvoiceSetupOrchestrator.createInvoiceSetupOrchestrator(
        presentable = resolvePresentable(),
        navigation = get<InvoiceBackNavigation>(),
        analytics = get<InvoiceSetupAnalytics>(),
        viewCoroutineScope = get<CoroutineScope>(),
        getInvoiceOptionsUseCase = get<GetInvoiceOptionsUseCase>(),
        getInvoiceOptionSelectedUseCase = get<GetInvoiceOptionSelectedUseCase>(),
        saveInvoiceOptionSelectedUseCase = get<SaveInvoiceOptionSelectedUseCase>(),
        getMarketUseCase = get<GetMarketUseCase>(),
        vin = InvoiceSetupFragment.vinFromArguments(get<Fragment>().requireArguments()),
    )

/**
 * The definitions of this module exist only inside an InvoiceSetupFragment scope.
 */
fun InvoiceSetupModule(): Module = module {
    scope<InvoiceSetupFragment> {
        registerViewScope(ScopeDslWrapper(this))
    }
}
