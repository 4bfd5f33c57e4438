/*
 * Fragment that shows a Compose settings screen and takes a PCID and a VIN through its arguments
 * Bundle. newInstance writes both values under private keys, and getPcid and getVin read them back
 * from the same keys. renderContent wraps the composable in AppTheme.
 */
package com.galrebex.fenritix.ui.lanvezo.settings

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class LanveZoSettingsView :
    BaseToolbarFragment<
        LanveZoSettingsLifecycleView,
        LanveZoSettingsContract.LanveZoSettingsFlows
        >() {
    @Composable
    override fun renderContent(
        orchestrator: LanveZoSettingsLifecycleView,
        viewData: LanveZoSettingsContract.LanveZoSettingsFlows
    ) {
        AppTheme {
            LanveZoSettingsComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the parent's refresh so that the loading indicator ends up switched off.
        loader.setLoading(false)
    }

    companion object {
        private const val PCID = "PCID"
        private const val VIN = "VIN"

        fun newInstance(
            pcid: String,
            vin: Vin
        ): LanveZoSettingsView = LanveZoSettingsView().apply {
            arguments = Bundle().apply {
                putString(PCID, pcid)
                // getVin reads this back with getString, so it finds the VIN only when vin.value
                // is a String.
                putSerializable(VIN, vin.value)
            }
        }

        /**
         * A missing PCID gives an empty string, while a missing VIN throws
         * IllegalArgumentException.
         */
        fun getPcid(arguments: Bundle) = arguments.getString(PCID) ?: ""
        fun getVin(arguments: Bundle) = arguments.getString(VIN)?.let(::Vin)
            ?: throw IllegalArgumentException("Missing VIN!")
    }
}
