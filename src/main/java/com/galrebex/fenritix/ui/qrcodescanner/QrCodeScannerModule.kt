/*
 * Declares the QR code scanner's dependencies scoped to QrCodeScannerView: a scoped string,
 * navigation built from a NavigationController and a ScreenCloser, and analytics. It also declares
 * a view model created with a coroutine scope and a QrCodeScannerView2 orchestrator built from all
 * of these.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import androidx.fragment.app.Fragment
import com.galrebex.featureflags.features.fenritix.scantocharge.getScanToChargeConfiguration
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope

fun qrCodeScannerModule() = viewScope<QrCodeScannerView> {
    declareScopedString { "qrCodeScanner_view" }

    navigation {
        QrCodeScannerNavigation(
            navigation = get(),
            backNavigation = get()
        )
    }
    analytics {
        QrCodeScannerAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get()
        )
    }

    // The declaration hands this lambda a coroutine scope, which is passed on to the internal
    // factory.
    declareViewModel { coroutineScope -> QrCodeScannerContract.newViewDataMapper(coroutineScope) }
    orchestrator {
        // Along with the resolved presentable and the typed get() lookups, the orchestrator
        // receives the selected-region flow provider, the scan-to-charge configuration and the
        // VIN.
        QrCodeScannerView2.createQrCodeScannerView(
            resolvePresentable(),
            get(),
            get(),
            get(),
            getSelectedRegionFlowProvider(),
            getScanToChargeConfiguration(),
            get(),
            QrCodeScannerView.parseVin(get<Fragment>().requireArguments()),
        )
    }
}
