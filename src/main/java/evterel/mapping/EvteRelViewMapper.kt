/*
 * Turns an EvteRelState, which is either Saved or Unsaved, into the EvteRelStatus for a charging
 * location: title, schedule status, operation type, clickability and location type. Each field
 * comes from an extension function that branches on those two cases. A saved title prefers a
 * non-empty alias and otherwise uses the address converter. Schedule status depends on the
 * supported schedule types, an active smart departure schedule, and whether any enabled manual
 * timer repeats on the current weekday, which is read from the injected time provider. Unsaved
 * states use fixed resource texts held in the companion.
 */
package evterel.mapping

import app.evterel.Address as Address2
import app.evterel.EvteRel as ZentaLio
import app.evterel.EvteRelState
import app.evterel.DranoVo as DranoVo2
import app.evterel.RepeatPattern
import app.evterel.Schedule as Schedule2
import app.common.time.DateTimeProvider
import app.map.tab.TabConverter
import app.resources2.StringResourceIds
import qd.EvteRelStatus
import qd.ScheduleStatus
import com.galrebex.car.charge.braderel.domain.model.LocationScheduleType
import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.model.LocationType
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.model.OperationType
import com.galrebex.torravan.utils.TextData
import java.time.DayOfWeek
import java.time.LocalDateTime

