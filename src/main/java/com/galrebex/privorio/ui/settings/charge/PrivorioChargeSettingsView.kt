/*
 * Hosts the charge settings Compose UI inside a toolbar fragment. newInstance stores the privorio
 * id in the arguments bundle, and getPrivorioId reads it back for the DI module. onCreate asks the
 * orchestrator to load settings, and onStart and onStop report visibility to the navigator. The
 * toolbar loader is forced hidden.
 */
package com.galrebex.privorio.ui.settings.charge

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.privorio.ui.settings.charge.PrivorioChargeSettingsContract.PrivorioChargeSettingsViewData
import app.ui.theme.VolvoAppTheme

internal class PrivorioChargeSettingsView : BaseToolbarFragment<PrivorioChargeSettingsViewOrchestrator, PrivorioChargeSettingsViewData>() {

    companion object {
        private const val PRIVORIO_ID_KEY = "privorio_id"

        fun newInstance(privorioId: String) = PrivorioChargeSettingsView().apply {
            arguments = Bundle().apply {
                putString(PRIVORIO_ID_KEY, privorioId)
            }
        }

        fun getPrivorioId(arguments: Bundle): String {
            // If the key is absent, orEmpty turns the null into an empty string, so callers always
            // get a non-null id.
            return arguments.getString(PRIVORIO_ID_KEY).orEmpty()
        }
    }

    @Composable
    override fun ComposeView(
        orchestrator: PrivorioChargeSettingsViewOrchestrator,
        viewData: PrivorioChargeSettingsViewData
    ) {
        VolvoAppTheme {
            // The Compose screen is given the orchestrator for actions and the view data for
            // state, wrapped in the app theme.
            PrivorioChargeSettingsComposeView(orchestrator, viewData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orchestrator.loadSettings()
    }

    override fun onStart() {
        super.onStart()
        // navigator is nullable, so onShown and onHidden are skipped when it is null.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after super.refreshToolbar, so the loader ends up hidden whatever the base
        // refresh set.
        loader.setVisible(false)
    }
}
