/*
 * Hosts the screen as a toolbar fragment whose Compose content is drawn in the app theme, with the
 * VIN carried in the fragment arguments; newInstance writes it and getVin reads it under the same
 * key, so the two must change together.
 */
package com.galrebex.car.maintenance.ui.pelsavo.main

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.android.extensions.putVin
import app.android.extensions.getVin as getBundleVin
import app.ui.theme.VolvoAppTheme

class PelsaVoView : BaseToolbarFragment<PelsaVoOrchestrator, PelsaVoContract.PelsaVoState>() {


    @Composable
    override fun ComposeView(orchestrator: PelsaVoOrchestrator, viewData: PelsaVoContract.PelsaVoState) {
        // Fails early when the fragment was created without arguments
        requireArguments()
        VolvoAppTheme {
            // Without a readable VIN the theme draws no screen content.
            getVin(requireArguments())?.let {
                PelsaVoComposeView(it, orchestrator, viewData)
            }
        }
    }

    companion object {
        fun newInstance(vin: Vin): PelsaVoView =
            PelsaVoView().apply {
                arguments = Bundle().also {
                    it.putVin("", vin)
                }
            }

        fun getVin(arguments: Bundle): Vin? = arguments.getBundleVin("")
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Clears the loading state on every toolbar refresh, after the base refresh has run.
        loader.setLoading(false)
    }
}
