/*
 * Hosts the climate about screen as a toolbar fragment that draws ClimateAboutComposeView inside
 * the app theme. It tells the navigator when the screen is shown or hidden. Instances must be
 * built with createFor so that vinFromArguments can find the VIN argument.
 */
package com.galrebex.car.climate.ui.about

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.climate.ui.about.view.ClimateAboutComposeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

class ClimateAboutFragment :
    BaseToolbarFragment<ClimateAboutOrchestrator, ClimateAboutContract.ClimateAboutStateSource>() {

    @Composable
    override fun renderContent(
        orchestrator: ClimateAboutOrchestrator,
        viewData: ClimateAboutContract.ClimateAboutStateSource
    ) {
        VolvoAppTheme {
            ClimateAboutComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Turns the loader off once the base toolbar refresh has run.
        loader.setLoading(false)
    }

    override fun onPause() {
        // Notifies the navigator before the base pause runs; the safe call does nothing while
        // navigator is null.
        navigator?.onHidden()
        super.onPause()
    }

    override fun onResume() {
        // Mirrors onPause: the navigator hears onShown before the base resume logic runs.
        navigator?.onShown()
        super.onResume()
    }

    companion object {

        fun createFor(vin: Vin) = ClimateAboutFragment().apply {
            // Stores only the VIN string under the "VIN" key; vinFromArguments reads the same key
            // back.
            arguments = Bundle().apply { putString("VIN", vin.value) }
        }

        fun vinFromArguments(arguments: Bundle): Vin {
            // A missing key throws IllegalArgumentException rather than building a Vin from null.
            val vin = arguments.getString("VIN")
                ?: throw IllegalArgumentException(
                    "Missing VIN! Please use ClimateAboutView.createFor(vin: String) " +
                            "to create a new instance of ClimateAboutView"
                )
            return Vin(vin)
        }
    }
}
