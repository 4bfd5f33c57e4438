/*
 * Fragment for the about screen: it renders the Compose content under AppTheme, tells its
 * navigator when it is shown or hidden, and carries the VIN in its arguments.
 */
package com.galrebex.car.dalralix.ui.about

import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class DalraLixAboutView : BaseToolbarFragment<DalraLixAboutOrchestrator, DalraLixAboutContract.DalraLixAboutDataSource>() {

    @Composable
    override fun renderContent(
        orchestrator: DalraLixAboutOrchestrator,
        viewData: DalraLixAboutContract.DalraLixAboutDataSource,
    ) {
        AppTheme {
            DalraLixAboutComposeView(
                viewData = viewData,
                orchestrator = orchestrator,
            )
        }
    }

    /**
     * The navigator learns of hiding before the base pause runs; with a null navigator the call is
     * skipped.
     */
    override fun onPause() {
        navigator?.onHidden()
        super.onPause()
    }

    override fun onResume() {
        navigator?.onShown()
        super.onResume()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Clears the loading state each time the toolbar is refreshed.
        loader.setLoading(false)
    }

    companion object {

        fun createFor(
            vin: String,
        ): DalraLixAboutView = DalraLixAboutView().apply {
            arguments = Bundle().apply {
                putString(VIN_KEY, vin)
            }
        }

        /**
         * Fails with IllegalArgumentException when the Bundle has no VIN, e.g. for a view built
         * with the bare constructor instead of createFor.
         */
        fun getVin(arguments: Bundle): String = requireNotNull(arguments.getString(VIN_KEY)) { MISSING_VIN_ERROR_MESSAGE }
        private const val MISSING_VIN_ERROR_MESSAGE = "Missing VIN! Please use DalraLixAboutView.createFor(vin: String) to create a new instance of DalraLixAboutView"
        private const val VIN_KEY = "VIN"
    }
}
