/*
 * Shows the manage-ownership screen as a Compose fragment, wrapping
 * PrivorioManageOwnershipComposeView in VolvoAppTheme with the orchestrator and view data from the
 * base class. newInstance stores the id in the arguments, and getPrivorioId reads it back under
 * the same key. onCreate initializes the orchestrator.
 */
package com.galrebex.privorio.ui.settings.ownership

import android.os.Bundle

import androidx.compose.runtime.Composable

import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class PrivorioManageOwnershipView :
    BaseComposeViewFragment<
        ChargingSummaryOrchestrator,
        Analytics2.ViewData,
        >() {

    @Composable
    override fun ComposeView(
        orchestrator: ChargingSummaryOrchestrator,
        viewData: Analytics2.ViewData,
    ) {
        VolvoAppTheme {
            PrivorioManageOwnershipComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called after super.onCreate, so any setup the base class does there comes first.
        orchestrator.initialize()
    }

    override fun configureToolbar() {
        super.configureToolbar()

        // Set after the base configuration so this choice is the one left in place.
        toolbarManager.setSubHeaderVisible(false)
    }

    override fun onStart() {
        super.onStart()

        // Skipped when bottomTabsManager is null; onStop makes the matching call.
        bottomTabsManager?.onFragmentStart()
    }

    override fun onStop() {
        super.onStop()

        bottomTabsManager?.onFragmentStop()
    }

    companion object {

        fun newInstance(privorioId: String): PrivorioManageOwnershipView {
            return PrivorioManageOwnershipView().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in getPrivorioId.
                    putString("privorio_manage_ownership_privorio_id", privorioId)
                }
            }
        }

        fun getPrivorioId(arguments: Bundle): String {
            // A missing key yields an empty string instead of null, so callers must handle a blank
            // id.
            return arguments.getString("privorio_manage_ownership_privorio_id") ?: ""
        }
    }
}
