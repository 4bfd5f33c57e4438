package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.fenritix.domain.entity.ChargingStationsProvider
import com.galrebex.volvoappui.theme.VolvoAppTheme

/**
 * View that shows guide content for a charging provider to the user in a pager.
 */
internal class ChargingStationGuideView :
    BaseComposeViewFragment<ChargingGuideView, ChargingStationGuideContract.ChargingStationViewData>() {
    companion object {
        /**
         * The same key is used by newInstance and getChargingProvider, so both must change
         * together.
         */
        private const val ARG_CHARGING_PROVIDER = "ARG_CHARGING_PROVIDER"

        /**
         * Factory construction method
         *
         * @param argChargingProvider [ChargingStationsProvider] The information about the charging provider the user has tapped on.
         * @return An instance of [ChargingStationGuideView].
         */
        fun newInstance(argChargingProvider: ChargingStationsProvider) =
            ChargingStationGuideView().apply {
                val bundle =
                    Bundle().apply {
                        // getChargingProvider casts the value back without a check, so arguments
                        // without this key make that cast throw.
                        putSerializable(ARG_CHARGING_PROVIDER, argChargingProvider)
                    }
                arguments = bundle
            }

        /**
         * Reads the [ChargingStationsProvider] stored by [newInstance] from the given arguments.
         */
        fun getChargingProvider(arguments: Bundle): ChargingStationsProvider =
            arguments.getSerializable(ARG_CHARGING_PROVIDER) as ChargingStationsProvider
    }

    /**
     * After this call the toolbar for the view is configured, like the title, can the user go back etc.
     */
    override fun configureToolbar() {
        super.configureToolbar()
        // Back is disabled, so the user leaves this screen with the close button.
        toolbarManager.setBackIndicatorVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: ChargingGuideView,
        viewData: ChargingStationGuideContract.ChargingStationViewData,
    ) {
        VolvoAppTheme {
            ChargingStationGuideComposeView(orchestrator, viewData)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden on every resume and shown again in onStop, so the tabs return when the screen is
        // no longer visible.
        bottomTabsManager?.onShown()
    }

    override fun onStop() {
        super.onStop()
        bottomTabsManager?.onHidden()
    }
}
