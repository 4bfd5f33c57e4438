/*
 * Creates a fragment that draws the support search screen in Compose inside the app theme, and
 * passes the VIN through the fragment's arguments bundle from creation to later reads.
 */
package com.galrebex.support.ui.supportsearch

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

/**
 * Main entry point for the support search view.
 */
internal class SupportSearchView : BaseComposeViewFragment<SupportSearchOrchestrator, SupportSearchContract.ViewData>() {
    @Composable
    override fun ComposeView(orchestrator: SupportSearchOrchestrator, viewData: SupportSearchContract.ViewData) {
        VolvoAppTheme {
            SupportSearchComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    internal companion object {
        fun newInstance(vin: String): SupportSearchView {
            return SupportSearchView().apply {
                arguments = Bundle().apply {
                    putString("vin", vin)
                }
            }
        }

        /**
         * Reads back the value stored by newInstance under the same "vin" key; the non-null
         * assertion throws if the bundle lacks that key.
         */
        fun readVin(arguments: Bundle): String = arguments.getString("vin")!!
    }
}
