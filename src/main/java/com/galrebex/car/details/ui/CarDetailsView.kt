/*
 * Fragment for the Car Details screen that carries the car's VIN in its arguments Bundle and
 * renders its Compose content through CarDetailsComposeView.
 */
package com.galrebex.car.details.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class CarDetailsView : BaseToolbarFragment<CarDetailsViewOrchestrator, CarDetailsContract.CarDetailsReader>() {
    companion object {
        private const val VIN_EXTRA = "VIN"

        /**
         * Stores only the VIN's string value under VIN_EXTRA, which vinFromArguments reads back.
         */
        fun createFor(vin: Vin): CarDetailsView =
            CarDetailsView().apply {
                arguments = Bundle().apply { putString(VIN_EXTRA, vin.value) }
            }


        /**
         * Throws IllegalArgumentException when the Bundle lacks the VIN key, as when the fragment
         * was built without createFor.
         */
        fun vinFromArguments(arguments: Bundle): Vin =
            Vin(arguments.getString(VIN_EXTRA) ?: throw IllegalArgumentException("Missing VIN! Please use CarDetailsView.createFor(vin: Vin) to create a new instance of CarDetailsView"))
    }

    @Composable
    override fun ComposeView(
        orchestrator: CarDetailsViewOrchestrator,
        viewData: CarDetailsContract.CarDetailsReader
    ) {
        AppTheme {
            CarDetailsComposeView(orchestrator, viewData)
        }
    }
}
