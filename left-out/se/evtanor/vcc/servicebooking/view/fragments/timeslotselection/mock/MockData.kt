/*
 * Supplies a fixed TimeSlotSelectionContract.ViewData and a TimeSlotSelectionOrchestrator that
 * ignores every call, so UI code that needs both can be composed with no other source of state.
 * Each flow is a MutableStateFlow built once from a literal and exposed as a read-only StateFlow.
 * Since nothing here ever emits again, collectors see one constant value per property. Every event
 * handler does nothing, so no user interaction changes what the view data shows.
 */
package se.evtanor.vcc.servicebooking.view.fragments.timeslotselection.mock

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.PstStatus
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.modelitem.TimeSlotItem
import se.evtanor.vcc.servicebooking.view.fragments.timeslotselection.TimeSlotSelectionContract
import se.evtanor.vcc.servicebooking.view.fragments.timeslotselection.TimeSlotSelectionOrchestrator

/**
 * Property types match the contract. Values are created eagerly when this top-level object is
 * first accessed and are shared by every caller.
 */
val mockViewData = object : TimeSlotSelectionContract.ViewData {
    override val isLoading: StateFlow<Boolean> = MutableStateFlow(false)
    private val isBusy: StateFlow<Boolean> = MutableStateFlow(false)
    override val title: StateFlow<String> = MutableStateFlow("When do you want we pick your car?")
    override val filterApplied: StateFlow<PstStatus.FilterApplied> = MutableStateFlow(PstStatus.FilterApplied)
    // Thirty entries, one per day, all at the same UTC time of day, in ascending order. Each
    // startTime is an ISO-8601 string whose trailing Z marks UTC.
    override val timeSlots: StateFlow<List<TimeSlotModel>> = MutableStateFlow(
        listOf(
            TimeSlotModel(startTime = "2021-04-01T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-02T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-03T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-04T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-05T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-06T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-07T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-08T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-09T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-10T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-11T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-12T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-13T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-14T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-15T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-16T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-17T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-18T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-19T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-20T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-21T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-22T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-23T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-24T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-25T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-26T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-27T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-28T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-29T13:18:13.000Z"),
            TimeSlotModel(startTime = "2021-04-30T13:18:13.000Z"),
        )
    )
    // The type is nullable so a screen can have no selection. Here it starts non-null with a value
    // built separately from the timeSlots list.
    override val selectedTimeSlot: StateFlow<TimeSlotModel?> =
        MutableStateFlow(TimeSlotModel(startTime = "2021-03-29T13:18:13.000Z"))
    override val advisorName: StateFlow<String> = MutableStateFlow("Jane Doe")
    private val dealerName: StateFlow<String> = MutableStateFlow("Sample Car Dealer")
    override val isEnabled: StateFlow<Boolean> = MutableStateFlow(true)
    override val isSubmitEnabled: StateFlow<Boolean> = MutableStateFlow(true)
    override val isBackEnabled: StateFlow<Boolean> = MutableStateFlow(true)
    // Eight items on a single day, half an hour apart, ascending. The second argument is Compose
    // state that is true only for the first item. Because it is mutableStateOf, each flag can be
    // changed in place and trigger recomposition, while the StateFlow keeps holding the same list.
    override val timeSlotItems: StateFlow<List<TimeSlotItem>> = MutableStateFlow(
        listOf(
            TimeSlotItem(TimeSlotModel(startTime = "2021-04-01T13:00:00.000Z"), mutableStateOf(true)),
            TimeSlotItem(TimeSlotModel(startTime = "2021-04-01T13:30:00.000Z"), mutableStateOf(false)),
            TimeSlotItem(TimeSlotModel(startTime = "2021-04-01T14:00:00.000Z"), mutableStateOf(false)),
            TimeSlotItem(TimeSlotModel(startTime = "2021-04-01T14:30:00.000Z"), mutableStateOf(false)),
            TimeSlotItem(TimeSlotModel(startTime = "2021-04-01T15:00:00.000Z"), mutableStateOf(false)),
            TimeSlotItem(TimeSlotModel(startTime = "2021-04-01T15:30:00.000Z"), mutableStateOf(false)),
            TimeSlotItem(TimeSlotModel(startTime = "2021-04-01T16:00:00.000Z"), mutableStateOf(false)),
            TimeSlotItem(TimeSlotModel(startTime = "2021-04-01T16:30:00.000Z"), mutableStateOf(false)),
        )
    )
    // Null here means there is no error to show. The nullable type lets the contract represent the
    // no-error state.
    override val errorMessage: StateFlow<String?> = MutableStateFlow(null)
}

/**
 * Every handler either returns Unit or, for onBackPressed, a constant, so calls from the UI have
 * no effect on mockViewData.
 */
val mockEvents = object : TimeSlotSelectionOrchestrator {
    override fun onStart() = Unit
    override fun onCancel() = Unit
    override fun onTimeSlotClick(timeSlot: TimeSlotItem) = Unit
    override fun onConfirm() = Unit
    override fun onRefresh() = Unit
    override fun onAdvisorClick() = Unit
    override fun onCleared() = Unit
    override fun onResume() = Unit
    override fun onPause() = Unit
    override fun onStop() = Unit
    // This is the only handler that returns a value. It always returns true, whatever the screen
    // state.
    override fun onBackPressed(): Boolean = true
    // The day is passed as a String and is ignored here.
    override fun onDaySelected(dayNumber: String) = Unit
}
