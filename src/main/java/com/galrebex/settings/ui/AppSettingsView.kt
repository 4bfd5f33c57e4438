/*
 * Hosts the app settings screen as a toolbar fragment whose content is a Compose view, wrapped in
 * AppTheme and driven by an orchestrator and a SettingsState. The optional VIN travels through the
 * fragment arguments: newInstance writes it under the "vin" key and vinFromArguments reads it back
 * from that same key.
 */
package com.galrebex.settings.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

public class AppSettingsView : BaseToolbarFragment<
    com.galrebex.settings.ui.AppSettingsViewOrchestrator,
    SettingsUi.SettingsState,
>() {
    @Composable
    override fun renderContent(
        orchestrator: AppSettingsViewOrchestrator,
        viewData: SettingsUi.SettingsState,
    ) {
        AppTheme {
            AppSettingsComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    public companion object {
        public fun newInstance(vin: Vin?): AppSettingsView {
            val fragment = AppSettingsView()
            val bundle = Bundle()
            // A null VIN leaves the key absent, so vinFromArguments later returns null instead of
            // building a Vin.
            vin?.let { bundle.putString("vin", it.value) }
            fragment.arguments = bundle
            return fragment
        }

        public fun vinFromArguments(arguments: Bundle): Vin? {
            return arguments
                .getString("vin")
                ?.let(::Vin)
        }
    }
}
