/*
 * Hosts the create-or-edit climate timer screen as a fragment that renders EditTimerComposeView
 * inside AppTheme, using the orchestrator and state supplied by BaseToolbarFragment. The
 * fragment's arguments carry a TimerBundle: newInstance flattens it into a Bundle and
 * parseTimerBundle rebuilds it, so both must agree on the keys and on which keys each mode writes.
 * Resume and stop are forwarded to the navigator as shown and hidden.
 */
package com.galrebex.car.climate.ui.edittimer

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.climate.ui.edittimer.view.EditTimerComposeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.climate.CreateTimer
import com.galrebex.navigation.destinations.car.climate.EditTimer
import com.galrebex.navigation.destinations.car.climate.TimerBundle
import com.galrebex.presentation.volvo.BaseToolbarFragment

class EditTimerView : BaseToolbarFragment<EditTimerViewOrchestrator, EditTimerPresentation.EditTimerState>() {

    @Composable
    override fun renderContent(
        orchestrator: EditTimerViewOrchestrator,
        viewData: EditTimerPresentation.EditTimerState,
    ) {
        AppTheme {
            EditTimerComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader ends up hidden whatever that refresh set.
        loader.setVisible(false)
    }

    companion object {
        private const val VIN_KEY = "VIN"
        private const val TIMER_ID_KEY = "TIMER_ID"
        private const val IS_EDIT_MODE_KEY = "IS_EDIT_MODE"

        /**
         * Only an EditTimer writes the timer id and the edit flag. A CreateTimer stores just the
         * VIN, so parseTimerBundle reads the missing flag as false and returns CreateTimer.
         */
        fun newInstance(timerBundle: TimerBundle) = EditTimerView().apply {
            arguments = Bundle().apply {
                putString(VIN_KEY, timerBundle.vin.value)
                if (timerBundle is EditTimer) {
                    putParcelable(TIMER_ID_KEY, timerBundle.timerId)
                    putBoolean(IS_EDIT_MODE_KEY, true)
                }
            }
        }

        /**
         * Throws IllegalArgumentException when the arguments or the VIN are missing, or when the
         * edit flag is set without a TimerId. Otherwise it returns EditTimer or CreateTimer with
         * the stored VIN.
         */
        fun parseTimerBundle(arguments: Bundle?): TimerBundle {
            return if (arguments != null) {
                val vin = arguments.getString(VIN_KEY)
                if (vin != null) {
                    val timerVin = Vin(vin)
                    if (arguments.getBoolean(IS_EDIT_MODE_KEY)) {
                        // From API 33 the typed getParcelable is used. Older releases use the
                        // deprecated untyped call with a safe cast, so a stored value of another
                        // type also ends up as null and throws.
                        val id = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            arguments.getParcelable(TIMER_ID_KEY, TimerId::class.java)
                        } else {
                            @Suppress("DEPRECATION") arguments.getParcelable(TIMER_ID_KEY) as? TimerId
                        }) ?: throw IllegalArgumentException(
                            "Missing TimerId! Please use EditTimerView.createFor(timerId: TimerId) to create a new " +
                                "instance of EditTimerView",
                        )

                        EditTimer(
                            timerId = id,
                            vin = timerVin,
                        )
                    } else {
                        CreateTimer(timerVin)
                    }
                } else {
                    throw IllegalArgumentException("Missing VIN! Please use EditTimerView.createFor(timerBundle: TimerBundle) to create a new instance of EditTimerView")
                }
            } else {
                throw IllegalArgumentException("Missing VIN! Please use EditTimerView.createFor(timerBundle: TimerBundle) to create a new instance of EditTimerView")
            }
        }
    }
}
