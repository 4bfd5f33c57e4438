/*
 * Opens the timer editor in create or edit mode and hands its result back to the caller's lambda.
 * Both public methods wrap the request in an EditTimerViewDestination and go through
 * navigateWithResult, which sets an argsCallback on the navigation options. When that callback
 * receives a Bundle, the companion reads a TimerResultBundle stored under TIMER_RESULT_ARG and
 * invokes the lambda only if one is found.
 */
package app.cyvivex

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.climate.ui.edittimer.model.entity.TimerResultBundle
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.climate.CreateTimer
import com.galrebex.navigation.destinations.car.climate.EditTimer
import com.galrebex.navigation.destinations.car.climate.EditTimerViewDestination
import Uo.NavOptionsBuilder
import Uo.NavigationController

class CyviVexNavigator(private val navigation: NavigationController) {

    /**
     * Create mode carries only the VIN; edit mode below also carries the id of the timer to
     * change.
     */
    fun navigateToCreateTimer(vin: Vin, action: (TimerResultBundle) -> Unit) {
        val full = EditTimerViewDestination(timerBundle = CreateTimer(vin))
        navigateWithResult(full, action)
    }

    fun navigateToEditTimer(vin: Vin, timerId: TimerId, action: (TimerResultBundle) -> Unit) {
        val full = EditTimerViewDestination(timerBundle = EditTimer(timerId, vin))
        navigateWithResult(full, action)
    }

    private fun navigateWithResult(
        destination: EditTimerViewDestination,
        action: (TimerResultBundle) -> Unit,
    ) {
        val full = EditTimerViewDestination(timerBundle = destination.timerBundle)
        navigation.navigateTo(full) {
            attachResultListener(action, this)
        }
    }

    companion object {
        internal const val TIMER_RESULT_ARG = "timer_result_arg"

        private fun attachResultListener(action: (TimerResultBundle) -> Unit, options: NavOptionsBuilder) {
            options.argsCallback = { bundle ->
                dispatchTimerResult(bundle, action)
            }
        }

        private fun dispatchTimerResult(bundle: Bundle, action: (TimerResultBundle) -> Unit) {
            // From Android 13 (TIRAMISU) the typed getParcelable is used; older versions use the
            // deprecated untyped call plus a safe cast, so a value of another type becomes null.
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(TIMER_RESULT_ARG, TimerResultBundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(TIMER_RESULT_ARG) as? TimerResultBundle
            }
            // A missing or mistyped result invokes nothing.
            result?.let(action)
        }
    }
}
