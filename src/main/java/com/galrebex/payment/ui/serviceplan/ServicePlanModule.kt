/*
 * Declares the Koin definitions for the service plan purchase screen, all held in the scope of a
 * ServicePlanPurchaseDestination. Each get() is resolved by type when its definition is requested,
 * so declaration order within the scope does not matter. The data mapper pulls the
 * PurchaseStateFactory declared here, and the orchestrator combines the destination's vin with use
 * cases resolved from the wider container.
 */
package com.galrebex.payment.ui.serviceplan

import com.galrebex.navigation.destinations.payment.ServicePlanPurchaseDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.payment.domain.usecase.getDocuments as getDocumentsFunction
import com.galrebex.payment.ui.common.factory.DateFormatType
import com.galrebex.presentation.ScreenCloser
import payment.confirmation.PaymentConfirmationProvider
import payment.confirmation.paymentConfirmationProvider
import offers.presentation.OfferSummaryMapper
import offers.presentation.PriceDescriptionMapper
import offers.presentation.createAlternatePriceDescriptionMapper
import offers.presentation.createOfferSummaryMapper
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.purchase.state.PurchaseStateFactory
import app.purchase.state.createServicePlanPurchaseStateFactory
import payment.di.serviceBasedPriceQualifier
import app.subscription.pricing.SubscriptionOfferFormatter
import app.subscription.pricing.createSubscriptionOfferFormatter
import java.util.Locale

/**
 * Each call builds a new Module, so it is loaded once rather than called per screen.
 */
internal fun servicePlanModule() = module {
    // Definitions below live per scope instance, and get<ServicePlanPurchaseDestination>() must be
    // resolvable inside it.
    parchScope<ServicePlanPurchaseDestination> {
        screenName { "" }
        navigation {
            // previousRoute is read from the destination when navigation is first built for this
            // scope.
            ServicePlanNavigation(
                ScreenCloser.create(get()),
                get(),
                get<ServicePlanPurchaseDestination>().previousRoute
            )
        }
        analytics {
            // The screen name comes from getAnalyticsScreenName, and the three other arguments are
            // resolved by type.
            ServicePlanPurchaseAnalytics(getAnalyticsScreenName(), get(), get(), get())
        }
        scoped {
            // The price description mapper is constructed inline, not taken from the container, so
            // this scope's summary mapper always uses the alternate one.
            OfferSummaryMapper.createOfferSummaryMapper(
                PriceDescriptionMapper.createAlternatePriceDescriptionMapper()
            )
        }
        scoped {
            // The date format is fixed to Rounded here, while the other two arguments come from
            // the container.
            SubscriptionOfferFormatter.createSubscriptionOfferFormatter(get(), get(), DateFormatType.Rounded)
        }
        scoped {
            // One confirmation provider exists per scope instance, shared by everything resolved
            // in it.
            PaymentConfirmationProvider.paymentConfirmationProvider(get())
        }
        scoped {
            // Only the second argument is qualified: it receives the serviceBasedPriceQualifier binding,
            // not an unqualified definition of the same type.
            PurchaseStateFactory.createServicePlanPurchaseStateFactory(
                get(),
                get(serviceBasedPriceQualifier),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        // The coroutine scope arrives as the lambda argument, while get() resolves the
        // PurchaseStateFactory scoped above.
        viewDataMapper { coroutineScope ->
            ServicePlanPurchaseContract.createDataMapper(get(), coroutineScope)
        }
        orchestrator {
            // The destination is fetched once so that only its vin is handed to the orchestrator.
            val destination = get<ServicePlanPurchaseDestination>()

            // The named qualifiers pick the V1 bindings, because an unqualified get() would not
            // match a named definition.
            ServicePlanView.createOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                vin = destination.vin,
                loadOffers = get(),
                getOffer = get(),
                loadPaymentInstrumentsUseCase = get(named("LOAD_PAYMENT_INSTRUMENTS_V1")),
                getPaymentInstrumentsUseCase = get(named("GET_PAYMENT_INSTRUMENTS_V1")),
                getDocumentsUseCase = getDocumentsFunction(),
                loadVatCodesUseCase = get(),
                getVatCodesUseCase = get(),
                paymentUseCase = get(),
                configurePaymentSettingsUseCase = get(named("CONFIGURE_PAYMENT_SETTINGS_V1")),
                cardNavigationFlowUseCase = get(),
                getSelectedCarMarketUseCase = get(),
                getPaymentErrorMessageUseCase = get(),
                getAddPaymentInstrumentStateUseCase = get(),
                localeLanguage = Locale.getDefault().toLanguageTag(),
                getProductAssetsUseCase = get()
            )
        } bind Orchestrator::class
    }
}
