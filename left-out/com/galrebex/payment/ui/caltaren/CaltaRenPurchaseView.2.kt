/*
 * Hosts the purchase screen as a fragment. newInstance packs the VIN and previous route into the
 * arguments Bundle, and the companion getters read them back, so the getters only succeed on a
 * Bundle built that way. ComposeView receives the orchestrator and status source and renders
 * PurchaseComposeContent inside VolvoAppTheme. The toolbar stays hidden, and the navigator is told
 * of each pause and resume.
 */
package com.galrebex.payment.ui.caltaren

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.payment.ui.caltaren.view.PurchaseComposeContent
import com.galrebex.presentation.volvo.BaseToolbarFragment

class CaltaRenPurchaseView() :
    BaseToolbarFragment<CaltaRenPurchaseOrchestrator, CaltaRenPurchaseContract.StatusSource>() {

    override fun refreshToolbar() {
        toolbarView.setVisible(false)
        toolbarView.setBackIndicator(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: CaltaRenPurchaseOrchestrator,
        viewData: CaltaRenPurchaseContract.StatusSource
    ) {
        VolvoAppTheme {
            PurchaseComposeContent(orchestrator, viewData)
        }
    }

    companion object {
        fun newInstance(vin: String, previousRoute: String): CaltaRenPurchaseView {
            val newInstance = CaltaRenPurchaseView()

            val bundle = Bundle()
            bundle.putString(VIN_KEY, vin)
            bundle.putString(PREVIOUS_ROUTE, previousRoute)
            newInstance.arguments = bundle

            return newInstance
        }

        /**
         * The !! throws a NullPointerException when the route key is absent, whereas getVin raises
         * IllegalArgumentException instead.
         */
        fun getPreviousRoute(arguments: Bundle): String = arguments.getString(PREVIOUS_ROUTE)!!
        fun getVin(arguments: Bundle): String = arguments.getString(VIN_KEY)
            ?: throw IllegalArgumentException(
                "Missing VIN! " +
                        "Please use CaltaRenPurchaseView.create(vin: String) to create a " +
                        "new instance of CaltaRenPurchaseView"
            )

        private const val VIN_KEY = "CaltaRenPurchaseView_VIN"
        const val PREVIOUS_ROUTE = "PREVIOUS_ROUTE"
    }

    override fun onPause() {
        super.onPause()
        // navigator is nullable, so the hidden and shown notices are skipped when none is
        // attached.
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }
}
