/*
 * Bottom-sheet fragment for adding a promotion: it stores the VIN in its arguments bundle, and it
 * renders by passing the orchestrator, view data and sheet state to the compose view.
 */
package com.galrebex.fenritix.ui.promotions.add

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment

class AddPromotionSheetView : BaseBottomSheetFragment<AddPromotionSheetViewOrchestrator, AddPromotionContract.ViewData>() {
    companion object {
        private const val VIN_ARG = "VIN_ARG"

        internal fun newInstance(vin: String): AddPromotionSheetView = AddPromotionSheetView().apply {
            arguments = Bundle().apply {
                putString(VIN_ARG, vin)
            }
        }

        /**
         * Throws IllegalArgumentException, with the key as its message, when the bundle has no
         * VIN, as happens for a fragment not created through newInstance.
         */
        internal fun getVin(arguments: Bundle): String =
            arguments.getString(VIN_ARG) ?: throw IllegalArgumentException(VIN_ARG)
    }

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: AddPromotionSheetViewOrchestrator,
        viewData: AddPromotionContract.ViewData,
    ) {
        AddPromotionSheetComposeView(orchestrator, viewData, modalBottomSheetState)
    }
}
