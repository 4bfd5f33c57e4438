/*
 * Fragment showing the active services screen in Compose inside the app theme, carrying the VIN in
 * its arguments bundle.
 */
package com.galrebex.subscriptions.ui.activeservices

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class ActiveServicesView :
    BaseToolbarFragment<ActiveServicesPresenter, ActiveServicesContract.ActiveServicesViewDataSource>() {

    @Composable
    override fun ComposeView(
        orchestrator: ActiveServicesPresenter,
        viewData: ActiveServicesContract.ActiveServicesViewDataSource,
    ) {
        VolvoAppTheme { ActiveSubscriptionsComposeView(orchestrator, viewData) }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader ends up hidden whatever the base class set.
        loader.setVisible(false)
    }

    companion object {

        /**
         * Stores the VIN under VIN_KEY, the key getVin reads back.
         */
        fun newInstance(vin: String): ActiveServicesView {
            val fragment = ActiveServicesView()

            val bundle = Bundle()
            bundle.putString(VIN_KEY, vin)
            fragment.arguments = bundle

            return fragment
        }

        /**
         * Throws IllegalArgumentException when the bundle lacks a string under VIN_KEY, so
         * fragments built without newInstance fail at once.
         */
        fun getVin(arguments: Bundle): String =
            arguments.getString(VIN_KEY)
                ?: throw IllegalArgumentException("Missing VIN! Please use ActiveServicesView.create(vin: String) method")

        const val VIN_KEY: String = "VIN"
    }
}
