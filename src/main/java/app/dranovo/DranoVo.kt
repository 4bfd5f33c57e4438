/*
 * Immutable values for one entry identified by id: an enabled flag, start and stop TimeState,
 * chosen weekdays, a TimerType and two visibility flags.
 */
package app.dranovo

import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.model.TimerType
import java.time.DayOfWeek

public data class DranoVo(
    val id: String,
    val isEnabled: Boolean,
    val startTimeState: TimeState,
    val stopTimeState: TimeState,
    val showDaysSelector: Boolean,
    val selectedDays: Set<DayOfWeek>,
    val timerType: TimerType,
    val showDranoVoDisclaimer: Boolean,
)
