/*
 * Koin module that builds, per CaltaRenOfferView scope, the screen's navigation, analytics, state
 * factory, view data mapper and orchestrator. Most of these pieces are resolved with get() from
 * the same scope, so each must be registered for the orchestrator to be built. The route-dependent
 * values (previous route and vin) come from the hosting Fragment's arguments when each piece is
 * created.
 */
package com.galrebex.subscriptions.ui.caltaren.offer

import androidx.fragment.app.Fragment
import com.galrebex.payment.domain.usecase.getDocuments as getDocumentsFunction
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.warranty.offer.StateFactory
import app.warranty.offer.createStateFactory
import org.koin.core.module.Module
import org.koin.dsl.module

fun createCaltaRenOfferModule(): Module = module {
    viewScope<CaltaRenOfferView> {
        screenName { "" }
        // requireArguments() throws if the Fragment was created without arguments, so building
        // navigation fails for such a Fragment.
        navigation {
            CaltaRenOfferNavigation(
                backNavigation = get(),
                navigation = get(),
                webBrowserNavigation = get(),
                previousRoute = CaltaRenOfferView.getPreviousRoute(get<Fragment>().requireArguments()),
            )
        }
        analytics {
            CaltaRenOfferViewAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
                ecommerceAnalytics = get(),
                ecommerceBestOfferUseCase = get(),
            )
        }
        // Registered directly as scoped, so one state factory instance lives for the whole view
        // scope.
        scopeDsl.scoped {
            StateFactory.createStateFactory(
                productPriceMapper = get(),
            )
        }
        // The mapper is given the coroutine scope supplied by the viewDataMapper helper, so its
        // work is tied to that scope.
        viewDataMapper { coroutineScope ->
            CaltaRenOfferContract.toViewDataMapper(get(), coroutineScope)
        }
        orchestrator {
            // getDocumentsFunction() is called here rather than resolved from the container, and
            // vin is read from the Fragment arguments on each creation.
            CaltaRenOfferView2.createOrchestrator(
                presentable = getPresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                vin = CaltaRenOfferView.getVin(get<Fragment>().requireArguments()),
                loadOffers = get(),
                getOffer = get(),
                getDocumentsUseCase = getDocumentsFunction(),
                getBestOfferByProduct = get(),
                getProductAssetsUseCase = get(),
            )
        }
    }
}
