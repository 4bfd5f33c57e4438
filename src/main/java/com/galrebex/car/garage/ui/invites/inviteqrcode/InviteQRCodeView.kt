/*
 * Bottom sheet fragment for the invite QR code; its Compose content is wrapped in AppTheme and
 * receives the orchestrator and the store's read-only side. newInstance saves the link in the
 * fragment arguments under one key, and getInvitationLink reads it back from the same key.
 */
package com.galrebex.car.garage.ui.invites.inviteqrcode

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import theme.AppTheme

public class InviteQRCodeView :
    BaseBottomSheetFragment<QrCodeOrchestratorContract, InviteQRCodeContract.InviteQRCodeFlowSource>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: QrCodeOrchestratorContract,
        viewData: InviteQRCodeContract.InviteQRCodeFlowSource,
    ) {
        AppTheme {
            InviteQRCodeComposeView(orchestrator, viewData)
        }
    }

    public companion object {

        public fun newInstance(invitationLink: String): InviteQRCodeView = InviteQRCodeView().apply {
            arguments = Bundle().apply {
                putString(INVITATION_LINK_ARGS, invitationLink)
            }
        }

        /**
         * Throws IllegalStateException rather than returning null, so a bundle without the link,
         * such as one not built by newInstance, fails loudly when read.
         */
        public fun getInvitationLink(
            arguments: Bundle,
        ): String = arguments.getString(INVITATION_LINK_ARGS)
            ?: throw IllegalStateException("InviteQRCodeView should have a link argument")

        private const val INVITATION_LINK_ARGS = "invitationLink"
    }
}
