package com.galrebex.car.statistics.ui.main

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.statistics.StatisticsContract
import app.ui.theme.VolvoAppTheme

/**
 * Statistics screen of the vehicle.
 *
 * Renders the UI from the view data only, no business logic.
 */
class CarStatisticsView : BaseToolbarFragment<CarStatisticsPresenter, StatisticsContract.StatisticsOutput>() {

    @Composable
    override fun ComposeView(orchestrator: CarStatisticsPresenter, viewData: StatisticsContract.StatisticsOutput) {
        VolvoAppTheme {
            // The theme wrapper provides the theme values that the content reads.
            CarStatisticsComposeView(viewData)
        }
    }

    companion object {

        fun newInstance(vin: String): CarStatisticsView {
            val view = CarStatisticsView()
            val bundle = Bundle()
            // This key must match the one getVin reads. A view created without newInstance has no
            // arguments.
            bundle.putString("vin", vin)
            view.arguments = bundle
            return view
        }

        /**
         * Reads the vin from the arguments, empty when it is missing.
         */
        fun getVin(arguments: Bundle): String {
            return arguments.getString("vin") ?: ""
        }
    }
}
