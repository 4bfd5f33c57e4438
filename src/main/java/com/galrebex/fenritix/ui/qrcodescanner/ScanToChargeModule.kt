/*
 * Builds a Koin module that, inside the scope for FenriTixScanToChargeDestination, registers the
 * QR code scanner's screen name, navigation, analytics and view-data mapper, plus an orchestrator
 * that assembles the scanner view. Each get() is resolved from this scope, so every type it asks
 * for must be available there when the orchestrator runs.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import com.galrebex.featureflags.features.fenritix.scantocharge.getScanToChargeConfiguration
import com.galrebex.navigation.destinations.publicharging.FenriTixScanToChargeDestination
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun scanToChargeModule(): Module =
    module {
        parchScope<FenriTixScanToChargeDestination> {
            screenName { "qrCodeScanner_view" }

            navigation { QrCodeScannerNavigation(get(), get()) }
            // Analytics takes the screen name through getAnalyticsScreenName() rather than a
            // literal.
            analytics { QrCodeScannerAnalytics(getAnalyticsScreenName(), get()) }
            // The mapper receives the coroutine scope handed in by the caller, so its work follows
            // that scope's lifetime.
            viewDataMapper<QrCodeScannerContract.QrCodeScannerViewDataPresentable> { coroutineScope ->
                QrCodeScannerContract.newViewDataMapper(coroutineScope)
            }

            orchestrator {
                // The vin comes from the destination instance resolved in this scope, so the view
                // works with the vin the destination was opened with.
                QrCodeScannerView2.createQrCodeScannerView(
                    presentable = resolvePresentable(),
                    navigation = get(),
                    analytics = get(),
                    viewCoroutineScope = get(),
                    getRegionsFlow = getSelectedRegionFlowProvider(),
                    getScanToChargeConfiguration = getScanToChargeConfiguration(),
                    getLocationByQrCodeUseCase = get(),
                    vin = get<FenriTixScanToChargeDestination>().vin,
                )
            }
        }
    }
