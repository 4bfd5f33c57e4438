/*
 * Hosts the insurance details screen as a toolbar fragment that draws the Compose content inside
 * the app theme, using the presenter and state source that the base class supplies. Resume and
 * pause are passed on to the navigator as shown and hidden. The display order ID travels in the
 * fragment's arguments bundle: newInstance writes it and getDisplayOrderId reads it back.
 */
package com.galrebex.insurance.ui.newcarsales.insurancedetails

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.insurance.ui.newcarsales.insurancedetails.view.InsuranceDetailsComposeView
import com.galrebex.presentation.volvo.BaseToolbarFragment

class InsuranceDetailsView : BaseToolbarFragment<InsuranceDetailsPresenter, InsuranceDetailsContract.InsuranceDetailsStateSource>() {

    @Composable
    override fun renderContent(orchestrator: InsuranceDetailsPresenter, viewData: InsuranceDetailsContract.InsuranceDetailsStateSource) {
        VolvoAppTheme {
            InsuranceDetailsComposeView(
                orchestrator,
                viewData
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // When navigator is null, the hidden notice is skipped.
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }

    companion object {
        fun newInstance(displayOrderId: String): InsuranceDetailsView {
            val insuranceDetailsView = InsuranceDetailsView()
            val bundle = Bundle()
            // This key must match the one read in getDisplayOrderId.
            bundle.putString("display_order_id", displayOrderId)
            insuranceDetailsView.arguments = bundle
            return insuranceDetailsView
        }

        /**
         * Throws IllegalArgumentException when the bundle has no ID, for example for a fragment
         * built with the plain constructor instead of newInstance.
         */
        fun getDisplayOrderId(arguments: Bundle) =
            requireNotNull(arguments.getString("display_order_id")) {
                "Missing Display order ID! Please use InsuranceDetailsView.create(displayOrderId: String) to create a new instance of InsuranceDetailsView"
            }
    }
}
