/*
 * Handles the connect-without-invite screen's actions. Each action records analytics and then
 * either opens the QR code scanner with the stored creation option, shows or hides the
 * presentable, or goes back through the base class.
 */
package com.galrebex.lantetra.ui.huanfuconnectwithoutinvite

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class ConnectWithoutInviteOrchestrator(
    presentable: HuanfuConnectWithoutInviteContract.VisibilityController,
    private val navigation: ConnectWithoutInviteNavigation,
    private val analytics: AccountLinkingAnalytics,
    private val accountLinkCreationOption: AccountLinkCreationOptions,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
        navigation,
        viewCoroutineScope,
    ),
    ConnectWithoutInviteView {
    /**
     * Kept from the constructor parameter so the link callbacks can show or hide it later.
     */
    private val presentable: HuanfuConnectWithoutInviteContract.VisibilityController = presentable

    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        analytics.trackConnectWithoutInviteView()
    }

    override fun onScanQrCodeClicked() {
        analytics.trackScanCodeTap()
        navigation.openQrCodeScanner(accountLinkCreationOption)
    }

    /**
     * Opens the same scanner with the same option as onScanQrCodeClicked. Only the tracked event
     * differs.
     */
    override fun onManualConnectClicked() {
        analytics.trackAlreadyHaveProfileScanCodeTap()
        navigation.openQrCodeScanner(accountLinkCreationOption)
    }

    /**
     * Records the tap event before the view event, then shows the presentable.
     */
    override fun onLinkCompleted() {
        analytics.trackAlreadyHaveProfileTap()
        analytics.trackAlreadyHaveProfileView()
        presentable.show()
    }

    /**
     * Hides the presentable and tracks the screen view again.
     */
    override fun onLinkFailed() {
        analytics.trackAlreadyHaveProfileCloseTap()
        analytics.trackConnectWithoutInviteView()
        presentable.hide()
    }

    /**
     * Tracks the back tap before the base class handles back, and returns the base class's result.
     */
    override fun onBackPressed(): Boolean {
        analytics.trackBackTap()
        return super<BaseViewOrchestrator>.onBackPressed()
    }

    /**
     * Calls super<BaseViewOrchestrator>.onBackPressed() directly, so only the close tap is tracked and not the back tap.
     * The Boolean result is ignored.
     */
    override fun onCloseClicked() {
        analytics.trackCloseTap()
        super<BaseViewOrchestrator>.onBackPressed()
    }
}
