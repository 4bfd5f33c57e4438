package com.galrebex.car.software.ui.releasenotes

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.android.extensions.getVin
import app.android.extensions.putVin
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

/**
 * UI for the Release Notes View.
 */
class ReleaseNotesView :
    BaseToolbarFragment<ReleaseNotesOrchestrator, ReleaseNotesContract.ReleaseNotesStateSource>() {

    @Composable
    override fun ComposeView(
        orchestrator: ReleaseNotesOrchestrator,
        viewData: ReleaseNotesContract.ReleaseNotesStateSource,
    ) {
        AppTheme {
            ReleaseNotesComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    /**
     * Notifies the navigator that the view has become visible on the screen.
     */
    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    /**
     * Notifies the navigator that the view is hidden from the screen.
     */
    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    /**
     * Refreshes the toolbar display and sets the loading status.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(true)
    }

    companion object {
        /**
         * Returns a VIN from the provided bundle.
         *
         * @param arguments The bundle to extract the VIN from.
         */
        fun getVin(arguments: Bundle): Vin = arguments.getVin("") ?: throw IllegalArgumentException(
            "Please use ReleaseNotesView.createFor(vin: Vin) to create a new instance of CarDetailsView",
        )

        /**
         * Creates a new ReleaseNotesView for the specified car.
         *
         * @param vin The VIN of the car.
         */
        fun createFor(vin: Vin): ReleaseNotesView = ReleaseNotesView().apply {
            arguments = Bundle().also {
                it.putVin("", vin)
            }
        }
    }
}
