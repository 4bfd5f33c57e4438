/*
 * Builds two fixed objects for the time-slot screen: a TimeSlotsViewData whose flows start with
 * preset values, and a TimeSlotsOrchestrator whose callbacks have no effect. The two objects do
 * not refer to each other. No orchestrator callback writes to the view data, so its values stay as
 * set here unless a caller emits into the MutableStateFlows directly. A screen bound to both can
 * therefore render a full month of days, a list of slots and a selection without any data source
 * behind it.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots.mock

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.modelitem.TimeSlotItem
import se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots.TimeSlotsContract
import se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots.TimeSlotsOrchestrator

/**
 * This is a single top-level instance, so every user shares the same flows. A value emitted into
 * one of them is seen by all collectors everywhere.
 */
val mockViewData = object : TimeSlotsContract.TimeSlotsViewData {
    // Holds thirty entries, one for each consecutive day of a single month, all at the same time
    // of day. The raw strings are passed to TimeSlotModel unchanged, so how they are parsed
    // depends on that class.
    override val availableDays: MutableStateFlow<List<TimeSlotModel>> = MutableStateFlow(
        listOf(
            TimeSlotModel(startDateTimeRaw = "2021-04-01T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-02T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-03T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-04T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-05T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-06T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-07T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-08T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-09T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-10T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-11T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-12T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-13T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-14T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-15T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-16T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-17T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-18T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-19T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-20T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-21T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-22T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-23T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-24T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-25T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-26T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-27T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-28T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-29T13:18:13.000Z"),
            TimeSlotModel(startDateTimeRaw = "2021-04-30T13:18:13.000Z"),
        )
    )
    // The type allows null to mean that nothing is selected. The preset value lies on a day before
    // the first entry of availableDays, so it matches none of those days. It also differs from
    // every start time in timeSlotItems.
    override val selectedTimeSlot: MutableStateFlow<TimeSlotModel?> = MutableStateFlow(
        TimeSlotModel(
            startDateTimeRaw = "2021-03-29T13:18:13.000Z"
        )
    )
    // Holds eight items at half-hour steps, all on the same day as the first entry of
    // availableDays. Only the first item carries true. Each flag is its own Compose state, so
    // changing one updates the readers of that item without emitting a new list on this flow.
    override val timeSlotItems: MutableStateFlow<List<TimeSlotItem>> = MutableStateFlow(
        listOf(
            TimeSlotItem(
                TimeSlotModel(
                    startDateTimeRaw = "2021-04-01T13:00:00.000Z"
                ), mutableStateOf(true)
            ),
            TimeSlotItem(
                TimeSlotModel(
                    startDateTimeRaw = "2021-04-01T13:30:00.000Z"
                ), mutableStateOf(false)
            ),
            TimeSlotItem(
                TimeSlotModel(
                    startDateTimeRaw = "2021-04-01T14:00:00.000Z"
                ), mutableStateOf(false)
            ),
            TimeSlotItem(
                TimeSlotModel(
                    startDateTimeRaw = "2021-04-01T14:30:00.000Z"
                ), mutableStateOf(false)
            ),
            TimeSlotItem(
                TimeSlotModel(
                    startDateTimeRaw = "2021-04-01T15:00:00.000Z"
                ), mutableStateOf(false)
            ),
            TimeSlotItem(
                TimeSlotModel(
                    startDateTimeRaw = "2021-04-01T15:30:00.000Z"
                ), mutableStateOf(false)
            ),
            TimeSlotItem(
                TimeSlotModel(
                    startDateTimeRaw = "2021-04-01T16:00:00.000Z"
                ), mutableStateOf(false)
            ),
            TimeSlotItem(
                TimeSlotModel(
                    startDateTimeRaw = "2021-04-01T16:30:00.000Z"
                ), mutableStateOf(false)
            ),
        )
    )
    private val errorState: MutableStateFlow<Throwable?> = MutableStateFlow(null)
    // Starts false, and nothing in this object ever changes it.
    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
}

/**
 * Every callback except onBackPressed returns Unit and does nothing, so interacting with a screen
 * bound to this object changes no state.
 */
val mockOrchestrator = object : TimeSlotsOrchestrator {
    override fun onTimeSlotSelected(timeSlot: TimeSlotItem) = Unit

    override fun onDayNumberSelected(dayNumber: String) = Unit

    override fun onNextMonthSelected() = Unit

    override fun onPreviousMonthSelected() = Unit

    override fun onNextButtonClick() = Unit

    // Returns true on every call, unlike the other callbacks, which all return Unit.
    override fun onBackPressed(): Boolean = true

    override fun onResume() = Unit

    override fun onPause() = Unit

    override fun onStart() = Unit

    override fun onStop() = Unit

}
