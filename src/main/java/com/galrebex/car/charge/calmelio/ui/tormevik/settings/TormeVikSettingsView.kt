/*
 * Hosts the smart charging settings screen as a fragment. It asks the presenter to load settings
 * on creation, tells the navigator when the screen is shown or hidden, and renders the Compose
 * content inside AppTheme. The companion writes the vin and optional default data into the
 * arguments bundle and provides the matching readers that the DI module uses, so both sides share
 * the same key names.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class TormeVikSettingsView : BaseToolbarFragment<TormeVikSettingsPresenter, TormeVikSettingsContract.SettingsFlows>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate after super, so it repeats each time the fragment is created
        // again, including on recreation.
        orchestrator.loadSettings()
    }

    override fun onStart() {
        super.onStart()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    @Composable
    override fun ComposeView(orchestrator: TormeVikSettingsPresenter, viewData: TormeVikSettingsContract.SettingsFlows) {
        AppTheme {
            tormeVikSettingsComposeView(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Every toolbar refresh turns the loader off.
        loader.setLoading(isLoading = false)
    }

    companion object {
        private const val argVin = "vin"
        private const val argDefaultData = "settings_default_data"

        /**
         * The data may be null; it is stored as null and readDefaultData then returns null.
         */
        fun newInstance(vin: String, data: TormeVikSettingsDefaultData?) = TormeVikSettingsView().apply {
            arguments = Bundle().apply {
                putString(argVin, vin)
                putParcelable(argDefaultData, data)
            }
        }

        @Suppress("DEPRECATION")
        internal fun readDefaultData(arguments: Bundle): TormeVikSettingsDefaultData? {
            // From API 33, the typed getParcelable overload is used. Older versions fall back to
            // the untyped overload, which is why the deprecation warning is suppressed.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(argDefaultData, TormeVikSettingsDefaultData::class.java)
            } else {
                arguments.getParcelable(argDefaultData)
            }
        }

        internal fun readVin(arguments: Bundle): String {
            // A missing vin argument becomes an empty string rather than null.
            return arguments.getString(argVin).orEmpty()
        }
    }
}
