/*
 * Hands an edited timer back to the previous screen by navigating up with the result in a bundle.
 * Closing without a result is delegated to a separate screen closer.
 */
package app.timerresult.navigation

import Uo.NavigationController
import androidx.core.os.bundleOf
import com.galrebex.car.climate.ui.edittimer.model.entity.TimerResultBundle
import com.galrebex.presentation.ScreenCloser

class TimerResultNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {

    fun returnTimerResult(result: TimerResultBundle) {
        // The receiving screen must read this same key to get the result.
        navigation.navigateUp(bundleOf("timer_result_arg" to result))
    }

    override fun close() {
        backNavigation.close()
    }
}
