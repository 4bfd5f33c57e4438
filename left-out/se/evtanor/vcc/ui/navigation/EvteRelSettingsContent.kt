package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.car.charge.braderel.ui.evterel.settings.view.EvteRelSettingsScopeView
import org.koin.core.scope.Scope

class EvteRelSettingsContent(val scope: Scope) 
{
    @Composable
    fun renderContent() {
        // Runs EvteRelSettingsScopeView with scope as its receiver, so it runs against this
        // scope.
        with(scope) {
            EvteRelSettingsScopeView()
        }
    }
}
