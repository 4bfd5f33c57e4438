/*
 * Renders the DranoVo edit screen by handing the held Koin scope to injectEditDranoVoComposeView.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.view.injectEditDranoVoComposeView
import org.koin.core.scope.Scope

class DranoVoSettingsComposable(
    private val scope: Scope
) {
    @Composable
    fun renderContent() {
        injectEditDranoVoComposeView(
            scope = scope,
        )
    }
}
