/*
 * Builds a Koin module whose view scope, keyed by VeldaNoParams, supplies the screen's name,
 * navigator, analytics, view data mapper and orchestrator. The pricing mappers registered at the
 * end feed the scoped state factory. The view data mapper pulls that factory together with the
 * coroutine scope it is handed. The orchestrator instead receives use cases and the order id read
 * from the hosting fragment.
 */
package com.galrebex.insurance.ui.newcarsales.veldano

import androidx.fragment.app.Fragment

import veldano.VeldaNoStateFactory
import veldano.createVeldaNoStateFactory

import org.koin.core.module.Module
import org.koin.dsl.module

import insurance.pricing.AddonsMapper
import insurance.pricing.MileageMapper
import insurance.pricing.PriceMapper
import insurance.pricing.createAddonsMapper
import insurance.pricing.createMileageMapper
import insurance.pricing.createPriceMapper

import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped

fun module(): Module = module {
    viewScope<VeldaNoParams> {
        screenName { screenName }
        navigation {
            VeldaNoNavigator(
                backNavigation = get(),
                navigation = get(),
                webBrowserNavigation = get(),
            )
        }
        analytics {
            VeldaNoViewAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
                ecommerceAnalytics = get(),
                ecommerceInsuranceOfferUseCase = get(),
                inAppMessageAnalytics = get()
            )
        }
        // Resolves the state factory from this same view scope, so it relies on the scoped
        // registration further down; the lambda's coroutine scope is passed straight through to
        // the contract.
        viewDataMapper { coroutineScope ->
            val dataSource = get<VeldaNoStateFactory>()
            VeldaNoViewContract.create(dataSource, coroutineScope)
        }
        orchestrator {
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle, so this screen must be opened with one for the orchestrator to be built.
            VeldaNoView.createVeldaNoView(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                createNewQuoteUseCase = get(),
                getQuoteUseCase = get(),
                getAuthorizedUserUseCase = get(),
                createInsuranceOrderUseCase = get(),
                // The order id travels in the hosting fragment's arguments
                displayOrderId = VeldaNoParams.orderIdFrom(get<Fragment>().requireArguments())
            )
        }
        // Each get() resolves by the expected parameter type, so the total price, mileage selector
        // and addons mappers come from the scoped bindings just below.
        scoped<VeldaNoStateFactory> {
            VeldaNoStateFactory.createVeldaNoStateFactory(
                totalPriceMapper = get(),
                mileageSelectorUiMapper = get(),
                addonsUiMapper = get(),
                insuranceErrorUiMapper = get()
            )
        }
        // The price and addons mappers both take whatever priceFormatter the enclosing container
        // provides.
        scoped<PriceMapper> {
            PriceMapper.createPriceMapper(
                priceFormatter = get()
            )
        }
        scoped<MileageMapper> {
            MileageMapper.createMileageMapper()
        }
        scoped<AddonsMapper> {
            AddonsMapper.createAddonsMapper(
                priceFormatter = get()
            )
        }
    }
}

/**
 * Value returned by the screenName definition at the top of the view scope.
 */
private const val screenName: String = "insurance selection"
