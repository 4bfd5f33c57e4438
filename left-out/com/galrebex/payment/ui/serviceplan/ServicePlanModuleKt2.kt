/*
 * Registers the service plan purchase screen's Koin bindings, scoped to each
 * ServicePlanPurchaseView. Navigation, analytics, the mappers, the formatter and the confirmation
 * provider are scoped instances that feed the purchase state factory. The view data mapper then
 * uses that factory with a coroutine scope. The ServicePlanView takes the mapper and the offer id
 * from the fragment arguments, and is also bound as Orchestrator. Fragment arguments must be
 * present, since requireArguments throws otherwise.
 */
package com.galrebex.payment.ui.serviceplan

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.payment.domain.usecase.getDocumentsFunction
import com.galrebex.payment.ui.common.factory.DateFormatType
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import payment.confirmation.PaymentConfirmationProvider
import confirmation.paymentConfirmationProvider
import java.util.Locale
import offers.presentation.OfferSummaryMapper
import offers.presentation.PriceDescriptionMapper
import offers.createOfferSummaryMapper
import offers.createPriceDescriptionMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import payment.serviceBasedPriceQualifier
import app.subscription.pricing.SubscriptionOfferFormatter
import pricing.createSubscriptionOfferFormatter
import app.purchase.state.PurchaseStateFactory
import purchase.createServicePlanPurchaseStateFactory
import app.di7.ScopeDslWrapper
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped

public fun ServicePlanModule(): Module {
  return viewScope<ServicePlanPurchaseView> {
    declareViewScope()
  }
}

private fun ScopeDslWrapper.declareViewScope() {
  // This screen reports no screen name of its own
  screenName { "" }
  // previousRoute is read from the fragment arguments when the navigation is first requested in
  // the scope, and navigateBack later pops the stack back to it.
  scoped {
    ServicePlanNavigation(
      backNavigation = ScreenCloser.create(get<AndroidScreenHelper>()),
      navigation = get(),
      previousRoute = ServicePlanPurchaseView.getPreviousRoute(get<Fragment>().requireArguments())
    )
  }
  scoped {
    ServicePlanPurchaseAnalytics(
      screenName = getAnalyticsScreenName(),
      postEvent = get(),
      postPurchaseEvent = get(),
      getEcommerceOffer = get()
    )
  }
  // The price description mapper is created directly here rather than resolved from the container.
  scoped<OfferSummaryMapper> {
    OfferSummaryMapper.Companion.createOfferSummaryMapper(PriceDescriptionMapper.createPriceDescriptionMapper())
  }
  scoped<SubscriptionOfferFormatter> {
    // Dates in subscription offers use the Rounded format type.
    SubscriptionOfferFormatter.Companion.createSubscriptionOfferFormatter(priceFormatter = get(), contractValidityFormatter = get(), mode = DateFormatType.Rounded)
  }
  scoped<PaymentConfirmationProvider> {
    PaymentConfirmationProvider.paymentConfirmationProvider(descriptionMapper = get())
  }
  scoped<PurchaseStateFactory> {
    // Two offer summary mappers are resolved: the unqualified one and the one registered under
    // serviceBasedPriceQualifier.
    PurchaseStateFactory.Companion.createServicePlanPurchaseStateFactory(initialOfferSummaryMapperProvider = get(),
        alternateOfferSummaryMapperProvider = get(serviceBasedPriceQualifier),
        subscriptionOfferFormatterProvider = get(), paymentMethodsMapperProvider = get(),
        paymentConfirmationProvider = get(), planListMapperProvider = get(), vatDetailsMapperProvider =
        get())
  }
  viewDataMapper {
    // it is the coroutine scope that viewDataMapper supplies, passed on as coroutineScope.
    ServicePlanPurchaseContract.createDataMapper(purchaseStateFactory = get(), coroutineScope =
        it)
  }
  // The screen's view model, also registered as its Orchestrator
  scoped<ServicePlanView> {
    val offerId = ServicePlanPurchaseView.getOfferId(get<Fragment>().requireArguments())
    // The arguments are positional, so their order must match the factory's parameters. The named
    // qualifiers select the V1 payment-instrument and payment-settings bindings. The locale tag,
    // such as en-US, is fixed when the view is created.
    ServicePlanView.createServicePlanViewImpl(
      getViewDataMapper(),
      get(),
      get(),
      get(),
      offerId,
      get(),
      get(),
      get(named("LOAD_PAYMENT_INSTRUMENTS_V1")),
      get(named("GET_VALID_PAYMENT_INSTRUMENTS_V1")),
      getDocumentsFunction(),
      get(),
      get(),
      get(),
      get(),
      get(),
      get(),
      get(),
      get(named("CONFIGURE_PAYMENT_SETTINGS_V1")),
      Locale.getDefault().toLanguageTag(),
      get()
    )
  } bind Orchestrator::class
}
