/*
 * Hosts the guidance screen: it renders the Compose view chosen by the page in the view data, and
 * forwards start and stop to the navigator. The page travels in the fragment arguments under one
 * key; newInstance writes it and pageFromArguments reads it back. The view data holds a page only
 * after the orchestrator sets it.
 */
package charge.tormevik.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.galrebex.car.charge.calmelio.ui.tormevik.guidance.TormeVikGuidancePage
import com.galrebex.presentation.volvo.BaseToolbarFragment
import charge.tormevik.ui.TormeVikContracts.ViewDataProvider
import app.ui.theme.VolvoAppTheme

class TormeVikGuidanceFragment : BaseToolbarFragment<TormeVikOrchestrator, ViewDataProvider>() {
    @Composable
    override fun renderContent(
        orchestrator: TormeVikOrchestrator,
        viewData: ViewDataProvider
    ) {
        // Until the orchestrator's onStart calls setPage, the flow holds null, and the null branch
        // draws nothing.
        val state = viewData.pageFlow.collectAsState()
        VolvoAppTheme {
            when (state.value) {
                TormeVikGuidancePage.INFO -> TormeVikGuidanceComposeView(
                    orchestrator
                )
                TormeVikGuidancePage.HISTORY -> TormeVikHistoryGuidance(
                    orchestrator
                )
                TormeVikGuidancePage.INFO_OVO_UK -> TormeVikOvoUKGuidanceComposeView(
                    orchestrator
                )
                TormeVikGuidancePage.HISTORY_OVO_UK -> TormeVikOvoUKHistoryGuidanceComposeView(
                    orchestrator
                )
                null -> {}
            }
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Keeps the loader hidden after each toolbar refresh.
        loader.setVisible(false)
    }

    override fun onStart() {
        super.onStart()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    companion object {
        fun String.parsePage(): TormeVikGuidancePage =
            TormeVikGuidancePage.valueOf(this)
        /**
         * Falls back to INFO only when the key is absent. A stored name that matches no page makes
         * valueOf throw IllegalArgumentException.
         */
        fun pageFromArguments(arguments: Bundle): TormeVikGuidancePage = arguments.getString("smart_charging_guidance_page", "INFO").parsePage()

        fun newInstance(data: TormeVikGuidancePage): TormeVikGuidanceFragment {
            val fragment = TormeVikGuidanceFragment()
            val arguments = Bundle()
            arguments.putString("smart_charging_guidance_page", data.name)
            fragment.arguments = arguments
            return fragment
        }
    }
}
