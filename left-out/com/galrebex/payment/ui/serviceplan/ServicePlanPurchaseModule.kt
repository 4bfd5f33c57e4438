/*
 * Builds a Koin module with one view scope for ServicePlanPurchaseView that wires the screen's
 * navigation, analytics, price formatting, mappers and orchestrator. The screen name declared
 * first is read back by the analytics factory. The orchestrator reads the VIN from the hosting
 * fragment's arguments and passes it to both its view data mapper and the purchase flow.
 */
package com.galrebex.payment.ui.serviceplan

import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getAttemptLimit
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.routeConfig
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.Navigator
import com.galrebex.subscriptions.domain.usecase.offersRef
import com.galrebex.subscriptions.domain.usecase.loadOffersRef
import com.galrebex.utils.dateformatter.getMediumDateFormatterQualifier
import com.galrebex.car.information.domain.getCarInformation
import com.galrebex.payment.domain.usecase.getTermsAndConditions
import com.galrebex.payment.ui.purchase.purchaseFlow
import androidx.fragment.app.Fragment
import org.koin.dsl.bind
import org.koin.dsl.module
import checkout.CheckoutViewDataMapper
import checkout.create
import receipt.ReceiptSummaryMapper
import receipt.create
import pricing.PriceFormatter
import pricing.create

fun servicePlanPurchaseModule() = module {
    viewScope<ServicePlanPurchaseView> {
        // getScreenName() returns this string to the analytics factory below, so changing it
        // changes the name the analytics object receives.
        declareScreenName { "service_plan_purchase" }

// Navigation
        navigation {
            // All three arguments are resolved by type from the scope, with the first wrapped by
            // Navigator.create.
            AppointmentSummaryNavigation(
                navigator = Navigator.create(get()),
                navigation = get(),
                contactStringProvider = get(),
            )
        }

// Analytics
        analytics {
            ServicePlanPurchaseAnalytics(
                screenName = getScreenName(),
                tracker = get(),
                formatter = get(),
                invoiceListUseCase = get(),
            )
        }

// Format
        scoped {
            // The qualifier selects the medium date formatter binding rather than an unqualified
            // one of the same type.
            PriceFormatter.create(
                nativeFormatter = get(),
                dateFormatter = get(getMediumDateFormatterQualifier()),
            )
        }

// Mappers
        scoped { ReceiptSummaryMapper.create(receiptMapper = get()) }
        // The seven get() calls are resolved by the parameter types of
        // CheckoutViewDataMapper.create. Each one needs a matching binding here or in a parent
        // scope, or resolution fails when the mapper is first requested.
        scoped {
            CheckoutViewDataMapper.create(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }

// View data mapper
        declareViewDataMapper { scope -> ChargingSummaryOrchestrator.create(get(), scope) }

// Orchestrator
        orchestrator<AppointmentSummaryViewDataMapper> {
            // requireArguments throws IllegalStateException if the fragment has no arguments, so
            // the screen must be opened with a bundle that getVin can read.
            val vin = ServicePlanPurchaseView.getVin(get<Fragment>().requireArguments())
            // The same vin goes to the mapper and to purchaseFlow, which keeps both tied to one
            // car. The bind below also exposes this instance as a BackPressHandler.
            AppointmentSummaryViewDataMapper.create(
                routeConfig = routeConfig(),
                navigation = get(),
                analytics = get(),
                attemptLimit = getAttemptLimit(),
                vin = vin,
                loadOffers = loadOffersRef(),
                offers = offersRef(),
                loadPaymentMethodsUseCase = get(),
                addCardDetailsUseCase = get(),
                termsAndConditions = getTermsAndConditions(),
                loadVatCodesUseCase = get(),
                loadPaymentSetupUseCase = get(),
                carInformation = getCarInformation(),
                purchaseFlow = purchaseFlow(vin, get()),
            )
        } bind BackPressHandler::class
    }
}
