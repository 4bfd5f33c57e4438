/*
 * Shows the software-download consent banner for one VIN inside a ParchComposable, with analytics
 * built from that VIN, giving the view an orchestrator and view data fetched with get.
 */
package com.galrebex.car.software.ui.consent.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

@Composable
public fun CarSoftwareDownloadConsentBannerComponent(modifier: Modifier = Modifier, vin: Vin) {
    ParchComposable(
        analytics = Analytics(vin),
    ) {
        val consentNavigation = get<CarSoftwareDownloadConsentBannerOrchestrator>()
        val viewData = get<CarSoftwareDownloadConsentBannerPresentation.ViewData>()

        // The caller's modifier goes to the inner view, not to the ParchComposable wrapper.
        CarSoftwareDownloadConsentBannerView(
            modifier = modifier,
            orchestrator = consentNavigation,
            viewData = viewData,
        )
    }
}
