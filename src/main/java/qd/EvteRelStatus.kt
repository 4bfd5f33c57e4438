/*
 * Immutable UI state for one status entry: location text, an optional schedule status, the
 * operation type and whether it can be clicked.
 */
package qd

import com.galrebex.car.charge.braderel.ui.evterel.entrycard.model.LocationType
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.model.OperationType
import com.galrebex.torravan.utils.TextData

internal data class EvteRelStatus(
    val currentLocation: TextData,
    val scheduleStatus: ScheduleStatus?,
    val operationType: OperationType,
    val isClickable: Boolean,
    val locationType: LocationType,
)
