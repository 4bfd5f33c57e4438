/*
 * Shows the car details screen as a fragment. The base class supplies an orchestrator and view
 * data, which ComposeView draws inside VolvoAppTheme. The companion object passes the VIN through
 * the fragment's arguments Bundle, written by createFor and read back by getVinFrom.
 */
package com.galrebex.car.home.ui.cardetails

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.plugins.voctheme.ThemeColorRes

/**
 * Entry point for accessing car details in the frontend.
 * This is a wrapper class that passes in the [CarDetailsOrchestrator] to the [carDetailsComposeView] function
 */
internal class CarDetailsView : BaseComposeViewFragment<CarDetailsOrchestrator, CarDetailsUiModel.CarDetailsViewData>() {

    /**
     * Runs the base toolbar setup first, then makes the toolbar visible with a low-elevation
     * background colour.
     */
    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.apply {
            visible = true
            style(false)
            backgroundColor = ThemeColorRes.dls_background_elevation_low
        }
    }

    @Composable
    override fun ComposeView(orchestrator: CarDetailsOrchestrator, viewData: CarDetailsUiModel.CarDetailsViewData) {
        VolvoAppTheme {
            carDetailsComposeView(viewData, orchestrator)
        }
    }

    companion object {
        private const val VIN_KEY = "VIN"

        /**
         * Stores the VIN under VIN_KEY. An instance built any other way has no VIN argument, so
         * getVinFrom throws for it.
         */
        fun createFor(vin: String): CarDetailsView = CarDetailsView().apply {
            arguments = Bundle().apply {
                putString(VIN_KEY, vin)
            }
        }

        /**
         * Throws IllegalArgumentException when the key is absent or maps to null, so no null VIN
         * is ever returned.
         */
        fun getVinFrom(arguments: Bundle): String =
            arguments.getString(VIN_KEY)
                ?: throw IllegalArgumentException("Please use CarDetailsView.createFor(vin: String) to create a new instance of CarDetailsView")
    }
}
