/*
 * Maps each wizard callback to one analytics event and then a presentable action or a navigator
 * call. Some callbacks delegate to another method, so they record two events before the final
 * action. On start, the presentable receives the car market before the wizard is put on its first
 * step.
 */
package com.galrebex.lantetra.ui.classic.mcalinkingwizard

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * View layer orchestrator that manages navigation and UI flow decisions.
 *
 * Each user interaction is tracked in analytics and then forwarded to the
 * presentable or to the navigator.
 */
internal class McaLinkingWizardViewOrchestrator(
    private val presentable: ClassicAccountLinkingWizardContract.WizardActions,
    private val navigation: ClassicAccountLinkingWizardNavigator,
    private val analytics: ClassicAccountLinkingAnalytics,
    private val carMarket: String,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), WizardOrchestrator {

    /**
     * Not an override. It is reached only through onOpenAppClicked.
     */
    fun showScanQrCode() {
        analytics.trackScanInCarCode()
        presentable.onConnectHotspot()
    }

    override fun showError() {
        analytics.trackLearnMoreTap()
        navigation.openSupportPage()
    }

    override fun onLearnMoreClicked() {
        analytics.trackScanCodeTap()
        navigation.openQrCodeScanner()
    }

    /**
     * Records no analytics and only clears scanning through presentable.onCodeScanned.
     */
    override fun onScanCodeClicked() {
        presentable.onCodeScanned()
    }

    override fun onRetryClicked() {
        analytics.trackConnectHotspot()
        presentable.onOpenInCarApp()
    }

    override fun onOpenAppClicked() {
        analytics.trackOpenInCarAppTap()
        showScanQrCode()
    }

    override fun onCloseClicked() {
        analytics.trackOpenInCarApp()
        presentable.onNext()
    }

    /**
     * Records this event plus onRetryClicked's event, then calls presentable.onOpenInCarApp.
     */
    override fun onHelpClicked() {
        analytics.trackHotspotActivatedTap()
        onRetryClicked()
    }

    override fun showActivateHotspot() {
        analytics.trackActivateHotspot()
        presentable.onCancel()
    }

    override fun onSecondaryAction() {
        analytics.trackCantSeeCodeTap()
        presentable.onHotspotActivated()
    }

    /**
     * Records this event plus onCloseClicked's event, then calls presentable.onNext.
     */
    override fun onPrimaryAction() {
        analytics.trackHotspotConnectedTap()
        onCloseClicked()
    }

    override fun onStart() {
        super.onStart()
        // The market is set before showActivateHotspot, so it is already stored when the first
        // step's presentable.onCancel call arrives.
        presentable.onMarketSelected(carMarket)
        showActivateHotspot() // Start the wizard on its first step
    }
}
