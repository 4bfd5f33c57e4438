/*
 * Renders the subscription list as a Compose fragment: the base class supplies the orchestrator
 * and view data, which are passed inside the app theme to SubscriptionsComposeView. The VIN
 * travels in the fragment arguments under the "VIN" key, so newInstance and getVin must keep using
 * the same key.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.SubscriptionListContract.ViewData

internal class SubscriptionListView :
    BaseComposeViewFragment<SubscriptionListOrchestrator, ViewData>() {

    override fun configureToolbar() {
        super.configureToolbar()
        // Runs after the base toolbar setup, so the white background is set last.
        toolbarManager
            .setBackgroundColor(
                android.R.color.white
            )
    }

    @Composable
    override fun composeView(
        orchestrator: SubscriptionListOrchestrator,
        viewData: ViewData
    ) {
        VolvoAppTheme {
            SubscriptionsComposeView(orchestrator, viewData)
        }
    }

    companion object {

        fun newInstance(vin: String): SubscriptionListView {
            val fragment = SubscriptionListView()
            fragment.arguments = Bundle().apply { putString("VIN", vin) }
            return fragment
        }

        /**
         * checkNotNull throws an IllegalStateException with "Vin is missing" when the arguments
         * hold no VIN string.
         */
        internal fun getVin(arguments: Bundle) =
            checkNotNull(arguments.getString("VIN")) { "Vin is missing" }
    }
}
