/*
 * Hosts the remove-car-success screen as a bottom-sheet fragment whose Compose content is wrapped
 * in the app theme and drawn by RemoveCarSuccessScreenComposeView. The companion writes the car
 * VIN, name and restart flag into the fragment arguments and reads them back with the same keys
 * for the dependency module.
 */
package com.galrebex.car.garage.ui.removecarsuccess

import android.os.Bundle
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import app.ui.theme.VolvoAppTheme

class RemoveCarSuccessScreenView :
    BaseBottomSheetFragment<RemoveCarSuccessOrchestrator, RemoveCarSuccessContract.ViewData>() {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: RemoveCarSuccessOrchestrator,
        viewData: RemoveCarSuccessContract.ViewData,
    ) {
            VolvoAppTheme {
                RemoveCarSuccessScreenComposeView(
                    orchestrator = orchestrator,
                    viewData = viewData,
                )
            }
        }

    companion object {
        fun newInstance(
            vin: Vin,
            carName: String?,
            restartApp: Boolean,
        ): RemoveCarSuccessScreenView {
            val fragment = RemoveCarSuccessScreenView()
            val args = Bundle()

            // These keys must match the getters below; a mismatched key makes getVin throw while
            // getCarName returns null and getRestartApp returns false.
            args.putString("carVin", vin.value)
            args.putString("carName", carName)
            args.putBoolean("restartApp", restartApp)
            fragment.arguments = args
            return fragment
        }

        /**
         * checkNotNull throws IllegalStateException with this message when carVin is absent.
         */
        internal fun getVin(arguments: Bundle): Vin = Vin(
            checkNotNull(
                arguments.getString("carVin"),
            ) { "RemoveCarSuccessScreenView should have a carVin argument" },
        )

        internal fun getCarName(arguments: Bundle): String? =
            arguments.getString("carName")

        internal fun getRestartApp(arguments: Bundle): Boolean =
            arguments.getBoolean("restartApp")
    }
}
