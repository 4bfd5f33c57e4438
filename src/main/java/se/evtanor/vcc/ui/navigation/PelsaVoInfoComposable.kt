/*
 * Renders PelsaVoInfoView with the held Koin scope as its receiver, so the view resolves its
 * dependencies from that scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.galrebex.car.maintenance.ui.pelsavo.info.PelsaVoInfoView

import org.koin.core.scope.Scope

class PelsaVoInfoComposable(
    val scope: Scope,
    val animatedVisibilityScope: AnimatedVisibilityScope
) {
    @Composable
    fun renderPelsaVoInfo() {
        scope.PelsaVoInfoView()
    }
}