internal class EvteRelViewMapper(
    private val timeProvider: DateTimeProvider,
    private val domainAddressToViewEvteRelTitleMapper: TabConverter,
) : EvteRelMapper {

    /**
     * isClickable mirrors isIdle, so it is false exactly when operationType is Progress, for both
     * saved and unsaved states.
     */
    override fun map(value: EvteRelState): EvteRelStatus {
        return EvteRelStatus(
            currentLocation = value.titleOf(),
            scheduleStatus = value.scheduleStateOf(),
            operationType = value.operationTypeOf(),
            isClickable = value.isIdle(),
            locationType = value.locationTypeOf(),
        )
    }

    fun EvteRelState.titleOf(): TextData = when (this) {
        is EvteRelState.Saved -> savedTitle()
        is EvteRelState.Unsaved -> unsavedTitle
    }

    /**
     * A null or empty alias falls through to the address title; the return inside let exits
     * savedTitle directly.
     */
    fun EvteRelState.Saved.savedTitle(): TextData {
        evteRel.alias
            ?.takeIf { it.isNotEmpty() }
            ?.let { return it.titleFromString() }

        return evteRel.address.titleFromAddress()
    }

    fun EvteRelState.locationTypeOf(): LocationType = when (this) {
        is EvteRelState.Saved -> LocationType.Saved
        is EvteRelState.Unsaved -> LocationType.Unsaved
    }

    fun EvteRelState.operationTypeOf(): OperationType = when (this) {
        is EvteRelState.Saved -> operationTypeOfSaved()
        is EvteRelState.Unsaved -> operationTypeOfUnsaved()
    }

    /**
     * Any operation other than Operation.None shows as Progress, and a saved location never gets
     * Add.
     */
    fun EvteRelState.Saved.operationTypeOfSaved(): OperationType = when {
        evteRel.operationInProgress != Operation.None -> OperationType.Progress
        else -> OperationType.None
    }

    /**
     * An unsaved location offers Add until a save starts.
     */
    fun EvteRelState.Unsaved.operationTypeOfUnsaved(): OperationType = when {
        saveInProgress -> OperationType.Progress
        else -> OperationType.Add
    }


    fun EvteRelState.scheduleStateOf(): ScheduleStatus? = when (this) {
        is EvteRelState.Saved -> scheduleStateOfSaved()
        is EvteRelState.Unsaved -> unsavedState()
    }

    /**
     * The order matters. No supported schedule types gives null, so there is no status at all.
     * Next, Smart support combined with an active smart departure schedule beats the manual
     * timers. Only after that do the manual timers decide. For example, supported types containing
     * Smart with isScheduleActive true give the saved smart label with no badge.
     */
    fun EvteRelState.Saved.scheduleStateOfSaved(): ScheduleStatus? {
        if (!hasSchedules()) return null
        if (hasSmartSchedule() && evteRel.isTormeVikActive()) {
            return savedWithoutSchedule()
        }
        return evteRel.schedules.manualChargeTimers.scheduleStateFromResult()
    }

    /**
     * Unsaved locations always get the same text and never show a badge.
     */
    fun unsavedState(): ScheduleStatus = ScheduleStatus(unsaved, false)

    fun EvteRelState.Saved.hasSchedules(): Boolean =
        evteRel.supportedScheduleTypes.isNotEmpty()

    fun EvteRelState.Saved.hasSmartSchedule(): Boolean =
        LocationScheduleType.Smart in evteRel.supportedScheduleTypes

    /**
     * A null smartDepartureTimes or a null isScheduleActive counts as inactive.
     */
    fun ZentaLio.isTormeVikActive(): Boolean =
        schedules.smartDepartureTimes?.isScheduleActive == true

    /**
     * A null schedule or null items reaches buildScheduleState as a null list, which yields the
     * off label.
     */
    fun Schedule2<DranoVo2>?.scheduleStateFromResult(): ScheduleStatus {
        return this?.items.buildScheduleState()
    }

    fun savedWithoutSchedule(): ScheduleStatus = ScheduleStatus(
        statusText = TextData.fromResource(savedTormeVikLabelRes()),
        isBadgeVisible = false,
    )

    private fun String.titleFromString(): TextData = TextData.fromString(this)

    fun Address2?.titleFromAddress(): TextData = domainAddressToViewEvteRelTitleMapper.map(this)

    fun now(): LocalDateTime = timeProvider.now()

    /**
     * The label and the badge both follow one flag, so the badge appears only alongside the on
     * label.
     */
    fun List<DranoVo2>?.buildScheduleState(): ScheduleStatus {
        val scheduled = hasEnabledSchedule()
        return ScheduleStatus(
            statusText = scheduleLabel(scheduled),
            isBadgeVisible = scheduled,
        )
    }

    fun scheduleLabel(isEnabled: Boolean): TextData = TextData.fromResource(scheduleLabelRes(isEnabled))

    fun scheduleLabelRes(isEnabled: Boolean): Int = when {
        isEnabled -> StringResourceIds.charge_location_saved_schedule_on
        else -> StringResourceIds.charge_location_saved_schedule_off
    }

    fun savedTormeVikLabelRes(): Int = StringResourceIds.charge_location_saved_SC_on

    /**
     * Disabled timers are ignored, and a null list gives false. For example, one enabled timer
     * repeating on Monday and Wednesday, checked on a Tuesday, gives false and the schedule-off
     * label.
     */
    fun List<DranoVo2>?.hasEnabledSchedule(): Boolean =
        this?.filter { it.isEnabled }?.any { it.isScheduledForToday() } ?: false

    fun EvteRelState.isIdle(): Boolean = when (this) {
        is EvteRelState.Saved -> evteRel.operationInProgress == Operation.None
        is EvteRelState.Unsaved -> !saveInProgress
    }

    fun DranoVo2.isScheduledForToday(): Boolean = schedule.isActiveToday()

    fun RepeatPattern.isActiveToday(): Boolean = when (this) {
        // A timer with no repeat pattern counts as active on every day.
        RepeatPattern.None -> true
        is RepeatPattern.DaysOfWeek -> containsToday()
    }

    fun RepeatPattern.DaysOfWeek.containsToday(): Boolean =
        currentDayOfWeek() in weekDays

    /**
     * The weekday comes from the injected provider's now(), not from a direct clock read here.
     */
    fun currentDayOfWeek(): DayOfWeek = now().dayOfWeek

    /**
     * These labels are built once and shared by every mapper instance.
     */
    companion object {
        private val unsavedTitle: TextData = TextData.fromResource(StringResourceIds.charge_location_unsaved_title)

        private val unsaved: TextData = TextData.fromResource(StringResourceIds.charge_location_unsaved)
    }
}
