/*
 * A bottom-sheet fragment that draws its content with a Compose function, passing along the
 * orchestrator and view data supplied by its base class. Its companion object stores the VIN in
 * the fragment arguments when an instance is created and reads it back for the dependency scope.
 */
package com.galrebex.car.software.ui.ota.updatecompleted

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.car.software.ui.ota.updatecompleted.OtaUpdateCompletedContract.ViewData
import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment

internal class OtaUpdateCompletedView : BaseComposeBottomSheetFragment<OtaUpdateCompletedViewOrchestrator, ViewData>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: OtaUpdateCompletedViewOrchestrator,
        viewData: ViewData
    ) {
        OtaUpdateCompletedComposeView(orchestrator, viewData)
    }

    companion object {
        const val VIN_KEY = "VIN"

        fun createFor(vin: String) = OtaUpdateCompletedView().apply {
            arguments = Bundle().apply {
                putString(VIN_KEY, vin)
            }
        }

        /**
         * requireNotNull throws IllegalArgumentException with the message below when the arguments
         * have no VIN string under VIN_KEY.
         */
        fun getVin(arguments: Bundle) = requireNotNull(arguments.getString(VIN_KEY)) {
            "Please use OtaUpdateCompletedView.createFor(otaCompleteAttributes: OtaCompleteAttributes) to create a new instance of OtaUpdateCompletedView"
        }
    }
}
