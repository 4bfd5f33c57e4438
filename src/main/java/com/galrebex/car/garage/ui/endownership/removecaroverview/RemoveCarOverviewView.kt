/*
 * Fragment that hosts the overview's Compose content inside the app theme and passes the
 * orchestrator and state to RemoveCarOverviewComposeView. The vin travels in the fragment
 * arguments under the key "vin": newInstance writes it and getVin reads it back.
 */
package com.galrebex.car.garage.ui.endownership.removecaroverview

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.garage.ui.endownership.removecaroverview.RemoveCarOverviewContract.RemoveCarOverviewState
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class RemoveCarOverviewView :
    BaseToolbarFragment<RemoveCarOverviewView2, RemoveCarOverviewState>() {

    @Composable
    override fun renderContent(
        orchestrator: RemoveCarOverviewView2,
        viewData: RemoveCarOverviewState,
    ) {
        VolvoAppTheme {
            RemoveCarOverviewComposeView(
                orchestrator,
                viewData,
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()

        // Turns off the loading indicator each time the toolbar is refreshed.
        loader.setLoading(false)
    }

    companion object {
        fun newInstance(vin: String): RemoveCarOverviewView {
            return RemoveCarOverviewView().apply {
                this.arguments = Bundle().apply {
                    putString("vin", vin)
                }
            }
        }

        /**
         * Throws IllegalStateException when the argument is missing, so the fragment must be built
         * through newInstance.
         */
        fun getVin(arguments: Bundle): String = arguments.getString("vin")
            ?: error("RemoveCarOverviewView should have a vin argument")
    }
}
