/*
 * Drives the QR code screen. On start it pushes the stored invitation link to the presentable, and
 * a close click records analytics before navigating back.
 */
package com.galrebex.car.garage.ui.invites.inviteqrcode

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class QrCodeOrchestrator(
    private val presentable: InviteQRCodeContract.InvitationLinkSink,
    private val navigation: QrCodeNavigation,
    private val analytics: InviteQRCodeAnalytics,
    private val invitationLink: String,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    QrCodeOrchestratorContract {
    override fun onStart() {
        super.onStart()
        presentable.setInvitationLink(invitationLink)
    }

    override fun onCloseClicked() {
        analytics.trackClose()
        // onBackPressed is inherited from BaseViewOrchestrator, which received this navigation in
        // its constructor.
        onBackPressed()
    }
}
