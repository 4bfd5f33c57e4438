/*
 * Koin wiring for the Visa payment screen: every definition is registered inside the scope tied to
 * FenriTixVisaPaymentDestination, so the screen name, navigation, analytics, view data and
 * orchestrator share one lifetime per destination.
 */
package com.galrebex.fenritix.ui.paymentmethod.visapayment

import com.galrebex.navigation.destinations.publicharging.FenriTixVisaPaymentDestination
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.di7.scopeDslOwner as wrapScopeDsl
import flags.supportsFenriTixInvoice
import org.koin.dsl.module

fun registerDefinitions(parchScope: ScopeDslOwner) {
    parchScope.screenName { "" }
    parchScope.navigation { VisaPaymentNavigation(get(), get()) }
    parchScope.analytics {
        VisaPaymentAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get()
        )
    }
    // The screen's view data comes from a new state holder built by the contract factory.
    parchScope.viewDataMapper { VisaPaymentContract.createStateHolder() }
    parchScope.orchestrator {
        // The destination resolved from this scope supplies the vin, and the invoice flag is read
        // once, when the orchestrator is created.
        val destination = get<FenriTixVisaPaymentDestination>()
        VisaPaymentViewOrchestrator.create(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            supportsFenriTixInvoice(),
            destination.vin,
            get()
        )
    }
}

internal fun createModule() =
    module {
        // Every definition lives in the scope tied to FenriTixVisaPaymentDestination and
        // goes away with it.
        scope<FenriTixVisaPaymentDestination> {
            // Wraps the Koin scope DSL so registerDefinitions can use the project's helpers.
            registerDefinitions(parchScope = wrapScopeDsl(this))
        }
    }
