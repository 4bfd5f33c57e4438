/*
 * Composable content block that calls RootedDeviceWarningComposeView as an extension on the held
 * Koin scope; animatedVisibilityScope is exposed as a property but not used by invoke.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.rooteddevicedetection.ui.RootedDeviceWarningComposeView
import org.koin.core.scope.Scope

class ScopeContentLambda(
    val scope: Scope,
    val animatedVisibilityScope: AnimatedVisibilityScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        scope.RootedDeviceWarningComposeView()
    }
}
