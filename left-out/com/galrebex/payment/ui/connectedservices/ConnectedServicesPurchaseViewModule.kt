/*
 * Builds a Koin module whose definitions live in a ConnectedServicesPurchaseView scope and wire
 * its navigator, analytics, date formatting, checkout mapping, view data mapper, orchestrator and
 * appointment summary navigation. Most arguments are resolved with get() from this scope or its
 * parents, so any requested type without a definition makes resolution fail when first asked for.
 * Values read from the fragment's arguments bundle tie the orchestrator and navigation to how the
 * screen was opened.
 */
package com.galrebex.payment.ui.connectedservices

import androidx.fragment.app.Fragment
import com.galrebex.markets.domain.usecase.marketConfiguration
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.timeChecker
import com.galrebex.parch.dependencyinjection.viewDataHolder
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.payment.ui.common.factory.DateFormatType
import com.galrebex.payment.ui.common.mapper.CheckoutMapper
import com.galrebex.payment.ui.common.mapper.create
import com.galrebex.payment.ui.purchase.purchaseContract
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import com.galrebex.utils.dateformatter.getMediumDateFormatterQualifier
import destination.ConnectedServicesPurchaseDestination
import formatting.ConnectedServicesDateFormatter
import formatting.create
import mapping.CheckoutPriceMapper
import mapping.SummarySectionMapper
import org.koin.dsl.bind
import org.koin.dsl.module

fun connectedServicesPurchaseViewModule() = module {
    // Each scoped definition here yields one instance per view scope, reused by every consumer
    // inside that scope.
    viewScope<ConnectedServicesPurchaseView> {
        declareScreenName { "connected_services_purchase" }
        // Declaring the Navigator type explicitly lets later get() calls, such as the navigator
        // argument of AppointmentSummaryNavigation, resolve to this instance.
        scoped<Navigator> { Navigator.create(get<AndroidScreenHelper>()) }
        scoped { AnalyticsTest(getScreenName(), get(), get(), get()) }
        scoped {
            // Uses the formatter registered under the medium date qualifier, with the Exact format
            // type.
            ConnectedServicesDateFormatter.create(get(), get(getMediumDateFormatterQualifier()), DateFormatType.Exact)
        }

        scoped<CheckoutMapper> {
            CheckoutMapper.create(
                priceMapper = CheckoutPriceMapper(),
                stringProvider = get(),
            )
        }

        // The contract's mappers are resolved from this scope, so checkoutMapper receives the
        // CheckoutMapper defined just above.
        declareViewDataMapper { scope ->
            ConnectedServicesPurchaseContract.create(
                scope = scope,
                purchaseMapper = get(),
                sortMapper = get(),
                dateFormatter = get(),
                checkoutMapper = get(),
                summarySectionMapper = SummarySectionMapper(),
            )
        }

        // Also resolvable through the generic Orchestrator type.
        scoped {
            // requireArguments() throws if the fragment has no arguments bundle; the one vin read
            // here is passed to both the orchestrator and purchaseContract so both use the same
            // value.
            val vin = ConnectedServicesPurchaseView.getVin(get<Fragment>().requireArguments())
            ConnectedServicesPurchaseOrchestrator.create(
                viewDataHolder = viewDataHolder(),
                vin = vin,
                loadProductPricesUseCase = get(),
                loadPaymentDetailsUseCase = get(),
                loadPaymentMethodsUseCase = get(),
                addCardDetailsUseCase = get(),
                marketConfiguration = marketConfiguration(),
                loadVatCodesUseCase = get(),
                loadPaymentSetupUseCase = get(),
                getConnectedServicesUseCase = get(),
                appointmentDetailsPresentable = get(),
                analyticsProvider = get(),
                timeChecker = timeChecker(),
                appointmentSummaryContract = purchaseContract(vin = vin, fragment = get<Fragment>()),
            )
        } bind Orchestrator::class

        // Previous route and inclusive flag come from the same fragment arguments, so this
        // instance is configured by how the fragment was opened.
        scoped {
            AppointmentSummaryNavigation(
                navigator = get(),
                navigation = get(),
                contactVolvoStringProvider = get(),
                screenHelper = get(),
                destinationFragmentName = ConnectedServicesPurchaseDestination::class.simpleName.toString(),
                previousRoute = ConnectedServicesPurchaseView.getPreviousRoute(get<Fragment>().requireArguments()),
                isInclusive = ConnectedServicesPurchaseView.getIsInclusive(get<Fragment>().requireArguments()),
            )
        }
    }
}
