/*
 * Hosts the add-email Compose screen as a fragment with the toolbar hidden. It passes the
 * orchestrator and view data it is given straight into AddEmailComposeView under VolvoAppTheme.
 * The companion creates instances with a VIN and a previous route stored in the arguments bundle,
 * and it reads them back. Reading throws when either value is absent, so instances should come
 * from create.
 */
package com.galrebex.payment.ui.addemail

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class AddEmailView : BaseComposeViewFragment<AddEmailOrchestrator, AddEmailContract.ViewDataSource>() {
    /**
     * Both calls together keep the toolbar and its navigation icon off this screen; dropping
     * either would bring part of the toolbar back.
     */
    override fun configureToolbar() {
        toolbarManager.setVisible(false)
        toolbarManager.showNavigationIcon(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: AddEmailOrchestrator,
        viewData: AddEmailContract.ViewDataSource
    ) {
        VolvoAppTheme {
            AddEmailComposeView(orchestrator = orchestrator, viewDataSource = viewData)
        }
    }

    override fun onPause() {
        super.onPause()
        // Bottom tabs are hidden when the fragment pauses and shown again on resume; the safe
        // calls do nothing when bottomTabsManager is null.
        bottomTabsManager?.hide()
    }

    override fun onResume() {
        super.onResume()
        bottomTabsManager?.show()
    }

    companion object {
        /**
         * Stores the values under VIN_KEY and AddEmailViewRouteKey, the same keys getVin and
         * getPreviousRoute read.
         */
        fun create(vin: String, previousRoute: String): AddEmailView = AddEmailView().also {
            it.arguments = Bundle().apply {
                putString(VIN_KEY, vin)
                putString(AddEmailViewRouteKey, previousRoute)
            }
        }

        /**
         * Reads from whatever bundle is passed, not from this fragment's own arguments, and throws
         * IllegalArgumentException when no VIN string is stored.
         */
        fun getVin(arguments: Bundle): String =
            arguments.getString(VIN_KEY)
                ?: throw IllegalArgumentException("Missing VIN! Please use AddEmailView.create(vin: String) to create a new instance of AddEmailView")

        fun getPreviousRoute(arguments: Bundle): String =
            arguments.getString(AddEmailViewRouteKey)
                ?: throw IllegalArgumentException("Missing previousRoute! Please use AddEmailView.create(vin: String, previousRoute: PaymentProfileRoute) to create a new instance of AddCardView")

        // Keys used in bundle arguments
        private const val VIN_KEY = "VIN"
        private const val AddEmailViewRouteKey = "AddEmailViewRouteKey"
    }
}
