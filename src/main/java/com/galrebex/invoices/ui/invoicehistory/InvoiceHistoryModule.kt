/*
 * Registers Koin bindings in a view scope for InvoiceHistoryView2. The navigator, analytics, view
 * data mapper and orchestrator are created there, so each lives as long as one such scope. The
 * orchestrator gets its other dependencies through get, and its VIN comes from the hosting
 * fragment's arguments.
 */
package com.galrebex.invoices.ui.invoicehistory

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun invoiceHistoryViewScopeModule(): Module = module {
    viewScope<InvoiceHistoryView2> {
        screenName {
            ""
        }
        scopeDsl.scoped {
            InvoiceHistoryNavigator(
                backNavigation = get(),
                webBrowserNavigation = get(),
            )
        }
        scopeDsl.scoped {
            InvoiceHistoryAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }
        viewDataMapper { coroutineScope ->
            InvoiceHistoryContract.createInvoiceHistoryDataMapper(
                coroutineScope = coroutineScope,
                priceFormatter = get(),
            )
        }
        // The bind clause also makes this orchestrator resolvable as Orchestrator.
        scopeDsl.scoped {
            InvoiceHistoryView.createInvoiceHistoryOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                getNextInvoiceUseCase = get(),
                getInvoiceHistoryUseCase = get(),
                payInvoiceUseCase = get(),
                configurePaymentSettingsUseCase = get(named("CONFIGURE_PAYMENT_SETTINGS_V1")),
                vin = InvoiceHistoryView.getVin(get<Fragment>().requireArguments()),
                viewCoroutineScope = get(),
            )
        } bind Orchestrator::class
    }
}
