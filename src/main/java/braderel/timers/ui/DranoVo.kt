/*
 * One timer row's display values, with clickability, a divider flag and a ScheduleState for its
 * action.
 */
package braderel.timers.ui

import com.galrebex.torravan.utils.TextData

data class DranoVo(
    val id: String,
    val time: TextData,
    val regularity: TextData,
    val isClickable: Boolean,
    val showDivider: Boolean,
    val actionType: ScheduleState,
)
