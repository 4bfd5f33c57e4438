/*
 * Composable content holder that, when composed, draws OtaInstallNowComposeView as an extension
 * called on the held Koin scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.car.software.ui.ota.installnow.OtaInstallNowComposeView
import org.koin.core.scope.Scope

public class ScopedContentLambda(
    public val scope: Scope,
    public val animationScope: AnimatedVisibilityScope,
) {
    @Composable
    public fun content(): Unit {
        scope.OtaInstallNowComposeView()
    }
}
