/*
 * Hosts the dynamic filters bottom sheet. newInstance stores the vehicle's VIN as a string
 * argument, and vinFromArguments turns it back into a Vin. ComposeView draws
 * DynamicFiltersComposeView inside AppTheme, using the orchestrator and state flows handed in by
 * the base fragment. The navigator, when one is present, is told the sheet is shown on resume and
 * hidden on stop.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import theme.AppTheme

class DynamicFiltersFragment : BaseBottomSheetFragment<DynamicFiltersView, DynamicFiltersContract.DynamicFiltersStateFlows>() {

    companion object {

        private const val Argument_vin = "vin"

        fun newInstance(
            vin: Vin,
        ): DynamicFiltersFragment {
            return DynamicFiltersFragment().apply {
                arguments = Bundle().also { arguments ->
                    arguments.putString(Argument_vin, vin.value)
                }
            }
        }

        /**
         * Throws IllegalArgumentException when the bundle has no "vin" entry, so it only accepts
         * bundles shaped like the ones newInstance builds.
         */
        fun vinFromArguments(arguments: Bundle): Vin {
            val vin = arguments.getString(Argument_vin)
                ?: throw IllegalArgumentException("Missing VIN!")
            return Vin(vin)
        }
    }

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: DynamicFiltersView,
        viewData: DynamicFiltersContract.DynamicFiltersStateFlows,
    ) {
        AppTheme {
            DynamicFiltersComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun onResume() {
        super.onResume()

        navigator
            ?.onShown()
    }

    override fun onStop() {
        super.onStop()

        navigator
            ?.onHidden()
    }
}
