/*
 * Wires the invoice item into Koin under a scope tied to InvoiceVinProvider. It registers the
 * navigator, analytics, presentable and orchestrator so the orchestrator can resolve the others by
 * type.
 */
package com.galrebex.fenritix.account.ui.profile.item.invoice

import org.koin.dsl.module

import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper

internal fun invoiceModule() = module {
    parchScope<InvoiceVinProvider> {
        navigation {
            InvoiceNavigatorImpl(
                navigation = get(),
                backNavigation = get(),
            )
        }
        analytics {
            // Analytics gets the screen name plus one more dependency resolved from the scope.
            InvoiceItemAnalytics(getAnalyticsScreenName(), get())
        }
        viewDataMapper {
            InvoiceItemContract.createInvoiceItemPresentable()
        }
        orchestrator {
            // The VIN is read from the scoped provider once, when the orchestrator is built, and
            // passed in as a value.
            val vinProvider = get<InvoiceVinProvider>()
            InvoiceItemOrchestrator.createInvoiceItemOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                vin = vinProvider.vin,
                getInvoiceOptionSelectedUseCase = get(),
                viewCoroutineScope = get(),
            )
        }
    }
}
