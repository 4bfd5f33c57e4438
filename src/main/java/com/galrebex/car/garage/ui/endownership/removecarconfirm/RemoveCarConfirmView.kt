/*
 * Fragment that shows the remove-car confirmation Compose UI inside AppTheme, giving it the
 * orchestrator and the read-only state. The car's VIN travels in the fragment arguments:
 * newInstance stores it under the "vin" key, and getVin, which the module calls when building the
 * orchestrator, reads it back.
 */
package com.galrebex.car.garage.ui.endownership.removecarconfirm

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class RemoveCarConfirmView :
    BaseToolbarFragment<RemoveCarConfirmView2, RemoveCarConfirmContract.RemoveCarConfirmState>() {
    companion object {
        private const val ARGUMENT_VIN = "vin"

        fun newInstance(vin: String): RemoveCarConfirmView {
            return RemoveCarConfirmView().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_VIN, vin)
                }
            }
        }

        /**
         * Throws IllegalStateException when the key is missing.
         */
        fun getVin(arguments: Bundle): String {
            return arguments.getString(ARGUMENT_VIN)
                ?: throw IllegalStateException("RemoveCarConfirmView should have a vin argument")
        }
    }

    @Composable
    override fun ComposeView(
        orchestrator: RemoveCarConfirmView2,
        viewData: RemoveCarConfirmContract.RemoveCarConfirmState
    ) {
        AppTheme {
            RemoveCarConfirmComposeView(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setVisible(false)
    }
}
