/*
 * Hosts the subscription detail screen as a fragment whose composable content is wrapped in the
 * app theme. newInstance packs vin, subscription id and type into the arguments, and the companion
 * readers pull the first two back out.
 */
package com.galrebex.subscriptions.ui.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class SubscriptionDetailsView : BaseToolbarFragment<SubscriptionDetailsViewOrchestrator, SubscriptionDetailsContract.ViewData>() {

    companion object {

        private const val ARG_VIN = "SubscriptionDetailsView.vin"
        private const val ARG_SUBSCRIPTION_ID = "SubscriptionDetailsView.subscription_id"
        private const val ARG_SUBSCRIPTION_TYPE = "SubscriptionDetailsView.subscription_type"

        fun newInstance(
            vin: String,
            subscriptionId: String,
            subscriptionType: String?,
        ): SubscriptionDetailsView = SubscriptionDetailsView().apply {
            arguments = Bundle().apply {
                putString(ARG_VIN, vin)
                putString(ARG_SUBSCRIPTION_ID, subscriptionId)
                // subscriptionType may be null; the null is stored as it is under this key.
                putString(ARG_SUBSCRIPTION_TYPE, subscriptionType)
            }
        }

        /**
         * Throws when the bundle is null or the key is missing, so a fragment created without
         * newInstance fails on this first read.
         */
        fun getVin(arguments: Bundle?): String {
            return arguments?.getString(ARG_VIN) ?: throw IllegalArgumentException("SubscriptionDetailsView with no vin parameter")
        }

        fun getSubscriptionId(arguments: Bundle?) : String {
            return arguments?.getString(ARG_SUBSCRIPTION_ID) ?: throw IllegalArgumentException("SubscriptionDetailsView with no subscriptionId parameter")
        }
    }

    @Composable
    override fun ComposeView(
        orchestrator: SubscriptionDetailsViewOrchestrator,
        viewData: SubscriptionDetailsContract.ViewData
    ) {
        VolvoAppTheme {
            SubscriptionDetailsComposeView(orchestrator, viewData)
        }
    }

    /**
     * Clears the loader's busy state after the base refresh, on every toolbar refresh.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.apply {
            setLoading(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // navigator may be null, in which case the hide notice is skipped.
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }
}
