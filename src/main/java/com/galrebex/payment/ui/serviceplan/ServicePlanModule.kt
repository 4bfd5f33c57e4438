package com.galrebex.payment.ui.serviceplan

import com.galrebex.navigation.destinations.payment.ServicePlanPurchaseDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.payment.domain.usecase.getDocumentsFunction
import com.galrebex.payment.ui.common.factory.DateFormatType
import com.galrebex.presentation.ScreenCloser
import payment.confirmation.PaymentConfirmationProvider
import confirmation.paymentConfirmationProvider
import offers.presentation.OfferSummaryMapper
import offers.presentation.PriceDescriptionMapper
import offers.createAlternatePriceDescriptionMapper
import offers.createOfferSummaryMapper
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
import purchasestate.createServicePlanPurchaseStateFactory
import qualifiers.priceMapperQualifier
import app.subscription.pricing.SubscriptionOfferFormatter
import subscriptionpricing.createSubscriptionOfferFormatter
import java.util.Locale

internal fun servicePlanModule() = module {
    // Everything below is built per ServicePlanPurchaseDestination scope, so origin and vin come
    // from the destination that opened this flow.
    parchScope<ServicePlanPurchaseDestination> {
        screenName { "" }
        navigation {
            ServicePlanNavigation(
                ScreenCloser.create(get()),
                get(),
                get<ServicePlanPurchaseDestination>().origin
            )
        }
        analytics {
            ServicePlanPurchaseAnalytics(getAnalyticsScreenName(), get(), get(), get())
        }
        scoped {
            OfferSummaryMapper.createOfferSummaryMapper(
                PriceDescriptionMapper.createAlternatePriceDescriptionMapper()
            )
        }
        scoped {
            SubscriptionOfferFormatter.createSubscriptionOfferFormatter(get(), get(), DateFormatType.Rounded)
        }
        scoped {
            PaymentConfirmationProvider.paymentConfirmationProvider(get())
        }
        scoped {
            // Only the second argument is qualified: it receives the priceMapperQualifier binding,
            // not an unqualified definition of the same type.
            PurchaseStateFactory.createServicePlanPurchaseStateFactory(
                get(),
                get(priceMapperQualifier()),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        viewDataMapper { coroutineScope ->
            ServicePlanPurchaseContract.createDataMapper(get(), coroutineScope)
        }
        orchestrator {
            val destination = get<ServicePlanPurchaseDestination>()

            ServicePlanPurchaseOrchestrator.createOrchestrator(
                viewCallbacks = get(),
                navigation = get(),
                analytics = get(),
                coroutineScope = get(),
                vin = destination.vin,
                loadOffersUseCase = get(),
                getOfferUseCase = get(),
                loadPaymentInstrumentsUseCase = get(named("LOAD_PAYMENT_INSTRUMENTS_V1")),
                getPaymentInstrumentsUseCase = get(named("GET_PAYMENT_INSTRUMENTS_V1")),
                getDocumentsUseCase = getDocumentsFunction(this),
                clearCartUseCase = get(),
                getPriceOptionsUseCase = get(),
                paymentUseCase = get(),
                paymentCleanupUseCase = get(named("CONFIGURE_PAYMENT_SETTINGS_V1")),
                paymentFormActionUseCase = get(),
                textProvider = get(),
                getPaymentTypeMessageUseCase = get(),
                getPaymentInstrumentsNewUseCase = get(),
                languageTag = Locale.getDefault().toLanguageTag(),
                getProductAssetsUseCase = get()
            )
        } bind Orchestrator::class
    }
}
