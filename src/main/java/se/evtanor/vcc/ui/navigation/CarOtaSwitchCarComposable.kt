/*
 * Renders the switch-car screen by calling the OtaSwitchCarComposeView extension on the held Koin
 * scope from the composable Content function.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.car.software.ui.ota.switchcar.OtaSwitchCarComposeView
import org.koin.core.scope.Scope

internal class CarOtaSwitchCarComposable(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
) {

    @Composable
    fun Content() {
        scope.OtaSwitchCarComposeView()
    }
}
