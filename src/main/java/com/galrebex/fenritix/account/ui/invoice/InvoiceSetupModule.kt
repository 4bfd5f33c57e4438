/*
 * Registers with Koin the pieces of the invoice setup screen: screen name, back navigation,
 * analytics, the view data mapper and the orchestrator. The orchestrator resolves the other
 * bindings and the use cases through get() and takes the VIN from the destination. The destination
 * must therefore be resolvable inside this scope.
 */
package com.galrebex.fenritix.account.ui.invoice

import com.galrebex.navigation.destinations.publicharging.registration.InvoiceSetupDestination
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

// Screen scope keyed by the invoice setup destination
fun invoiceSetupModule() = module {
    parchScope<InvoiceSetupDestination> {
        screenName { "public charging invoice setup" }
        navigation {
            InvoiceBackNavigation(backNavigation = get())
        }
        analytics {
            // The screen name given to analytics comes from getScreenName rather than a repeated
            // literal.
            InvoiceSetupAnalytics(getScreenName(), get())
        }
        // The coroutine scope handed to this block is passed straight to the contracts' mapper
        // factory.
        viewDataMapper { coroutineScope ->
            InvoiceSetupContracts.createViewDataMapper(
                coroutineScope,
            )
        }
        orchestrator {
            // Typed explicitly so get() resolves the destination, whose VIN the orchestrator
            // needs.
            val destination: InvoiceSetupDestination = get()
            InvoiceSetupOrchestrator.createInvoiceSetupOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                getInvoiceOptionsUseCase = get(),
                getInvoiceOptionSelectedUseCase = get(),
                saveInvoiceOptionSelectedUseCase = get(),
                getMarketUseCase = get(),
                vin = destination.vin,
            )
        }
    }
}
