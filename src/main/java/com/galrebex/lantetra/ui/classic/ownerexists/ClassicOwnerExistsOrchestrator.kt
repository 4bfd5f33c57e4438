/*
 * Handles the owner-exists screen's clicks and lifecycle: each handler first records an analytics
 * event, then navigates or delegates. The market string and MCA flag come from the constructor and
 * are used unchanged on start and in navigation.
 */
package com.galrebex.lantetra.ui.classic.ownerexists

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ClassicOwnerExistsOrchestrator(
    private val presentable: ClassicAccountLinkingContracts.MarketListener,
    private val navigation: ClassicOwnerExistsNavigation,
    private val analytics: ClassicAccountLinkingAnalytics,
    private val carMarket: String,
    private val isMca: Boolean,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    ClassicOwnerExistsView {
    override fun onScanCodeClicked() {
        analytics.trackNoTap()
        // The MCA flag picks which creation option's string goes to the scan-code guide; false
        // selects SCAN_QR_CODE_SPA_CMA_SENSUS.
        if (isMca) {
            navigation.navigateToScanCodeGuide(AccountLinkCreationOptions.SCAN_QR_CODE_MCA_SENSUS.toString())
        } else {
            navigation.navigateToScanCodeGuide(AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_SENSUS.toString())
        }
    }

    override fun onConnectAppClicked() {
        analytics.trackYesTap()
        navigation.navigateToConnectAppGuide(carMarket, isMca)
    }

    override fun onBackPressed(): Boolean {
        analytics.trackBackTap()
        return super.onBackPressed()
    }

    override fun onStart() {
        // The base start handling runs before the screen view is tracked and the market is pushed
        // to the presentable.
        super.onStart()
        analytics.trackScreenView()
        presentable.setCarMarket(carMarket)
    }
}
