/*
 * Holds a Koin scope so that its composable render draws OtaUpdateAvailableView with that scope as
 * receiver. render must be called from within a composition.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.car.software.ui.ota.inbox.updateavailable.OtaUpdateAvailableView
import org.koin.core.scope.Scope

class OtaUpdateAvailableContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope
) {

    @Composable
    fun render() {
        scope.OtaUpdateAvailableView()
    }
}
