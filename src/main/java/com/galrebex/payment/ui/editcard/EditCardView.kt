/*
 * Hosts the edit-card screen as a fragment that draws EditCardComposeView inside the app theme
 * once the view state is ReadyToUnlock, with the toolbar hidden. Callers build it through create,
 * which stores the vin, payment method id and previous route in the fragment arguments. The
 * companion getters read these back and throw IllegalArgumentException when a key is absent, so a
 * fragment made without create fails on its first read.
 */
package com.galrebex.payment.ui.editcard

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class EditCardView : BaseComposeViewFragment<EditCardOrchestrator, EditCardViewState.ReadyToUnlock>() {

    @Composable
    override fun Content(
        orchestrator: EditCardOrchestrator,
        viewData: EditCardViewState.ReadyToUnlock,
    ) {
        VolvoAppTheme {
            EditCardComposeView(orchestrator, viewData)
        }
    }

    override fun configureToolbar() {
        toolbarManager.isVisible = false
        toolbarManager.showNavigationIcon(false)
    }

    /**
     * Hides the bottom tabs on pause and shows them again on resume. The safe calls skip both when
     * bottomTabsManager is null.
     */
    override fun onPause() {
        super.onPause()
        bottomTabsManager?.hide()
    }

    override fun onResume() {
        super.onResume()
        bottomTabsManager?.show()
    }

    companion object {
        private const val KEY_VIN = "KEY_VIN"
        private const val KEY_PAYMENT_METHOD = "KEY_PAYMENT_METHOD"
        private const val PREVIOUS_ROUTE_KEY = "EditCardViewRouteKey"

        /**
         * All three values are stored as strings, which is why each getter reads them back with
         * getString.
         */
        fun create(vin: String, paymentMethodId: String, previousRoute: String) = EditCardView().apply {
            arguments = Bundle().apply {
                putString(KEY_VIN, vin)
                putString(KEY_PAYMENT_METHOD, paymentMethodId)
                putString(PREVIOUS_ROUTE_KEY, previousRoute)
            }
        }

        fun getPaymentMethodId(arguments: Bundle) = requireNotNull(arguments.getString(KEY_PAYMENT_METHOD)) {
            "Missing payment method id! Please use EditCardView.create(vin, id) method"
        }

        fun getPreviousRoute(arguments: Bundle) = requireNotNull(arguments.getString(PREVIOUS_ROUTE_KEY)) {
            "Missing payment method id! Please use EditCardView.create(vin: String, paymentMethodId: String, previousRoute: PaymentProfileRoute) method"
        }

        fun getVin(arguments: Bundle) = requireNotNull(arguments.getString(KEY_VIN)) {
            "Missing vin! Please use EditCardView.create(vin, id) method"
        }
    }
}
