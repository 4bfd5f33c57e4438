package com.galrebex.car.garage.ui.codriverremovecar

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import theme.AppTheme

public class CodriverRemoveCarView :
    BaseBottomSheetFragment<CodriverRemoveCarViewOrchestrator, CodriverRemoveCarContract.ViewDataFlows>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: CodriverRemoveCarViewOrchestrator,
        viewData: CodriverRemoveCarContract.ViewDataFlows
    ) {
        // AppTheme wraps the content so the compose tree gets the app styling.
        AppTheme {
            CodriverRemoveCarComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    companion object {
        /**
         * newInstance and getVin share this key, so changing it on only one side breaks the VIN
         * lookup.
         */
        private const val CAR_VIN = "carVin"

        /**
         * Creates a new CodriverRemoveCarView instance with the specified VIN.
         *
         * @param vin The VIN of the car to be removed
         * @return A new CodriverRemoveCarView instance
         */
        fun newInstance(vin: Vin): CodriverRemoveCarView {
            val fragment = CodriverRemoveCarView()
            fragment.arguments = Bundle().apply {
                // The VIN is stored as its raw string so that getVin can rebuild it from the
                // fragment arguments.
                putString(CAR_VIN, vin.value)
            }
            return fragment
        }

        /**
         * Extracts the VIN from the provided arguments bundle.
         *
         * @param arguments The arguments bundle containing the car VIN
         * @return The Vin object extracted from the arguments
         * @throws IllegalStateException if no carVin argument is found
         */
        fun getVin(arguments: Bundle): Vin {
            // A missing argument throws here instead of producing a Vin with no value.
            return Vin(
                arguments.getString(CAR_VIN)
                    ?: throw IllegalStateException("CodriverRemoveCarView should have a carVin argument")
            )
        }
    }
}
