/*
 * Hosts the service plan purchase screen as a toolbar fragment. create packs the VIN and previous
 * route into the fragment arguments, and the companion getters read them back. RenderContent draws
 * the Compose view from the orchestrator and state provider inside the app theme.
 */
package com.galrebex.payment.ui.serviceplan

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.payment.ui.serviceplan.view.ServicePlanPurchaseComposeView
import com.galrebex.presentation.volvo.BaseToolbarFragment

class ServicePlanPurchaseView : BaseToolbarFragment<ServicePlanView, ServicePlanPurchaseContract.StateProvider>() {

    companion object {
        fun create(vin: String, previousRoute: String) = ServicePlanPurchaseView()
            .apply {
                arguments = Bundle().apply {
                    putString("ServicePlanPurchaseView_VIN", vin)
                    putString("PREVIOUS_ROUTE", previousRoute)
                }
            }

        /**
         * Throws IllegalArgumentException when the VIN key is absent, for example on an instance
         * constructed directly instead of through create.
         */
        fun getVin(arguments: Bundle): String {
            return arguments.getString("ServicePlanPurchaseView_VIN")
                ?: throw IllegalArgumentException("Missing VIN! Please use ServicePlanPurchaseView.create(vin: String) to create a new instance of ServicePlanPurchaseView")
        }

        /**
         * Unlike getVin, a missing route ends in a NullPointerException from the !! operator.
         */
        fun getPreviousRoute(arguments: Bundle): String {
            return arguments.getString("PREVIOUS_ROUTE")!!
        }
    }

    @Composable
    override fun RenderContent(
        orchestrator: ServicePlanView,
        viewData: ServicePlanPurchaseContract.StateProvider,
    ) {
        VolvoAppTheme {
            ServicePlanPurchaseComposeView(orchestrator, viewData)
        }
    }

    /**
     * Both the toolbar and the back indicator are hidden while this screen is shown.
     */
    override fun refreshToolbar() {
        toolbarLoader.setToolbarVisible(false)
        toolbarLoader.setBackIndicatorVisible(false)
    }

    /**
     * navigator is nullable, so the hidden and shown notifications are skipped when it is null.
     */
    override fun onPause() {
        super.onPause()
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }
}
