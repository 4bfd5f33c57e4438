/*
 * Registers the invoice history screen's dependencies inside a Koin scope keyed by
 * InvoiceHistoryDestination, so each definition lives only as long as that destination's scope.
 * The navigator and analytics are scoped singletons built from shared services. The view data
 * mapper is built inside a HolderViewModel registered under a type qualifier. A second factory
 * pulls that view model's holder out of the ViewModelStore and exposes it under the contract's
 * supertypes. The orchestrator is built last and joins the actions, navigator, analytics, use
 * cases, the destination's vin and a coroutine scope.
 */
package com.galrebex.invoices.ui.invoicehistory

import com.galrebex.invoices.domain.usecase.GetNextInvoiceUseCase
import com.galrebex.invoices.domain.usecase.InvoiceHistoryUseCase
import com.galrebex.invoices.domain.usecase.PayInvoiceUseCase
import com.galrebex.navigation.destinations.invoices.InvoiceHistoryDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import app.pricing.PriceFormatter
import app.tracking.ScreenEventTracker
import kotlin.reflect.KClass

/**
 * Every definition goes into the scope DSL wrapped by the caller, so lookups only succeed from
 * within an InvoiceHistoryDestination scope.
 */
fun registerDefinitions(parchScope: ScopeDslOwner) {
    parchScope.declareScopedString { screenName(it) }

    // Scoped, so the orchestrator and any other consumer in this scope share one navigator
    // instance.
    parchScope.scopeDsl.scoped<InvoiceHistoryNavigator> { createNavigation(it) }

    parchScope.scopeDsl.scoped<InvoiceHistoryAnalytics> { createAnalytics(it) }

    // The view data mapper lives inside a view model registered under its own qualifier
    // and is exposed through every supertype of the contract.
    val viewDataMapperQualifier = TypeQualifier(InvoiceHistoryContract.ViewAndActions::class)
    // This factory is reached only through its qualifier, which keeps the raw view model apart
    // from the unqualified lookups below.
    parchScope.scopeDsl.factory<HolderViewModel<InvoiceHistoryContract.ViewAndActions>>(
        viewDataMapperQualifier,
        InvoiceHistoryViewModelFactory(viewDataMapperQualifier) { createViewDataMapper(it) },
    )
    // The declared type Any is never requested directly. The binds call lets a lookup of any
    // listed supertype run the provider, which hands back the holder kept in the view model store.
    parchScope.scopeDsl.factory<Any>(definition = InvoiceHistoryViewModelProvider(viewDataMapperQualifier))
        .binds(
            InvoiceHistoryContract.ViewAndActions::class.supertypes
                .map { it.classifier as KClass<*> }
                .toTypedArray(),
        )

    // The Orchestrator binding lets code that only knows the generic orchestrator type find this
    // scoped instance.
    parchScope.scopeDsl.scoped<InvoiceHistoryView> { createOrchestrator(it) }
        .bind(Orchestrator::class)
}

fun Scope.screenName(params: ParametersHolder): String {
    return ""
}

fun Scope.createNavigation(params: ParametersHolder): InvoiceHistoryNavigator {
    return InvoiceHistoryNavigator(
        backNavigation = get<ScreenCloser>(null, null),
        webBrowserNavigation = get<WebBrowserNavigation>(null, null)
    )
}

fun Scope.createAnalytics(params: ParametersHolder): InvoiceHistoryAnalytics {
    return InvoiceHistoryAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get<ScreenEventTracker>(null, null)
    )
}

fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): InvoiceHistoryContract.ViewAndActions {
    return InvoiceHistoryContract.createInvoiceHistoryDataMapper(
        coroutineScope = coroutineScope,
        priceFormatter = get<PriceFormatter>(null, null)
    )
}

fun Scope.createOrchestrator(params: ParametersHolder): InvoiceHistoryView {
    // The destination is the scope's own source, and its vin feeds the orchestrator below.
    val destination = get<InvoiceHistoryDestination>(null, null)
    return InvoiceHistoryView.createInvoiceHistoryOrchestrator(
        presentable = get<InvoiceHistoryContract.InvoiceHistoryActions>(null, null),
        navigation = get<InvoiceHistoryNavigator>(null, null),
        analytics = get<InvoiceHistoryAnalytics>(null, null),
        getNextInvoiceUseCase = get<GetNextInvoiceUseCase>(null, null),
        getInvoiceHistoryUseCase = get<InvoiceHistoryUseCase>(null, null),
        payInvoiceUseCase = get<PayInvoiceUseCase>(null, null),
        configurePaymentSettingsUseCase = get<PaymentCleanupUseCase>(named("CONFIGURE_PAYMENT_SETTINGS_V1"), null),
        vin = destination.vin,
        viewCoroutineScope = get<CoroutineScope>(null, null)
    )
}

/**
 * The returned module must be loaded before a scope for InvoiceHistoryDestination is opened, or
 * none of these definitions can be resolved.
 */
fun module(): Module {
    return module {
        scope<InvoiceHistoryDestination> {
            registerDefinitions(wrapScopeDsl(this))
        }
    }
}
