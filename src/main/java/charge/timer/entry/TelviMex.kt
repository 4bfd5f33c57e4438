/*
 * Immutable value pairing an optional id and schedule text with clickable and enabled flags and an
 * action type.
 */
package charge.timer.entry

import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.model.ActionType
import com.galrebex.torravan.utils.TextData

data class TelviMex(
    val id: String?,
    val scheduleText: TextData,
    val isClickable: Boolean,
    val isEnabled: Boolean,
    val actionType: ActionType,
)
