/*
 * Hosts the CAM-360 offer screen as a Compose fragment, drawing Cam360OfferComposeView in the app
 * theme, hiding the toolbar back indicator, reporting visibility to the bottom tabs manager and
 * keeping the car's VIN in its arguments.
 */
package com.galrebex.subscriptions.ui.cam360.offer

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.subscriptions.ui.cam360.offer.Cam360OfferContract.ViewData
import com.galrebex.volvoappui.theme.VolvoAppTheme

/**
 * Offer view to enroll CAM-360 subscription.
 */
class Cam360OfferView : BaseComposeViewFragment<Cam360OfferOrchestrator, ViewData>() {
    override fun configureToolbar() {
        super.configureToolbar()
        // Called after the base setup so this setting is applied last.
        toolbarManager.setBackIndicatorVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: Cam360OfferOrchestrator,
        viewData: ViewData
    ) {
        VolvoAppTheme {
            Cam360OfferComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The safe call skips the notification when there is no bottom tabs manager.
        bottomTabsManager?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        bottomTabsManager?.onShown()
    }

    companion object {
        /**
         * Both create and getVin use this key, so they must keep matching or the VIN is never
         * found.
         */
        private const val KEY_VIN = "Cam360OfferView_VIN"

        /**
         * Creates view instance
         * @param vin VIN of the pre-selected car
         *
         * @return [Cam360OfferView]
         */
        fun create(
            vin: String
        ): Cam360OfferView {
            val view = Cam360OfferView()
            val args = Bundle()
            args.putString(KEY_VIN, vin)
            view.arguments = args

            return view
        }

        /**
         * Throws instead of returning null, so a fragment built without create fails when the
         * module builds the orchestrator.
         */
        fun getVin(arguments: Bundle): String =
            arguments.getString(KEY_VIN) ?: throw IllegalArgumentException(
                "Missing VIN! Please use Cam360OfferView.create(vin: String) to create a new instance of Cam360OfferView"
            )
    }
}
