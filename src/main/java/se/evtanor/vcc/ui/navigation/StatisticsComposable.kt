/*
 * Wrapper whose invoke and renderStatisticsContent both render CarStatisticsView with the held
 * Koin scope as its receiver.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.galrebex.car.statistics.ui.main.CarStatisticsView
import org.koin.core.scope.Scope

 internal class StatisticsComposable(
    private val scope: Scope,
        private val animatedScope: AnimatedContentScope
) {
    @Composable
    internal fun renderStatisticsContent() {
        // The scope is passed as the extension receiver of CarStatisticsView.
        scope.CarStatisticsView()
    }

    @Composable
    operator fun invoke() {
        renderStatisticsContent()
    }
}
