/*
 * Renders ChargeLimitSettingsScopeView inside a composable, with the held Koin scope as its
 * receiver.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import chargelimit.ChargeLimitSettingsScopeView
import org.koin.core.scope.Scope

class BottomSheetContent(val scope: Scope) 
{
    @Composable
    fun renderContent() {
        with(scope) {
            ChargeLimitSettingsScopeView()
        }
    }
}
