package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.car.details.ui.CarDetailsComposeView
import org.koin.core.scope.Scope

/**
 * Composable content for the car details screen, rendered with the screen's Koin scope.
 */
internal class CarDetailsContent(
    private val scope: Scope,
) {
    /**
     * Passes the screen's Koin scope on to the car details view.
     */
    @Composable
    fun renderCarDetails() {
        CarDetailsComposeView(scope)
    }
}
