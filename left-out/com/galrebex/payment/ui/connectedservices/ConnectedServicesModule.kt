/*
 * Registers the bindings for the connected services purchase screen in the view scope of
 * ConnectedServicesPurchaseFragment: a screen closer, analytics, an offer formatter, the
 * presenter, the orchestrator and the navigator. Most arguments are resolved with get(), so each
 * of those types must already be bound in the graph. Named qualifiers select the V1 payment
 * variants. The orchestrator and navigator read the vin, previous route and inclusive flag from
 * the fragment's arguments bundle.
 */
package com.galrebex.payment.ui.connectedservices

import androidx.fragment.app.Fragment
import com.galrebex.markets.domain.usecase.termsOfPurchaseUrlProvider
import com.galrebex.payment.ui.common.factory.DateFormatType
import com.galrebex.presentation.ScreenCloser
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import messaging.screenNameProvider
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import app.payment.mapper.PriceMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import app.subscription.pricing.SubscriptionOfferFormatter
import app.subscription.pricing.createSubscriptionOfferFormatter
import qualifiers.priceUiMapperQualifier
import java.util.Locale

fun connectedServicesModule(): Module = viewScope<ConnectedServicesPurchaseFragment> {
    screenName { "" }

    // Binds ScreenCloser, the type that the navigator's backNavigation parameter asks get() for.
    navigation<ScreenCloser> {
        ScreenCloser.create(get())
    }

    analytics<ConnectedServicesPurchaseAnalytics> {
        ConnectedServicesPurchaseAnalytics(
            screenName = screenNameProvider(),
            baseAnalytics = get(),
            ecommerceAnalytics = get(),
            ecommerceSubscriptionUseCase = get(),
            inAppMessagesAnalytics = get()
        )
    }

    // Offer dates on this screen are always formatted with DateFormatType.Exact, while the price
    // and contract validity formatters come from the container.
    scoped<SubscriptionOfferFormatter> {
        SubscriptionOfferFormatter.createSubscriptionOfferFormatter(
            priceFormatter = get(),
            contractValidityFormatter = get(),
            dateFormatType = DateFormatType.Exact
        )
    }

    // The presenter receives the coroutine scope that viewDataMapper passes to this block, and a
    // new PriceMapper is built for each presenter instead of being resolved.
    viewDataMapper { coroutineScope ->
        ConnectedServicesPurchaseContract.createConnectedServicesPurchasePresenter(
            coroutineScope = coroutineScope,
            paymentMethodUiMapper = get(),
            vatUiMapper = get(),
            paymentSummaryUiSectionFactory = get(),
            priceUiMapper = get(priceUiMapperQualifier()),
            offerPricesMapper = PriceMapper()
        )
    }

    orchestrator<ConnectedServicesPurchaseView> {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle,
        // so a missing bundle fails here instead of passing a missing vin on.
        val vin = ConnectedServicesPurchaseFragment.getVin(get<Fragment>().requireArguments())
        // localeLanguage is read once, when the orchestrator is built, as a language tag such as
        // "en-US", so this instance does not see a later change of the default locale. The V1
        // qualifiers match the V1 version the navigator uses for the Stripe add-card screen.
        ConnectedServicesPurchaseView.createOrchestrator(
            presentable = resolvePresentable(),
            vin = vin,

            loadProductPricesUseCase = get(),
            getPricesObservableUseCase = get(),
            loadPaymentInstrumentsUseCase = get(named("LOAD_PAYMENT_INSTRUMENTS_V1")),
            getPaymentInstrumentsUseCase = get(named("GET_VALID_PAYMENT_INSTRUMENTS_V1")),
            getTermsOfPurchaseUrl = termsOfPurchaseUrlProvider(),

            loadVatCodesUseCase = get(),
            getVatCodesUseCase = get(),
            getConnectedServicesUseCase = get(),

            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),

            paymentUseCase = get(),
            cardNavigationFlowUseCase = get(),

            getAddPaymentInstrumentStateUseCase = get(),
            getPaymentErrorMessageUseCase = get(),
            localeLanguage = Locale.getDefault().toLanguageTag(),
            resetVocStatusUseCase = get(),
            configurePaymentSettingsUseCase = get(named("CONFIGURE_PAYMENT_SETTINGS_V1")),
            getCarMarketUseCase = get(),
            getProductAssetsUseCase = get()
        )
    }

    // previousRoute and isInclusive come from the same arguments bundle and are passed unchanged
    // into both confirmation destinations.
    navigation<ConnectedServicesNavigator> {
        ConnectedServicesNavigator(
            backNavigation = get(),
            navigation = get(),
            previousRoute = ConnectedServicesPurchaseFragment.getPreviousRoute(get<Fragment>().requireArguments()),
            isInclusive = ConnectedServicesPurchaseFragment.isInclusive(get<Fragment>().requireArguments()),
        )
    }
}
