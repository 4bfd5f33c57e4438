/*
 * Holds the time-slot screen's state as separate state flows and updates them through the
 * contract's setter methods, turning raw values into display text through the injected
 * TimeSlotsDataMapper. Each setter writes to the flow returned by a getter, so the getter's
 * mapping decides which field a setter changes, not the field's name. Derived flows such as the
 * title, the empty-list flag, the selected time text and the next-button state are built from the
 * writable flows and recompute when those change. showTimeSlots also works out which days of the
 * first slot's month have no slot, so they can be shown as disabled.
 */
package se.evtanor.vcc.servicebooking.view.fragments.timeslots

import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.utils.allDaysInMonth
import se.evtanor.vcc.servicebooking.utils.parseDateTime

internal class TimeSlotsViewDataMapper(
    private val timeSlotsStrings: TimeSlotsDataMapper,
) : TimeSlotsContract.ViewDataMapper {

    override fun resetOptions() {
        getOptions().value = timeSlotsStrings.defaultOptions()
    }

    /**
     * The first slot is taken in the caller's order, so that order decides which slot counts as
     * first and which month the disabled days refer to.
     */
    override fun showTimeSlots(list: List<TimeSlotModel>) {
        getFirstTimeSlot().value = list.firstOrNull()
        getDisabledDays().value = getUnavailableDays(list)
    }

    override fun setLoading(newValue: Boolean) {
        getLoading().value = newValue
    }

    /**
     * Writes the flow returned by getVisible, which is timeSlotsVisible; the flow returned by
     * getSubmitting is set by setSubmittingFlag instead.
     */
    override fun setSubmitting(newValue: Boolean) {
        getVisible().value = newValue
    }

    /**
     * Several getters return a field with a different name, for example getMonthLoading returns
     * busy and getTimeSlotsVisible returns monthLoading. Setters go through these getters, so
     * changing one getter also changes what its setter updates.
     */
    override fun getLoading(): MutableStateFlow<Boolean> = loading
    override fun getSubmitting(): MutableStateFlow<Boolean> = submitting
    override fun getTitle(): StateFlow<String> = title
    override fun getDisplayTitle(): StateFlow<String> = displayTitle
    override fun getSelectedDate(): MutableStateFlow<String> = selectedDate
    override fun getOptions(): MutableStateFlow<List<String>> = options
    override fun getFirstTimeSlot(): MutableStateFlow<TimeSlotModel?> = firstTimeSlot
    override fun getDisabledDays(): MutableStateFlow<Set<Long>> = disabledDays
    override fun getTimeSlots(): MutableStateFlow<List<TimeSlotModel>> = timeSlots
    override fun getSelectedTimeSlot(): MutableStateFlow<TimeSlotModel?> = selectedTimeSlot
    override fun getErrorShown(): MutableStateFlow<Boolean> = errorShown
    override fun getMonthLoading(): MutableStateFlow<Boolean> = busy
    override fun getNoTimeSlots(): StateFlow<Boolean> = noTimeSlots
    override fun getPeriodLabel(): MutableStateFlow<String> = periodLabel
    override fun getVisibleFlag(): MutableStateFlow<Boolean> = visible
    fun getSelectedTimeText(): StateFlow<String> = selectedTimeText
    override fun getNextButtonEnabled(): StateFlow<Boolean> = nextButtonEnabled
    override fun getTechnicianName(): MutableStateFlow<String> = technicianName
    override fun getDealerName(): MutableStateFlow<String> = dealerName
    override fun getInvertedFlag(): MutableStateFlow<Boolean> = inverted
    override fun getVisible(): MutableStateFlow<Boolean> = timeSlotsVisible
    override fun getConfirmed(): MutableStateFlow<Boolean> = confirmed
    override fun getTimeSlotsVisible(): MutableStateFlow<Boolean> = monthLoading
    override fun getFinished(): MutableStateFlow<Boolean> = finished

    override fun showError() {
        getErrorShown().value = true
    }

    /**
     * Updates busy through getMonthLoading; while busy is true, the next button stays disabled.
     */
    override fun setBusy(newValue: Boolean) {
        getMonthLoading().value = newValue
    }

    override fun setSubmittingFlag(newValue: Boolean) {
        getSubmitting().value = newValue
    }

    override fun setTimeSlots(list: List<TimeSlotModel>) {
        getTimeSlots().value = list
    }

    override fun setSelectedTimeSlot(model: TimeSlotModel?) {
        getSelectedTimeSlot().value = model
    }

    override fun setPeriodLabel(forValue: Boolean) {
        getPeriodLabel().value = timeSlotsStrings.periodLabel(forValue)
    }

    override fun setVisible(newValue: Boolean) {
        getVisibleFlag().value = newValue
    }

    override fun setTechnician(technicianName: String, dealerName: String) {
        getTechnicianName().value = technicianName
        getDealerName().value = timeSlotsStrings.dealerText(dealerName)
    }

    override fun setInverted(newValue: Boolean) {
        getInvertedFlag().value = newValue
    }

    override fun setFinished(newValue: Boolean) {
        getFinished().value = newValue
    }

    override fun setSelectedDate(forRawDateTime: String) {
        getSelectedDate().value = timeSlotsStrings.formatDate(forRawDateTime)
    }

    /**
     * Property initializers run in declaration order, so loading and submitting must be declared
     * before title combines them.
     */
    private val loading = MutableStateFlow(false)
    private val submitting = MutableStateFlow(false)
    private val title = combine(loading, submitting) { l, s ->
        timeSlotsStrings.titleFor(l, s)
    }.toStateFlow("")
    /**
     * Uses title only as a trigger: its value is ignored, and displayTitle() is called again each
     * time title emits.
     */
    private val displayTitle = title.map {
        timeSlotsStrings.displayTitle()
    }.toStateFlow("")
    private val selectedDate = MutableStateFlow("")
    private val options = MutableStateFlow(listOf<String>())
    private val firstTimeSlot = MutableStateFlow<TimeSlotModel?>(null)
    private val disabledDays = MutableStateFlow<Set<Long>>(emptySet())
    private val timeSlots = MutableStateFlow(listOf<TimeSlotModel>())
    private val selectedTimeSlot = MutableStateFlow<TimeSlotModel?>(null)
    private val errorShown = MutableStateFlow(false)
    private val busy = MutableStateFlow(false)
    /**
     * Follows timeSlots, so calling setTimeSlots with an empty list turns this flag true.
     */
    private val noTimeSlots = timeSlots.map { it.isEmpty() }.toStateFlow(false)
    private val periodLabel = MutableStateFlow("")
    private val visible = MutableStateFlow(false)
    private val technicianName = MutableStateFlow("")
    private val dealerName = MutableStateFlow("")
    private val inverted = MutableStateFlow(false)
    private val timeSlotsVisible = MutableStateFlow(false)
    private val confirmed = MutableStateFlow(false)
    private val finished = MutableStateFlow(false)

    private val selectedTimeText = selectedTimeSlot.map { timeSlotsStrings.timeSlotText(it) }.toStateFlow("")
    private val hasSelectedTime = selectedTimeText.map { it.isNotBlank() }.toStateFlow(false)
    /**
     * Enabled only when no error is shown, busy is false and a slot is selected. For example,
     * selecting a slot after showError still leaves it disabled, because no method here sets
     * errorShown back to false.
     */
    private val nextButtonEnabled = combine(
        errorShown,
        busy,
        selectedTimeSlot,
    ) { error, b, model ->
        !error && !b && model != null
    }.toStateFlow(false)

    private val monthLoading = MutableStateFlow(false)

    // Days of the first slot's month that have no time slot, as epoch millis.
    fun getUnavailableDays(monthlyTimeSlots: List<TimeSlotModel>): Set<Long> {
        // An empty list, or a first slot with no raw start time, gives an empty set, even when
        // later slots do have one.
        val firstAvailableDateTime = monthlyTimeSlots.firstOrNull()?.startDateTimeRaw?.parseDateTime()
            ?: return setOf()
        val allDaysOfMonth = firstAvailableDateTime.dayOfMonth().allDaysInMonth()
        // Slots are matched to the first slot's month by month of year only, and slots without a
        // raw start are skipped. For example, if slots fall on the 3rd and 5th of that month,
        // every other day from allDaysOfMonth is kept and returned as its Date time in
        // milliseconds.
        return monthlyTimeSlots
            .mapNotNull { it.startDateTimeRaw?.parseDateTime() }
            .filter { it.monthOfYear == firstAvailableDateTime.monthOfYear }
            .map { it.dayOfMonth() }
            .toSet()
            .let { timeSlots ->
                allDaysOfMonth.filterNot { timeSlots.contains(it.dayOfMonth()) }
            }
            .map { it.toDate().time }
            .toSet()
    }
}
