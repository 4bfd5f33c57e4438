/*
 * Hosts the climate About screen as a Compose fragment that draws ClimateAboutContent in
 * VolvoAppTheme with the orchestrator and view data from the base class. The toolbar is turned off
 * during configuration and back on in onPause. Bottom tabs show on resume and hide on pause.
 */
package com.galrebex.car.climate.ui.about

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.climate.ui.about.view.ClimateAboutContent
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class ClimateAboutView : BaseComposeViewFragment<AboutOrchestrator, AboutContract.AboutViewData>() {

    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager().setEnabled(false)
    }

    @Composable
    override fun ComposeView(orchestrator: AboutOrchestrator, viewData: AboutContract.AboutViewData) {
        VolvoAppTheme(false) {
            ClimateAboutContent(orchestrator = orchestrator, viewData = viewData)
        }
    }

    override fun onPause() {
        with(toolbarManager()) {
            setEnabled(true)
            apply(false)
        }
        bottomTabsManager()?.hide()
        super.onPause()
    }

    override fun onResume() {
        bottomTabsManager()?.show()
        super.onResume()
    }

    companion object {
        /**
         * Puts the VIN in the arguments bundle, which the DI module later reads with
         * requireArguments.
         */
        fun newInstance(vin: String) = ClimateAboutView().apply {
            val args = Bundle()
            args.putString("VIN", vin)
            this.arguments = args
        }
    }
}
