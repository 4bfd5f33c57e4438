/*
 * Screen state for a manual schedule: visibility and enabled flags, the DranoVo timer rows and a
 * ButtonState.
 */
package braderel.timers.ui

import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.model.ButtonState

data class LocationManualSchedule(
    val isDescriptionTextVisible: Boolean,
    val isTimerListEnabled: Boolean,
    val isTimerListVisible: Boolean,
    val timers: List<DranoVo>,
    val buttonState: ButtonState,
)
