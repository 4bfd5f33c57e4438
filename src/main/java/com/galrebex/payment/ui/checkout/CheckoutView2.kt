/*
 * Hosts the checkout screen as a fragment that renders its Compose content inside the app theme.
 * It passes the orchestrator and state provider straight through, keeps the previous route in its
 * arguments bundle, and tells the navigator when it is shown or hidden.
 */
package com.galrebex.payment.ui.checkout

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.checkout.view.CheckoutComposeView
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class CheckoutView2 : BaseToolbarFragment<CheckoutView, CheckoutContract.StateProvider>() {

    companion object {
        private const val PREVIOUS_ROUTE = "PREVIOUS_ROUTE"

        fun newInstance(previousRoute: String): CheckoutView2 {
            val fragment = CheckoutView2()
            val bundle = Bundle()
            bundle.putString(PREVIOUS_ROUTE, previousRoute)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The !! means a bundle not built by newInstance, and so lacking the key, throws here
         * instead of yielding null.
         */
        fun previousRoute(arguments: Bundle): String = arguments.getString(PREVIOUS_ROUTE)!!
    }

    @Composable
    override fun ComposeView(orchestrator: CheckoutView, viewData: CheckoutContract.StateProvider) {
        VolvoAppTheme {
            CheckoutComposeView(orchestrator, viewData)
        }
    }

    override fun onPause() {
        super.onPause()
        // When navigator is null, the call is skipped.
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
}
