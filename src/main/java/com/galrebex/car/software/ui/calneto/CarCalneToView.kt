/*
 * Shows a bottom sheet that draws CarCalneToComposeView inside VolvoAppTheme, using the
 * orchestrator and view data the base fragment supplies. newInstance writes the VIN into the
 * arguments Bundle, and getVin reads it back from there. An instance built any other way has no
 * VIN in its arguments, so getVin throws for it.
 */
package com.galrebex.car.software.ui.calneto

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class CarCalneToView(
    private val onViewDismissed: (() -> Unit)? = null
) : BaseComposeBottomSheetFragment<CarCalneToViewOrchestrator, CarCalneToContract.ViewData>() {

    /**
     * The base dismissal runs first, then the optional callback; a null callback is skipped.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onViewDismissed?.invoke()
    }

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: CarCalneToViewOrchestrator,
        viewData: CarCalneToContract.ViewData
    ) = VolvoAppTheme {
        CarCalneToComposeView(orchestrator, viewData)
    }

    public companion object {
        public fun newInstance(
            vin: String,
            onViewDismissed: (() -> Unit)? = null,
        ): CarCalneToView {
            return CarCalneToView(onViewDismissed = onViewDismissed).apply {
                arguments = Bundle().apply {
                    putString(VIN_KEY, vin)
                }
            }
        }

        /**
         * Throws IllegalArgumentException when the Bundle has no string under the VIN key, for
         * example arguments not built by newInstance.
         */
        public fun getVin(arguments: Bundle): String {
            return arguments.getString(VIN_KEY)
                ?: throw IllegalArgumentException("Please use CarCalneToView.vinFrom(vin: String) to create a new instance of CarCalneToView")
        }

        /**
         * The one key used by both newInstance and getVin; changing it in one place alone would
         * make getVin fail.
         */
        private const val VIN_KEY = "VIN"
    }
}
