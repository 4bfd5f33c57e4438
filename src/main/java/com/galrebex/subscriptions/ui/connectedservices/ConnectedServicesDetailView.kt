/*
 * Fragment for connected services details. create stores the VIN, previous route and inclusive
 * flag in its argument Bundle, and the read helpers take them back out. The content is drawn in
 * Compose inside VolvoAppTheme from the orchestrator and view data. onResume and onPause tell the
 * navigator when the screen is shown or hidden.
 */
package com.galrebex.subscriptions.ui.connectedservices

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class ConnectedServicesDetailView : BaseToolbarFragment<ConnectedServicesDetailOrchestrator, ConnectedServicesContract.ConnectedServicesViewDataSource>() {

    companion object {
        private const val KEY_ARGUMENT_VIN = "VIN"
        private const val KEY_ARGUMENT_PREVIOUS_ROUTE = "PREVIOUS_ROUTE"
        private const val KEY_ARGUMENT_IS_INCLUSIVE = "IS_INCLUSIVE"

        fun create(vin: String, previousRoute: String, isInclusive: Boolean): ConnectedServicesDetailView {
            return ConnectedServicesDetailView().apply {
                arguments = Bundle()
                    .apply {
                        putString(KEY_ARGUMENT_VIN, vin)
                        putString(KEY_ARGUMENT_PREVIOUS_ROUTE, previousRoute)
                        putBoolean(KEY_ARGUMENT_IS_INCLUSIVE, isInclusive)
                    }
            }
        }

        /**
         * A missing route makes getString return null, and the elvis then throws through
         * illegalArgument, so requireNotNull never gets a null.
         */
        fun readPreviousRoute(arguments: Bundle): String =
            requireNotNull(arguments.getString(KEY_ARGUMENT_PREVIOUS_ROUTE) ?: illegalArgument("previousRoute"))

        fun readVin(arguments: Bundle): String =
            requireNotNull(arguments.getString(KEY_ARGUMENT_VIN) ?: illegalArgument(KEY_ARGUMENT_VIN))

        /**
         * getBoolean returns false when the key is absent, so unlike the other readers this never
         * throws.
         */
        fun readIsInclusive(arguments: Bundle): Boolean = arguments.getBoolean(KEY_ARGUMENT_IS_INCLUSIVE)

        /**
         * Returns Nothing, which lets it sit on the right side of an elvis expression inside a
         * String-typed reader.
         */
        private fun illegalArgument(id: String): Nothing =
            throw IllegalArgumentException("Missing $id! Please use ConnectedServicesDetailView.create(vin, previousRoute) method")
    }

    @Composable
    override fun ComposeView(
        orchestrator: ConnectedServicesDetailOrchestrator,
        viewData: ConnectedServicesContract.ConnectedServicesViewDataSource
    ) = VolvoAppTheme {
        connectedServicesDetailComposeView(orchestrator, viewData)
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after super so the loader stays hidden whatever the base refresh did.
        loader.setVisible(false)
    }

    override fun onResume() {
        super.onResume()
        // The navigator may be null; then no shown or hidden event is sent.
        navigator?.onShown()
    }

    override fun onPause() {
        super.onPause()
        navigator?.onHidden()
    }
}
