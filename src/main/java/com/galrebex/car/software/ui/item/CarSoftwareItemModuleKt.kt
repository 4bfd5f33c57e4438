/*
 * Registers the car software item's navigation, analytics, view data mapper and orchestrator in
 * one Koin scope. The orchestrator is built from the params' VIN plus collaborators that are
 * resolved from the same scope.
 */
package com.galrebex.car.software.ui.item

import com.galrebex.car.software.ui.utils.RelativeTimeFormatter
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

// Definitions live in the scope keyed by CarSoftwareItemParams.
internal fun carSoftwareItemModule(): Module =
    parchScope<CarSoftwareItemParams> {
        navigation {
            // Both constructor arguments, the screen closer and the navigation controller, are
            // resolved from the scope.
            CarSoftwareItemNavigation(get(), get())
        }

        analytics {
            CarSoftwareScreen(getAnalyticsScreenName(), get())
        }

        // The coroutine scope comes in as the lambda argument. Each mapper gets a new
        // RelativeTimeFormatter built with the Android context.
        viewDataMapper { coroutineScope ->
            CarSoftwareItemContract.createViewDataMapper(
                RelativeTimeFormatter(context = androidContext()),
                coroutineScope
            )
        }

        orchestrator {
            // The scope's params supply the VIN that the orchestrator works on. Every other
            // argument below is resolved by type from the scope.
            val params: CarSoftwareItemParams = get()
            CarSoftwareItemOrchestrator.createCarSoftwareItemOrchestrator(
                vin = params.vin,
                presentable = get(),
                navigation = get(),
                analytics = get(),
                carInformationFlowUseCase = get(),
                isOtaRemoteInstallScheduleEnabledUseCase = get(),
                getOtaSwInfoStateFlow = get(),
                getOtaInstallTimer = get(),
                carSoftwareReleaseNotesAvailableUseCase = get(),
                viewCoroutineScope = get(),
            )
        }
    }
