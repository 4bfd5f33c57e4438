/*
 * Registers a Koin module that wires the connected services detail screen inside a parch scope
 * keyed by ConnectedServicesDetailDestination. Within that scope it supplies the screen name,
 * analytics, navigation, a view-data mapper and the orchestrator. The destination resolved in the
 * scope provides the previous route, the inclusive flag and the VIN. The orchestrator resolves the
 * navigation and analytics registered above it, so those definitions must stay in the same scope.
 * Feature flags come from imported helper functions and are passed on as objects.
 */
package com.galrebex.subscriptions.ui.connectedservices

import com.galrebex.markets.domain.usecase.vocSubscriptionUrlProvider
import com.galrebex.navigation.destinations.subscription.ConnectedServicesDetailDestination
import com.galrebex.payment.domain.usecase.GetPriceListUseCase
import com.galrebex.payment.domain.usecase.SelectPaymentProductUseCase
import com.galrebex.subscriptions.domain.usecase.GetConnectedServicesUseCase
import com.galrebex.subscriptions.domain.usecase.GetEcommerceSubscriptionUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductAssetsUseCase
import com.galrebex.subscriptions.ui.connectedservices.ConnectedServicesContract.ConnectedServicesView
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.payment.mapper.PriceMapper
import app.offer.text.OfferPriceText
import app.featureflags.subscriptions.supportsNASubscriptions
import app.featureflags.subscriptions.supportsNativeRenewal
import app.featureflags.subscriptions.supportsSubscriptionServiceOffer
import app.featureflags.subscriptions.supportsVocExpiryLimitation

/**
 * module {} builds a new Koin Module on each call, and it must be loaded before these definitions
 * can resolve.
 */
fun appRoot(): Module = module {
    // The definitions below read the destination with get<ConnectedServicesDetailDestination>() to
    // obtain route, inclusiveness and VIN.
    parchScope<ConnectedServicesDetailDestination> {
        // The screen name registered here is a fixed literal. Analytics does not read it and takes
        // its name from getAnalyticsScreenName instead.
        screenName {
            ""
        }

        // The screenName argument comes from the imported getAnalyticsScreenName helper, not from
        // the class method of the same name. The previous route feeds the class's own view-source
        // label.
        analytics {
            // Inside the class, previousRoute is matched against the detail destination's simple
            // name to pick either homescreen_popup or active services as the view-source label.
            ConnectedServicesAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
                ecommerceAnalytics = get(),
                ecommerceSubscriptionUseCase = get<GetEcommerceSubscriptionUseCase>(),
                previousScreen = get<ConnectedServicesDetailDestination>().previousRoute,
            )
        }

        // The back route and whether it is inclusive both come from the destination. Renewal
        // support is passed as the flag object itself.
        navigation {
            // getVocSubscriptionUrl receives the provider function's result, while the three
            // navigation collaborators are resolved by type from the container.
            ConnectedServicesDetailViewNavigation(
                backNavigation = get(),
                navigation = get(),
                webBrowserNavigation = get(),
                getVocSubscriptionUrl = vocSubscriptionUrlProvider(),
                supportsNativeRenewal = supportsNativeRenewal(),
                previousRoute = get<ConnectedServicesDetailDestination>().previousRoute,
                isInclusive = get<ConnectedServicesDetailDestination>().isInclusive,
            )
        }

        // The mapper gets the coroutine scope handed to this lambda and an OfferPriceText resolved
        // from the container.
        viewDataMapper<ConnectedServicesView> { coroutineScope ->
            ConnectedServicesContract.createDetailViewDataMapper(coroutineScope, get<OfferPriceText>())
        }

        // The presentable, navigation and analytics resolved here are the ones registered in this
        // scope. The destination's VIN is passed in.
        orchestrator {
            // The arguments are named, so their order here need not match the factory's. The VIN
            // is read from the destination when the orchestrator is created, and the three feature
            // flags arrive as checker and configuration objects, not booleans.
            ConnectedServicesDetailOrchestrator.createOrchestrator(
                presentable = presentable(),
                navigation = get<ConnectedServicesDetailViewNavigation>(),
                analytics = get<ConnectedServicesAnalytics>(),
                coroutineScope = get<CoroutineScope>(),
                supportsNASubscriptions = supportsNASubscriptions(),
                supportsSubscriptionServiceOffer = supportsSubscriptionServiceOffer(),
                getConnectedServicesUseCase = get<GetConnectedServicesUseCase>(),
                vin = get<ConnectedServicesDetailDestination>().vin,
                supportsVocExpiryLimitation = supportsVocExpiryLimitation(),
                getProductAssetsUseCase = get<GetProductAssetsUseCase>(),
                loadProductPricesUseCase = get<SelectPaymentProductUseCase>(),
                getPricesObservableUseCase = get<GetPriceListUseCase>(),
                connectedServicesPriceMapper = get<PriceMapper>(),
            )
        }
    }
}
