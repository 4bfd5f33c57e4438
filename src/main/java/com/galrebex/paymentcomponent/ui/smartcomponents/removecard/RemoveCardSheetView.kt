/*
 * Hosts the remove-card sheet as a bottom-sheet fragment whose Compose content is the remove-card
 * view. That view gets the orchestrator for user actions and the state source for what to render.
 * The companion creates instances that carry a payment method id in the fragment arguments and
 * reads the id back.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.removecard

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.paymentcomponent.ui.smartcomponents.removecard.view.RemoveCardComposeView as removeCardComposeView
import com.galrebex.presentation.volvo.BaseBottomSheetFragment

internal class RemoveCardSheetView : BaseBottomSheetFragment<RemoveCardOrchestrator, RemoveCardContract.RemoveCardStateSource>() {
    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: RemoveCardOrchestrator,
        viewData: RemoveCardContract.RemoveCardStateSource,
    ) {
        removeCardComposeView(
            orchestrator,
            viewData
        )
    }

    companion object {
        fun newInstance(id: String): RemoveCardSheetView {
            val fragment = RemoveCardSheetView()
            val arguments = Bundle()
            arguments.putString("ManageCardSheetView:PAYMENT_METHOD_ID", id)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Reads the key that newInstance writes; a fragment not created through newInstance has no
         * id, so this throws IllegalStateException.
         */
        fun getPaymentInstrumentId(arguments: Bundle): String = arguments.getString("ManageCardSheetView:PAYMENT_METHOD_ID")
            ?: throw IllegalStateException(
                "Payment method id is missing",
            )
    }
}
