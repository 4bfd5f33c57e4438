package com.galrebex.braderel.ui.startchargingscreen

import androidx.fragment.app.Fragment
import com.galrebex.network.region.domain.regionFlowProvider
import couponflags.couponsByLocationFlag
import couponflags.couponsFlag
import org.koin.core.module.Module
import org.koin.dsl.module
import regionflags.vehicleRegionFlag
import remotestartflags.remoteStartDanaosFlag
import tariffflags.danaosTariffsFlag
import app.di7.ScopeDslWrapper as ViewScopeDsl
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import viewscope.getViewActions
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Definitions are resolved per StartChargingFragment view scope, not shared across screens.
 */
fun ViewScopeDsl.declareViewScopeDefinitions() {

    // Read back through getAnalyticsScreenName() when building the analytics below.
    screenName { "app charge confirmation" }

    navigation { StartNordaTia(get(), get()) }

    // The screen name and screen method are separate strings, and each is passed on as given.
    analytics {
        StartChargingAnalytics(
            screenName = getAnalyticsScreenName(),
            analytics = get(),
            screenMethod = "app charge start stop",
        )
    }

    viewDataMapper { coroutineScope -> StartChargingContract.createViewDataMapper(coroutineScope) }

    // Both parameters and vin call requireArguments(), which throws IllegalStateException if the
    // fragment was created without arguments.
    orchestrator {
        StartChargingOrchestrator.create(
            viewActions = getViewActions(),
            navigation = get(),
            analytics = get(),
            parameters = StartChargingFragment.getChargingConnector(get<Fragment>().requireArguments()),
            coroutineScope = get(),
            getMarketUseCase = get(),
            getPaymentOptionsUseCase = get(),
            startChargingSessionUseCase = get(),
            getChargingSessionUseCase = get(),
            saveChargingSessionUseCase = get(),
            getIsRemoteStartDanaosEnabled = remoteStartDanaosFlag(this),
            getDanaosBradeRelStatusUseCase = get(),
            startDanaosBradeRelUseCase = get(),
            getDanaosTariffsUseCase = get(),
            pollChargingSessionUseCase = get(),
            stopChargingSessionUseCase = get(),
            getTariffsUseCase = get(),
            isUserInDebtUseCase = get(),
            getInvoiceOptionSelectedUseCase = get(),
            bradeRelUseCase = get(),
            regionFlow = regionFlowProvider(this),
            vin = StartChargingFragment.getVin(get<Fragment>().requireArguments()),
            getCouponsByLocationIdUseCase = get(),
            vehicleRegionFlag = vehicleRegionFlag(this),
            danaosTariffsFlag = danaosTariffsFlag(this),
            couponsByLocationFlag = couponsByLocationFlag(this),
            couponsFlag = couponsFlag(this),
        )
    }
}

object StartChargingScreenModule {
    public fun createModule(): Module = module {
        // The scope is tied to StartChargingFragment, so get<Fragment>() above resolves to that
        // fragment.
        viewScope<StartChargingFragment> { declareViewScopeDefinitions() }
    }
}
