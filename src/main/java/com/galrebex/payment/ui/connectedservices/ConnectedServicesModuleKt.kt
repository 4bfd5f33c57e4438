/*
 * Registers the dependency definitions for the connected-services purchase screen. A single shared
 * lambda declares the screen name, analytics, offer formatter, presenter, orchestrator and
 * navigation. It is applied once in the scope keyed by ConnectedServicesPurchaseDestination and
 * again inside the fragment's view scope. The orchestrator and navigator take the VIN, previous
 * route and inclusive flag from whichever destination the current scope resolves.
 */
package com.galrebex.payment.ui.connectedservices

import com.galrebex.markets.domain.usecase.termsOfPurchaseUrlProvider
import com.galrebex.navigation.destinations.payment.ConnectedServicesPurchaseDestination
import com.galrebex.payment.ui.common.factory.DateFormatType
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.ParchScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.subscription.pricing.SubscriptionOfferFormatter
import app.subscription.pricing.createSubscriptionOfferFormatter
import app.payment.mapper.PriceMapper
import org.koin.core.qualifier.named
import payment.di.fixedDurationPriceQualifier
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull

internal fun connectedServicesModule() =
    parchScope<ConnectedServicesPurchaseDestination>(declareConnectedServicesPurchase).apply {
        // The tabs screen opens the purchase as a fragment (ConnectedServicesPurchaseView): the same definitions in the
        // fragment's own scope, with the destination it was opened for; it reads the held view data through its
        // presentation view model.
        viewScope<ConnectedServicesPurchaseView> {
            scopeDsl.scoped {
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, so the fragment must carry the bundle that the three getters read.
                val arguments = get<Fragment>().requireArguments()
                ConnectedServicesPurchaseDestination(
                    ConnectedServicesPurchaseView.getVin(arguments),
                    ConnectedServicesPurchaseView.getPreviousRoute(arguments),
                    ConnectedServicesPurchaseView.isInclusive(arguments),
                )
            }
            // Binds the view model store owner to the fragment, so view models obtained here live
            // only as long as that fragment.
            scopeDsl.scoped<ViewModelStoreOwner> { get<Fragment>() }
            viewDataMapper { get<ConnectedServicesPurchaseContract.ConnectedServicesPurchasePresenter>() }
            // Applies the shared declarations in this view scope, so their destination lookups
            // resolve the destination built from the fragment's arguments.
            declareConnectedServicesPurchase()
        }
    }

/**
 * Kept as a value so that parchScope can take it and the view scope can invoke it as a receiver
 * call. As a top-level property, it is initialized before connectedServicesModule can run.
 */
private val declareConnectedServicesPurchase: ParchScope.() -> Unit = {
        screenName { "" }

        navigation { ScreenCloser.create(get()) }

        analytics {
            ConnectedServicesPurchaseAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
                ecommerceAnalytics = get(),
                ecommerceSubscriptionUseCase = get(),
                inAppMessagesAnalytics = get(),
            )
        }

        scopeDsl.scoped {
            // Scoped, so each scope shares one formatter, with dates shown in the Exact format.
            SubscriptionOfferFormatter.createSubscriptionOfferFormatter(
                priceFormatter = get(),
                contractValidityFormatter = get(),
                dateFormatType = DateFormatType.Exact,
            )
        }

        viewDataMapper { coroutineScope ->
            ConnectedServicesPurchaseContract.createConnectedServicesPurchasePresenter(
                coroutineScope = coroutineScope,
                paymentMethodUiMapper = get(),
                vatUiMapper = get(),
                priceUiMapper = get(qualifier = fixedDurationPriceQualifier),
                paymentSummaryUiSectionFactory = get(),
                offerPricesMapper = PriceMapper(),
            )
        }

        orchestrator {
            val destination = get<ConnectedServicesPurchaseDestination>()
            // Most arguments are untyped get() calls, so their order must match
            // createOrchestrator's signature. The named qualifiers pick specific bindings. The
            // terms URL flow is wrapped to drop null emissions, and the locale is passed as a
            // language tag such as "en-US".
            ConnectedServicesPurchaseView.createOrchestrator(
                get(),
                destination.vin,
                get(),
                get(),
                get(named("LOAD_PAYMENT_INSTRUMENTS_V1")),
                get(named("GET_VALID_PAYMENT_INSTRUMENTS_V1")),
                termsOfPurchaseUrlProvider().let { termsUrl -> { vin: String -> termsUrl(vin).filterNotNull() } },
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                Locale.getDefault().toLanguageTag(),
                get(),
                get(named("CONFIGURE_PAYMENT_SETTINGS_V1")),
                get(),
                get(),
            )
        }

        navigation {
            val destination = get<ConnectedServicesPurchaseDestination>()
            // In the fragment scope, previousRoute and isInclusive are the values read from the
            // fragment's arguments.
            ConnectedServicesNavigator(get(), get(), destination.previousRoute, destination.isInclusive)
        }
    }
