/*
 * A fragment that shows a themed Compose web screen, choosing the page and an optional contract id
 * from its arguments bundle. newInstance writes both values under private keys, and getPage and
 * getContractId read them back with fallbacks. onCreate starts the orchestrator once base setup is
 * done.
 */
package com.galrebex.fenritix.ui.danaos.whitelable.webview

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class DanaosWebView : BaseComposeViewFragment<DanaosWebViewOrchestrator, DanaosWebViewContract.ViewData>() {

    /**
     * Hides the back, close and title parts of the toolbar and the menu, then invalidates the
     * options menu so the activity rebuilds it hidden.
     */
    override fun configureToolbar() {
        val toolbar = toolbarManager
        toolbar.setBackIndicatorVisible(false)
        toolbar.setCloseIndicatorVisible(false)
        toolbar.setTitleDisplayed(false)
        setMenuVisibility(false)
        activity?.invalidateOptionsMenu()
    }

    @Composable
    override fun ComposeView(orchestrator: DanaosWebViewOrchestrator, viewData: DanaosWebViewContract.ViewData) {
        VolvoAppTheme {
            DanaosWebComposeView(orchestrator, viewData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the inherited orchestrator is used only once base setup
        // has run.
        orchestrator.initialize()
    }

    companion object {
        private const val DANAOS_WEB_VIEW_PAGE = "danaos_web_view_page"
        private const val DANAOS_CONTRACT_ID = "danaos_contract_id"

        fun newInstance(data: DanaosWebViewPage = DanaosWebViewPage.DEFAULT, contractId: String? = null): DanaosWebView {
            val fragment = DanaosWebView()
            val arguments = Bundle()
            // Stores the enum constant's name, which parsePage turns back into the enum through
            // valueOf.
            arguments.putString(DANAOS_WEB_VIEW_PAGE, data.name)
            arguments.putString(DANAOS_CONTRACT_ID, contractId)
            fragment.arguments = arguments
            return fragment
        }

        fun getPage(arguments: Bundle): DanaosWebViewPage {
            // "DEFAULT" is used when the key is missing or null, and it must match a constant name
            // for parsePage to succeed.
            val argumentValue = arguments.getString(DANAOS_WEB_VIEW_PAGE, "DEFAULT")
            return argumentValue.parsePage()
        }

        fun getContractId(arguments: Bundle): String {
            // A null contract id, the newInstance default, comes back as an empty string.
            return arguments.getString(DANAOS_CONTRACT_ID) ?: ""
        }

        /**
         * valueOf is case-sensitive and throws IllegalArgumentException for unknown names; for
         * example, "contract" fails where "CONTRACT" works.
         */
        fun String.parsePage(): DanaosWebViewPage {
            return DanaosWebViewPage.valueOf(this)
        }
    }
}
