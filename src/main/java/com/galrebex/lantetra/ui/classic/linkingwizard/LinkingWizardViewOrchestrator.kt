/*
 * Turns wizard callbacks into an analytics event followed by a presentable action or a navigator
 * call. Several methods delegate to another one, so one call can record two events before its
 * final action. The car market given at construction goes to the presentable on start and to the
 * help page.
 */
package com.galrebex.lantetra.ui.classic.linkingwizard

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * View layer orchestrator that manages navigation and UI flow decisions.
 */
internal class LinkingWizardViewOrchestrator(
    private val presentable: ClassicAccountLinkingWizardContract.WizardActions,
    private val navigation: WizardNavigator,
    private val analytics: AccountLinkingAnalytics,
    private val carMarket: String,
    viewCoroutineScope: CoroutineScope,
): BaseViewOrchestrator(navigation, viewCoroutineScope), WizardOrchestrator {

    fun showScanQrCode() {
        analytics.trackScanInCarCodeScreen()
        presentable.onCantFindCode()
    }

    override fun showCantFindApp() {
        analytics.trackTapCantFindApp()
        navigation.openHelp(carMarket)
    }

    override fun showConnectHotspotStep() {
        analytics.trackTapCantSeeCode()
        presentable.onConnectHotspot()
    }

    /**
     * Records two events, this one and the one in showSuccess, and then calls
     * presentable.onHotspotActivated.
     */
    override fun showScanCodeStep() {
        analytics.trackTapActivated()
        showSuccess()
    }

    override fun showLoading() {
        analytics.trackTapScanCode()
        navigation.openQrCodeScanner()
    }

    override fun showSuccess() {
        analytics.trackConnectHotspotScreen()
        presentable.onHotspotActivated()
    }

    /**
     * Unlike the other overrides, this one records no analytics event.
     */
    override fun showError() {
        presentable.onScanCode()
    }

    /**
     * Records two events before presentable.onOpenInCarApp runs through showCantSeeCode.
     */
    override fun showActivateHotspotStep() {
        analytics.trackTapConnected()
        showCantSeeCode()
    }

    override fun showCantSeeCode() {
        analytics.trackOpenInCarAppScreen()
        presentable.onOpenInCarApp()
    }

    /**
     * Records two events, then ends in presentable.onCantFindCode through showScanQrCode.
     */
    override fun showHelp() {
        analytics.trackTapOpenInCarApp()
        showScanQrCode()
    }

    override fun showOpenInCarAppStep() {
        analytics.trackActivateHotspotScreen()
        presentable.onBack()
    }

    override fun showLinkingComplete() {
        analytics.trackTapLearnMore()
        navigation.openAndroidHelp()
    }

    /**
     * The base start runs first. Then the market goes to the presentable, and then the first
     * step's event and presentable.onBack follow.
     */
    override fun onStart() {
        super.onStart()
        presentable.onHelpClicked(carMarket)
        showOpenInCarAppStep()
    }
}
