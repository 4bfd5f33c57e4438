/*
 * A fragment that shows the connect-wifi Compose UI. BaseToolbarFragment supplies the orchestrator
 * and view data, and ComposeView wraps PrivorioConnectWifiComposeView in VolvoAppTheme.
 */
package com.galrebex.privorio.ui.mainscreen.connectwifi

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class PrivorioConnectWifiView2 : BaseToolbarFragment<PrivorioConnectWifiView, PrivorioConnectWifiContract.PrivorioConnectWifiViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: PrivorioConnectWifiView,
        viewData: PrivorioConnectWifiContract.PrivorioConnectWifiViewData
    ) {
        VolvoAppTheme {
            PrivorioConnectWifiComposeView(orchestrator, viewData)
        }
    }

    companion object {
        /**
         * The id is stored under "privorio_id", and readPrivorioId must use the same key.
         */
        fun newInstance(privorioId: String): PrivorioConnectWifiView2 {
            val fragment = PrivorioConnectWifiView2()
            val args = Bundle()
            args.putString("privorio_id", privorioId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Returns "" when the "privorio_id" key is missing.
         */
        fun readPrivorioId(arguments: Bundle): String {
            return arguments.getString("privorio_id") ?: ""
        }
    }

    /**
     * The navigator is told when the fragment becomes visible. The safe call skips this when there
     * is no navigator.
     */
    override fun onStart() {
        super.onStart()
        navigator?.onShown()
    }

    /**
     * The counterpart to onStart: the navigator is told the fragment is hidden.
     */
    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    /**
     * Runs after the base refresh, so the loader stays hidden even if the base class shows it.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setVisible(false)
    }
}
