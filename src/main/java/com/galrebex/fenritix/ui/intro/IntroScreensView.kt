/*
 * Hosts the intro screens in a toolbar fragment that renders the Compose UI inside the app theme.
 * It tells the navigator when the fragment is shown or hidden, and passes the VIN through its
 * arguments bundle.
 */
package com.galrebex.fenritix.ui.intro

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

class IntroScreensView : BaseToolbarFragment<IntroOrchestrator, IntroScreensContract.ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: IntroOrchestrator, viewData: IntroScreensContract.ViewData) {
        VolvoAppTheme {
            IntroScreensComposeView(orchestrator, viewData)
        }
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    /**
     * Clears the loading indicator each time the toolbar is refreshed.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }

    companion object {

        /**
         * Stores the VIN's string value under the vin key. getVin reads it back with getString and
         * throws IllegalArgumentException when the key is absent.
         */
        fun newInstance(vin: Vin): IntroScreensView {
            return IntroScreensView().apply {
                arguments = Bundle().apply {
                    putSerializable(VIN, vin.value)
                }
            }
        }

        fun getVin(arguments: Bundle): Vin {
            return Vin((arguments.getString(VIN) ?: throw IllegalArgumentException("Missing VIN!")))
        }

        private const val VIN = "vin"
    }
}
