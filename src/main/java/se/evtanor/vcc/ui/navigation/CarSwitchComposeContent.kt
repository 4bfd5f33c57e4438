/*
 * Composable wrapper that draws the car switch view with the stored Koin scope as its receiver.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.car.garage.ui.carswitch.CarSwitchComposeView
import org.koin.core.scope.Scope

private class CarSwitchComposeContent(
    private val scope: Scope,
) {
    @Composable
    fun content() {
        scope.CarSwitchComposeView()
    }
}
