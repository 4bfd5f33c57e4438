/*
 * Fragment that renders the Performance Mode offer screen in Compose, hides the toolbar, and
 * enables the bottom tab bar only while resumed. Instances should come from create, which puts the
 * VIN into the arguments bundle. getVin reads it back and throws IllegalArgumentException when the
 * key is missing.
 */
package com.galrebex.subscriptions.ui.performancemode.offer

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.subscriptions.ui.performancemode.offer.view.PerformanceModeOfferComposeView
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class PerformanceModeOfferView : BaseComposeViewFragment<PerformanceModeOfferOrchestrator, PerformanceModeOfferContract.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: PerformanceModeOfferOrchestrator,
        viewData: PerformanceModeOfferContract.ViewData,
    ) {
        // The app theme wraps the composable so the offer content is styled by the theme rather
        // than by defaults.
        VolvoAppTheme {
            PerformanceModeOfferComposeView(orchestrator, viewData)
        }
    }

    override fun configureToolbar() {
        super.configureToolbar()
        // Runs after the base setup so hiding the toolbar overrides whatever the base
        // configuration made visible.
        toolbarManager.setVisible(false)
    }

    override fun onPause() {
        super.onPause()

        // Disabled bottom menu bar
        this.bottomTabsManager?.disable()
    }

    override fun onResume() {
        super.onResume()
        // Enabled bottom menu bar
        bottomTabsManager?.enable()
    }

    companion object Factory {
        private const val VIN_ARG = "PerformanceModeOfferView_VIN"

        /**
         * The arguments bundle is restored by the framework when the fragment is recreated, so the
         * VIN survives recreation without constructor parameters.
         */
        fun create(vin: String): PerformanceModeOfferView {
            return PerformanceModeOfferView().apply {
                arguments = Bundle().apply { putString(VIN_ARG, vin) }
            }
        }

        /**
         * A plain PerformanceModeOfferView() with no bundle makes the caller's requireArguments()
         * throw, while a bundle without the key makes this method throw.
         */
        fun getVin(arguments: Bundle): String = arguments.getString(VIN_ARG) ?: throw IllegalArgumentException(
            "Missing VIN! " +
                "Please use PerformanceModeOfferView.create(vin: String) to create a " +
                "new instance of PerformanceModeOfferView",
        )
    }
}
