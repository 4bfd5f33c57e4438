/*
 * Hosts the service plan contract screen as a toolbar fragment that renders its Compose content
 * inside the app theme, using the orchestrator and view data handed to Content. The VIN travels in
 * the fragment arguments, so instances should come from create, and getVin reads it back. Resume
 * and pause tell the navigator, if any, that the screen is shown or hidden.
 */
package com.galrebex.subscriptions.ui.serviceplan.contract

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class ServicePlanContractView : BaseToolbarFragment<ServicePlanContractOrchestrator, ServicePlanContractApi.ViewDataSource>() {

    companion object {
        private const val KEY_VIN = "ServicePlanContractView_VIN"

        fun create(vin: String) = ServicePlanContractView().apply {
            arguments = Bundle().also { bundle ->
                bundle.putString(KEY_VIN, vin)
            }
        }

        /**
         * Throws rather than returning null, so a fragment built without create fails as soon as
         * its VIN is read.
         */
        fun getVin(arguments: Bundle): String = arguments.getString(KEY_VIN)
            ?: throw IllegalArgumentException("Missing VIN! Please use ServicePlanContractView.create(vin: String) to create a new instance of ServicePlanContractView")
    }

    @Composable
    override fun Content(
        orchestrator: ServicePlanContractOrchestrator,
        viewData: ServicePlanContractApi.ViewDataSource
    ) {
        VolvoAppTheme { ServicePlanContractComposeView(orchestrator, viewData) }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Clears the loader after each toolbar refresh.
        loader.setLoading(false)
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun onPause() {
        super.onPause()
        navigator?.onHidden()
    }

}
