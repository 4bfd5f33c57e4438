/*
 * Fragment that renders the intro screen inside the app theme, passing the orchestrator and view
 * data it receives to LanveZoIntroViewComposeView. It hides the toolbar and tells the bottom tabs
 * manager, when present, that it is shown on resume and hidden on stop. A contract id travels in
 * its arguments bundle: newInstance writes it and getContractId reads it back for the dependency
 * module.
 */
package com.galrebex.fenritix.ui.lanvezo.intro

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class LanveZoIntroView :
    BaseComposeViewFragment<LanveZoIntroOrchestrator, LanveZoIntroContract.LanveZoIntroViewData>() {
    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.setVisible(isVisible = false)
    }

    @Composable
    public override fun ComposeView(
        orchestrator: LanveZoIntroOrchestrator,
        viewData: LanveZoIntroContract.LanveZoIntroViewData,
    ) {
        VolvoAppTheme {
            LanveZoIntroViewComposeView(orchestrator, viewData)
        }
    }

    override fun onResume() {
        super.onResume()
        val bottomTabsDecorator = bottomTabsManager
        if (bottomTabsDecorator != null) {
            bottomTabsDecorator.onShown()
        }
    }

    override fun onStop() {
        super.onStop()

        val bottomTabsDecorator = bottomTabsManager
        if (bottomTabsDecorator != null) {
            bottomTabsDecorator.onHidden()
        }
    }

    companion object {
        public fun newInstance(contractId: String): LanveZoIntroView {
            val view = LanveZoIntroView()
            val bundle = Bundle()
            bundle.putString(EXTRA_CONTRACT_ID, contractId)
            view.arguments = bundle
            return view
        }
        public fun getContractId(arguments: Bundle): String {
            // A missing id yields an empty string rather than null, so the orchestrator always
            // gets a non-null value.
            return arguments.getString(EXTRA_CONTRACT_ID) ?: ""
        }
        private const val EXTRA_CONTRACT_ID = "contract_id"
    }
}
