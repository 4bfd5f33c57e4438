/*
 * Fragment that renders the service plan offer in Compose, with the orchestrator and view data
 * supplied by its base class. The companion stores the VIN and previous route in the arguments
 * bundle, and the DI module reads them back through getVin and getPreviousRoute, so instances
 * should be built with create. Lifecycle callbacks forward shown and hidden events to the
 * navigator when one is present.
 */
package com.galrebex.subscriptions.ui.serviceplan.offer

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.subscriptions.ui.serviceplan.offer.view.ServicePlanOfferComposeView
import app.ui.theme.VolvoAppTheme

class ServicePlanOfferView :
    BaseToolbarFragment<
        ServicePlanOfferOrchestrator,
        ServicePlanOfferContract.ServicePlanOfferViewDataSource
        >() {

    companion object ServicePlanOfferViewCompanion {

        fun create(vin: String, previousRoute: String): ServicePlanOfferView {
            return ServicePlanOfferView().apply {
                // These keys must match the ones read by getVin and getPreviousRoute.
                arguments = Bundle().apply {
                    putString("ServicePlanOfferView_VIN", vin)
                    putString("PREVIOUS_ROUTE", previousRoute)
                }
            }
        }

        fun getPreviousRoute(arguments: Bundle): String {
            // A missing route fails with NullPointerException, whereas a missing VIN fails with
            // the IllegalArgumentException below.
            return arguments.getString("PREVIOUS_ROUTE")!!
        }

        fun getVin(arguments: Bundle): String {
            return arguments.getString("ServicePlanOfferView_VIN")
                ?: throw IllegalArgumentException(
                    "Missing VIN! Please use ServicePlanOfferView.create(vin: String) to create a new instance of ServicePlanOfferView"
                )
        }
    }

    @Composable
    override fun renderContent(
        orchestrator: ServicePlanOfferOrchestrator,
        viewData: ServicePlanOfferContract.ServicePlanOfferViewDataSource
    ) {
        VolvoAppTheme {
            ServicePlanOfferComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun onPause() {
        super.onPause()
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Called after the base refresh, so the loader ends hidden whatever that refresh set.
        loader.setVisible(false)
    }
}
