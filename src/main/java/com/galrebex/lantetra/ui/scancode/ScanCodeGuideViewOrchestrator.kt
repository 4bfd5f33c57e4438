/*
 * Drives the scan code guide screen from the link option it was built with. onStart connects the
 * presentable with that option and logs the screen view. The primary button chooses a connect
 * route based on the option, and the secondary button always opens the QR scanner. Each handler
 * logs its analytics event before it navigates.
 */
package com.galrebex.lantetra.ui.scancode

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Orchestrator to handle state and business logic incoming and outgoing
 * from a view that use [ScanCodeGuide] as presentable.
 */
internal class ScanCodeGuideViewOrchestrator(
    private val presentable: ScanCodeGuide.ScanCodeOptionsListener,
    private val navigation: ScanCodeGuideNavigation,
    private val analytics: ScanCodeGuideAnalytics,
    private val accountLinkCreationOption: AccountLinkCreationOptions,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ScanCodeGuideView {

    /**
     * For example, SCAN_QR_CODE_SPA2_ANDROID opens ConnectWithoutInviteGuide with that option, and
     * SPA2_ANDROID_LOGIN opens the co-driver guide. Any other option still logs the tap but does
     * not navigate.
     */
    override fun onPrimaryClick() {
        analytics.tapConnectWithoutInvite()
        when (accountLinkCreationOption) {
            AccountLinkCreationOptions.SCAN_QR_CODE_SPA2_ANDROID,
            AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID,
                -> navigation.navigateToConnectWithoutInvite(accountLinkCreationOption)
            AccountLinkCreationOptions.SPA2_ANDROID_LOGIN -> navigation.navigateToCoDriverGuide()
            AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID -> navigation.navigateToHuanfuConnectWithoutInvite()
            else -> {
                /* no-op */
            }
        }
    }

    override fun onSecondaryClick() {
        analytics.tapScanInvite()
        navigation.navigateToQrCodeScanner(accountLinkCreationOption)
    }

    /**
     * The tap is logged first, and the back result then comes from BaseViewOrchestrator.
     */
    override fun onBackPressed(): Boolean {
        analytics.tapBack()
        return super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, after the base class's onStart, so the presentable connects
        // again each time the screen restarts.
        presentable.connect(accountLinkCreationOption)
        analytics.trackScreenPresented()
    }
}
