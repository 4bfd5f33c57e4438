/*
 * Hosts the offer screen as a BaseToolbarFragment typed on the CaltaRenOfferView2 orchestrator and
 * a CaltaRenOfferStateSource. ComposeView draws offerView inside AppTheme with both objects. The
 * pause and resume callbacks tell the navigator the screen was hidden or shown. The companion
 * writes the vin and previous route into the fragment's arguments Bundle and reads them back under
 * the same keys.
 */
package com.galrebex.subscriptions.ui.caltaren.offer

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.subscriptions.ui.caltaren.offer.CaltaRenOfferContract.CaltaRenOfferStateSource
import com.galrebex.subscriptions.ui.caltaren.offer.view.offerView
import theme.AppTheme

/**
 * An android fragment view which renders the extended warranty offer screen
 * from its orchestrator and view data in [ComposeView].
 */
class CaltaRenOfferView() :
    BaseToolbarFragment<CaltaRenOfferView2, CaltaRenOfferStateSource>() {

    @Composable
    override fun ComposeView(orchestrator: CaltaRenOfferView2, viewData: CaltaRenOfferStateSource) {
        AppTheme {
            offerView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // With the safe call, nothing is reported when navigator is null.
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Loading is cleared after the base class refreshes the toolbar, on every refresh.
        loader.setLoading(false)
    }

    companion object CaltaRenOfferViewFactory {
        private const val KEY_VIN = "CaltaRenView_VIN"
        private const val KEY_PREVIOUS_ROUTE = "PREVIOUS_ROUTE"

        /**
         * Both strings are stored under the private keys, so only getVin and getPreviousRoute read
         * them back.
         */
        fun create(vin: String, previousRoute: String): CaltaRenOfferView {
            val fragmentInstance = CaltaRenOfferView()
            val args = Bundle()
            args.putString(KEY_VIN, vin)
            args.putString(KEY_PREVIOUS_ROUTE, previousRoute)
            fragmentInstance.arguments = args
            return fragmentInstance
        }

        fun getPreviousRoute(arguments: Bundle): String {
            // A missing key makes !! throw NullPointerException, whereas getVin throws
            // IllegalArgumentException with a message.
            return arguments.getString(KEY_PREVIOUS_ROUTE)!!
        }

        fun getVin(arguments: Bundle): String {
            return arguments.getString(KEY_VIN)
                ?: throw IllegalArgumentException(
                    "Missing VIN! Please use CaltaRenView.create(vin: String) " +
                        "to create a new instance of CaltaRenView"
                )
        }
    }
}
