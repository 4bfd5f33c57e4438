/*
 * Handles the screen's user actions. Each one logs its analytics event first, then either updates
 * presenter state or navigates. Opening and dismissing the overlay toggles overlayVisible and also
 * reports which screen is now in view. Close and back both leave through the base class's back
 * handling but record different events.
 */
package com.galrebex.lantetra.ui.connectwithoutinvite

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ConnectWithoutInviteOrchestratorImpl(
    presentable: ConnectWithoutInviteContract.ConnectWithoutInvitePresenter,
    navigation: ConnectWithoutInviteNavigation,
    private val analytics: ConnectWithoutInviteAnalytics,
    private val accountLinkCreationOption: AccountLinkCreationOptions,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ConnectWithoutInviteOrchestrator {
    private val presenter = presentable
    private val navigation = navigation

    /**
     * Runs on every start, so the screen view is reported again each time the fragment starts, for
     * example after returning from the scanner.
     */
    override fun onStart() {
        super.onStart()

        analytics.trackConnectWithoutInviteViewed()
        // Only the SPA/CMA Android creation option is shown with the physical home button variant
        presenter.setHasPhysicalHomeButton(accountLinkCreationOption == AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID)
    }

    override fun onScanCodeClicked() {
        analytics.trackConnectWithoutInviteScanCodeTapped()
        navigation.navigateToQrCodeScanner(accountLinkCreationOption = accountLinkCreationOption)
    }

    override fun onAlreadyHaveProfileScanCodeClicked() {
        analytics.trackAlreadyHaveProfileScanCodeTapped()
        navigation.navigateToQrCodeScanner(accountLinkCreationOption = accountLinkCreationOption)
    }

    override fun onAlreadyHaveProfileClicked() {
        analytics.trackConnectWithoutInviteAlreadyHaveProfileTapped()
        analytics.trackAlreadyHaveProfileViewed()
        presenter.showOverlay()
    }

    /**
     * Reports the main screen as viewed again, because it is visible once more after the overlay
     * closes.
     */
    override fun onAlreadyHaveProfileDismissed() {
        analytics.trackAlreadyHaveProfileCloseTapped()
        analytics.trackConnectWithoutInviteViewed()
        presenter.hideOverlay()
    }

    override fun onCloseClicked() {
        analytics.trackConnectWithoutInviteCloseTapped()
        // Uses the base back handling so the back tap is not tracked as well
        super.onBackPressed()
    }

    /**
     * Returns the base class's result unchanged, after recording the back tap.
     */
    override fun onBackPressed(): Boolean {
        analytics.trackConnectWithoutInviteBackTapped()
        return super.onBackPressed()
    }
}
