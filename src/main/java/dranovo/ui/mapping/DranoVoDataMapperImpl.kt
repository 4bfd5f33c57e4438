/*
 * Turns a charge timer into entry view data, and maps a null timer to the fixed offData entry. The
 * time text comes from the injected DranoVoMapper. Clickability and action type both come from
 * operationInProgress: with Operation.None the entry is clickable and shows Switch. Any other
 * operation makes it not clickable and shows Loading.
 */
package dranovo.ui.mapping

import app.resources2.StringResourceIds
import app.evterel.DranoVo as ChargeTimer
import charge.timer.entry.TelviMex as DranoVoEntry
import charge.timer2.DranoVoMapper
import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.model.ActionType
import com.galrebex.torravan.utils.TextData

internal class DranoVoDataMapperImpl(
    private val domainDranoVoToTimeTextDataMapper: DranoVoMapper,
) : DranoVoDataMapper {

    override fun map(value: ChargeTimer?): DranoVoEntry {
        // A null input never reaches toViewData; the elvis operator returns the shared offData
        // instance instead.
        return value?.toViewData() ?: offData
    }

    override fun reverse(value: DranoVoEntry): ChargeTimer? {
        return super.reverse(value)
    }

    /**
     * Any operation other than None, whatever its kind, yields Loading.
     */
    private fun ChargeTimer.actionTypeFor(): ActionType {
        if (this.operationInProgress != Operation.None) {
            return ActionType.Loading
        }
        return ActionType.Switch
    }

    private fun ChargeTimer.isOperationNone() = this.operationInProgress == Operation.None

    private fun ChargeTimer.timeText(): TextData = domainDranoVoToTimeTextDataMapper.map(this)

    private fun ChargeTimer.toViewData(): DranoVoEntry {
        return DranoVoEntry(
            id = this.id,
            scheduleText = this.timeText(),
            isClickable = this.isOperationNone(),
            isEnabled = this.isEnabled,
            actionType = this.actionTypeFor(),
        )
    }

    /**
     * offData has no id and no action, but it is clickable while disabled, with the schedule-off
     * string as its text.
     */
    private companion object {
        // Shown when there is no charge timer to map
        val offData = DranoVoEntry(
            id = null,
            scheduleText = TextData.fromStringRes(StringResourceIds.charge_schedule_off),
            isClickable = true,
            isEnabled = false,
            actionType = ActionType.None,
        )
    }
}
