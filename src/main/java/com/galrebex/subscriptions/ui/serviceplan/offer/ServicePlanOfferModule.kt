/*
 * Registers a Koin scope for the service plan offer destination that provides the screen name,
 * analytics, navigator, price formatter, offer state factory, view data mapper and orchestrator.
 * Each entry is resolved within that scope. The navigator and the orchestrator also read fields
 * from the destination object held by the scope. The formatter is created first so that the state
 * factory can receive it.
 */
package com.galrebex.subscriptions.ui.serviceplan.offer

import com.galrebex.navigation.destinations.subscription.ServicePlanOfferDestination
import app.pricing2.OfferPriceFormatter
import app.pricing2.ServicePlanOfferStateFactory
import app.pricing2.createOfferPriceFormatter
import app.pricing2.createServicePlanOfferStateFactory
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun servicePlanOfferModule(): Module = module {
    parchScope<ServicePlanOfferDestination> {
        screenName { "" }

        analytics {
            ServicePlanOfferAnalytics(
                screenName = getScreenName(),
                baseAnalytics = get(),
                ecommerceAnalytics = get(),
                ecommerceBestOfferUseCase = get()
            )
        }

        navigation {
            // The destination is resolved from the scope, so the navigator gets the previousRoute
            // of the destination that opened this screen.
            val destination: ServicePlanOfferDestination = get()
            ServicePlanOfferNavigator(
                backNavigation = get(),
                navigation = get(),
                previousRoute = destination.previousRoute,
            )
        }

        // This is scoped, so one formatter exists per destination scope and the state factory
        // below receives that same instance.
        scoped { OfferPriceFormatter.createOfferPriceFormatter(get()) }

        // The explicit type argument makes the state factory resolve the formatter registered just
        // above.
        scoped { ServicePlanOfferStateFactory.createServicePlanOfferStateFactory(get<OfferPriceFormatter>()) }

        // The presenter takes its coroutine scope from the DI scope, not from the supplied one.
        viewDataMapper { ServicePlanOfferContract.createViewDataMapper(get(), get()) }

        orchestrator {
            val destination: ServicePlanOfferDestination = get()
            // Every argument except vin comes from the scope; vin is taken from the destination
            // that opened this screen.
            ServicePlanOfferOrchestrator.create(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                coroutineScope = get(),
                vin = destination.vin,
                loadOffers = get(),
                getOffer = get(),
                getBestOfferByProduct = get(),
                getProductAssetsUseCase = get()
            )
        }
    }
}
