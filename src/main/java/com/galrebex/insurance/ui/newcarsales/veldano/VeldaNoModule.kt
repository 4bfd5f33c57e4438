package com.galrebex.insurance.ui.newcarsales.veldano

import androidx.fragment.app.Fragment

import veldano.VeldaNoStateFactory
import veldano.createVeldaNoStateFactory

import org.koin.core.module.Module
import org.koin.dsl.module

import insurance.pricing.AddonsMapper
import insurance.pricing.MileageMapper
import insurance.pricing.PriceMapper
import pricing.createAddonsMapper
import pricing.createMileageMapper
import pricing.createPriceMapper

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
        // Refers to the file-private constant at the bottom, not to the builder function of the
        // same name.
        screenName { screenName }
        navigation {
            VeldaNoNavigation(
                screenCloser = get(),
                navigationController = get(),
                webBrowserNavigation = get(),
            )
        }
        analytics {
            VeldaNoViewAnalytics(
                screenName = getAnalyticsScreenName(),
                screenEventTracker = get(),
                ecommerceTracker = get(),
                ecommerceItemUseCase = get(),
                analyticsTracker = get()
            )
        }
        viewDataMapper { coroutineScope ->
            val dataSource = get<VeldaNoStateFactory>()
            VeldaNoView.create(dataSource, coroutineScope)
        }
        orchestrator {
            // requireArguments() throws if the hosting fragment has no arguments, so this
            // orchestrator cannot be built without an order id.
            VeldaNoOrchestrator.createVeldaNoView(
                callbacks = resolvePresentable(),
                navigator = get(),
                analytics = get(),
                applicationScope = get(),
                mileageUseCase = get(),
                observeOrderUseCase = get(),
                getCurrentUserUseCase = get(),
                updateAddonsUseCase = get(),
                // The order id travels in the hosting fragment's arguments
                orderId = VeldaNoParams.orderIdFrom(get<Fragment>().requireArguments())
            )
        }
        // Scoped, so one state factory per view scope, shared by the view data mapper and built
        // from the mappers scoped below.
        scoped<VeldaNoStateFactory> {
            VeldaNoStateFactory.createVeldaNoStateFactory(
                priceMapper = get(),
                mileageMapper = get(),
                addonsMapper = get(),
                errorMapper = get()
            )
        }
        // Price and addon mappers each get a priceFormatter from outside this view scope, since
        // none is declared in this module.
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

private const val screenName: String = "insurance selection"
