/*
 * Drives a screen that creates or edits one departure time for a vehicle at a charge location,
 * with the mode set by whether the DepartureTimeRequest argument is Create or Edit. On start it
 * records a screen view and, in a coroutine, fills the presentable with either a default value or
 * the stored entry. The default is built from the vehicle's charge properties and the location's
 * unselected days; the stored entry is read once from its flow. The presentable holds the value
 * being edited, while user actions are passed on to it, to analytics and to navigation. Saving
 * writes that value through the add or update use case, and may first go through an override
 * dialog when a chosen day is not among the selectable days.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit

import app.departure2.DepartureTimeRequest
import app.evterel.DepartureTime as DepartureTime2
import app.charge.departure.BackNavigationDecorator
import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.car.charge.braderel.domain.usecase.AddDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DeleteDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableSmartScheduleUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelDepartureTimesUnselectedDaysUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.UpdateDepartureTimeUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Keeps no edited state of its own; every save, delete and check reads the current value back from
 * the presentable.
 */
internal class TormeVikDepartureTimeEditViewOrchestratorImpl(
    private val presentable: TormeVikDepartureTimeEditContract.DepartureTimeEditPresentable,
    private val navigation: BackNavigationDecorator,
    private val analytics: TormeVikDepartureTimeEditAnalytics,
    private val tormeVikDepartureTimeEditViewArguments: DepartureTimeRequest,
    private val getEvteRelDepartureTimeUseCase: GetDepartureTimeUseCase,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val getEvteRelDepartureTimesUnselectedDaysUseCase: GetEvteRelDepartureTimesUnselectedDaysUseCase,
    private val addEvteRelDepartureTimeUseCase: AddDepartureTimeUseCase,
    private val updateEvteRelDepartureTimeUseCase: UpdateDepartureTimeUseCase,
    private val deleteEvteRelDepartureTimeUseCase: DeleteDepartureTimeUseCase,
    private val enableEvteRelSmartScheduleTypeUseCase: EnableSmartScheduleUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    DepartureTimeEditView {

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        presentData()
    }

    private fun presentData() {
        launchUnit {
            // The request type never changes for this instance, so this branch and the one in
            // saveDepartureTime always take the same side.
            when (tormeVikDepartureTimeEditViewArguments) {
                is DepartureTimeRequest.Create -> presentCreateMode()
                is DepartureTimeRequest.Edit -> presentEditMode(tormeVikDepartureTimeEditViewArguments.departureTimeId)
            }
        }
    }

    private suspend fun presentCreateMode() {
        presentable.onBackPressed()
        presentDepartureTime(getDefaultDepartureTime())
    }

    private fun presentDepartureTime(departureTime: DepartureTime2) {
        presentable.setDepartureTime(departureTime)
    }

    private suspend fun presentEditMode(departureTimeId: String) {
        presentable.onDeleteClicked()
        // When the flow's first value is null, nothing is set on the presentable.
        fetchDepartureTime(departureTimeId)?.let { presentDepartureTime(it) }
    }

    // A new departure time starts at 08:00 and has no id yet
    private suspend fun getDefaultDepartureTime(): DepartureTime2 =
        DepartureTime2(
            id = "",
            time = LocalTime.of(8, 0),
            supportsDaySelection = getSupportsDaySelection(),
            days = getSelectableDaysOfWeek(),
            isEnabled = true,
            operationInProgress = Operation.None,
        )

    /**
     * Only the first emission is taken, so later changes to the stored entry do not reach the
     * screen.
     */
    private suspend fun fetchDepartureTime(departureTimeId: String): DepartureTime2? =
        getEvteRelDepartureTimeUseCase
            .getDepartureTime(
                vin,
                locationId = getEvteRelId(),
                departureTimeId = departureTimeId,
            )
            .first()

    override fun onDeleteDialogCancelButtonClicked() {
        presentable.onCancelClicked()
    }

    override fun onDeleteScheduleButtonClicked() {
        presentable.onSaveClicked()
    }

    override fun onCancelButtonClicked() {
        analytics.trackCancelTap()
        navigation.close()
    }

    private fun deleteDepartureTime() {
        // The delete uses the id of whatever the presentable holds; when it holds nothing, no
        // delete call is made.
        presentable
            .getDepartureTime()
            ?.let {
                deleteEvteRelDepartureTimeUseCase.deleteDepartureTime(vin, getEvteRelId(), it.id)
            }
    }

    override fun onDepartureTimeSelected(hour: Int, minute: Int) {
        presentable.setTime(hour, minute)
    }

    override fun onDaySelected(day: DayOfWeek) {
        analytics.trackWeekdaySelectionTap()
        presentable.toggleDay(day)
    }

    override fun onDeleteDialogDeleteButtonClicked() {
        // The delete request is issued before the dialog call and the close.
        deleteDepartureTime()
        presentable.onCancelClicked()
        navigation.close()
    }

    override fun onDepartureTimeClicked() {
        analytics.trackDepartureTimeTap()
        presentable.onTimePickerDismissed()
    }

    override fun onOverrideDialogCancelButtonClicked() {
        presentable.onWeekdayClicked()
    }

    override fun onOverrideDialogSaveButtonClicked() {
        // This path saves without checking the days again, since the override dialog is only
        // reached after that check found a conflict.
        saveCurrentDepartureTime()
        presentable.onWeekdayClicked()
        navigation.close()
    }

    override fun onSaveButtonClicked() {
        analytics.trackSaveTap()
        // Smart schedule is enabled only in Create mode, and before validation, so it is enabled
        // even when the override dialog is then shown.
        if (tormeVikDepartureTimeEditViewArguments is DepartureTimeRequest.Create) {
            enableSmartSchedule()
        }

        validateAndSaveWeekdays()
    }

    private fun validateAndSaveWeekdays() {
        launchUnit {
            val departureTime = presentable.getDepartureTime()

            if (departureTime != null) {
                // Example: a user adds Tuesday to a Monday entry while the selectable days are
                // Wednesday to Sunday. The new days are {Tuesday}, Tuesday is not selectable, so
                // the dialog path is taken instead of saving.
                if (shouldShowOverrideDialog(departureTime.days)) {
                    presentable.onTimeClicked()
                } else {
                    saveCurrentDepartureTime()
                    navigation.close()
                }
            }
        }
    }

    private fun saveCurrentDepartureTime() {
        presentable.getDepartureTime()?.let {
            // Without day selection support the entry is saved with all seven days, whatever days
            // the presentable holds.
            if (it.supportsDaySelection) {
                saveDepartureTime(it)
                return
            }

            saveDepartureTime(it.copy(days = allDaysOfWeek()))
        }
    }

    private fun saveDepartureTime(departureTime: DepartureTime2) {
        when (tormeVikDepartureTimeEditViewArguments) {
            is DepartureTimeRequest.Edit -> updateDepartureTime(departureTime)
            is DepartureTimeRequest.Create -> addDepartureTime(departureTime)
        }
    }

    private fun updateDepartureTime(departureTime: DepartureTime2) {
        updateEvteRelDepartureTimeUseCase.updateDepartureTime(
            vin,
            getEvteRelId(),
            departureTime,
        )
    }

    /**
     * The id is not passed, so the empty id of a default entry is never sent.
     */
    private fun addDepartureTime(departureTime: DepartureTime2) {
        addEvteRelDepartureTimeUseCase.addDepartureTime(
            vin,
            getEvteRelId(),
            departureTime.time,
            departureTime.days,
            departureTime.isEnabled,
        )
    }

    // True when a newly chosen day is not among the days still free at this charge location
    private suspend fun shouldShowOverrideDialog(days: Set<DayOfWeek>): Boolean {
        // When day selection is unsupported this set is all seven days, so the check below can
        // never return true.
        val off = getSelectableDaysOfWeek()
        // Only days added beyond the presentable's weekday selection are checked, so days already
        // held by this entry never cause a conflict.
        val targetDays = days - presentable.getWeekdaySelection()

        targetDays.forEach { day ->
            if (!off.contains(day)) return true
        }

        return false
    }

    private fun enableSmartSchedule() {
        enableEvteRelSmartScheduleTypeUseCase.enableEvteRelSmartScheduleType(
            vin,
            getEvteRelId(),
        )
    }

    private fun allDaysOfWeek(): Set<DayOfWeek> = DayOfWeek.entries.toSet()

    /**
     * Read from the request on each access; the same holds for the location id below.
     */
    private val vin: Vin
        get() = tormeVikDepartureTimeEditViewArguments.vin

    private fun getEvteRelId() = tormeVikDepartureTimeEditViewArguments.locationId

    /**
     * Each call collects the first charge properties again; a null value counts as no day
     * selection support.
     */
    private suspend fun getSupportsDaySelection(): Boolean =
        getChargePropertiesUseCase.getChargeProperties(vin).first()?.let {
            it.supportsChargeLocationsDepartureTimeWeekdaysSelection
        } ?: false

    private suspend fun getSelectableDaysOfWeek(): Set<DayOfWeek> {
        if (!getSupportsDaySelection()) return allDaysOfWeek()

        // A null first value falls back to all seven days, which means no day conflicts can be
        // found.
        return getEvteRelDepartureTimesUnselectedDaysUseCase
            .getDepartureTimesUnselectedDays(vin, getEvteRelId())
            .first()
            .let { it ?: allDaysOfWeek() }
    }

    companion object
}
