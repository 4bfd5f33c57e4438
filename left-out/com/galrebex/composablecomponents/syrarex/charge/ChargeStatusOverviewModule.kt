/*
 * Declares the dependency module for the charge status overview, where each block registers one
 * factory and the factories resolve their arguments with get() from the same container. The
 * navigation factory reads a feature flag to choose its navigator sources, and the orchestrator
 * factory combines container lookups with direct feature checks.
 */
package com.galrebex.composablecomponents.syrarex.charge

import chargecache.ChargeStatusCache
import chargecache.invoke
import chargestatus.ChargeStatusApi
import chargestatus.ChargeStatusRepository
import chargestatus.invoke
import com.galrebex.car.information.domain.carInformationUseCases
import com.galrebex.featureflags.features.car.charge.supportsNewChargeView
import com.galrebex.featureflags.features.navigation.createSupportsComposeNavigationJob3
import logging.Logger
import com.galrebex.navigation.composeNavigation
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.composeNavigator
import kotlinx.coroutines.runBlocking

/**
 * Koin module with the scoped dependencies of the charge status overview.
 */
fun chargeStatusOverviewModule() = composeModule<Analytics> {

    navigation {
        // Resolves the compose navigation feature flag synchronously.
        val supportsComposeNavigationJob3 = runBlocking { createSupportsComposeNavigationJob3()() }
        // runBlocking holds the resolving thread until the flag returns; when true both arguments
        // come from the compose helpers, otherwise both are resolved from the container.
        AppointmentSummaryViewDataMapper(
            if (supportsComposeNavigationJob3) composeNavigator() else get(),
            if (supportsComposeNavigationJob3) composeNavigation() else get(),
        )
    }

    analytics {
        AnalyticsTest(screenName(), get(), firebaseScreenName())
    }

    viewDataMapper {
        AppointmentSummaryOrchestratorFactory(get(), get())
    }

    scoped {
        // Definition order does not matter, since get() resolves only when an entry is requested.
        ChargeStatusRepository(get())
    }

    scoped {
        ChargeStatusApi(get())
    }

    scoped {
        // Logger is passed as an object reference rather than resolved from the container.
        ChargeStatusCache(get(), Logger)
    }

    orchestrator {
        AppointmentSummaryNavigation(
            get<Analytics>().provider(),
            get(),
            get(),
            get(),
            carInformationUseCases(),
            get(),
            get(),
            supportsNewChargeView(),
            get(),
        )
    }
}
