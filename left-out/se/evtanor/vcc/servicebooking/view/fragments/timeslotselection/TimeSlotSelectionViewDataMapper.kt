/*
 * Holds the time slot selection screen's view state as state flows that callers set through the
 * update methods. The raw time slot items stay private and feed two derived flows: one keeps only
 * preference-1 slots while the PST status is FilterApplied, and the other emits the resource of
 * the first preference-1 slot. Both recompute whenever the item list changes, and the filter also
 * recomputes when the status changes. Each setter replaces the previous value, and no call order
 * is required.
 */
package se.evtanor.vcc.servicebooking.view.fragments.timeslotselection

import com.galrebex.parch.toStateFlow as stateIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import se.evtanor.vcc.servicebooking.domain.model.PstStatus
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.modelitem.TimeSlotItem

internal class TimeSlotSelectionViewDataMapper : TimeSlotSelectionContract.AppointmentConfirmationView {
    /**
     * Private, so the item list changes only through updateTimeSlotItems, and both derived flows
     * see every replacement.
     */
    private val timeSlotItems = MutableStateFlow<List<TimeSlotItem>>(emptyList())
    override val title = MutableStateFlow("")
    override val selectedTimeSlot = MutableStateFlow<TimeSlotModel?>(null)
    override val timeSlotModels = MutableStateFlow<List<TimeSlotModel>>(emptyList())
    override val pstStatus = MutableStateFlow<PstStatus>(PstStatus.NotSupported)

    // Resource of the first time slot with preference 1, or "" if there is none.
    override val preferredResource: StateFlow<String> =
        PreferredResourceFlow(timeSlotItems).stateIn(initialValue = "")
    val content = MutableStateFlow("")
    override val isVisible = MutableStateFlow(false)
    override val isLoading = MutableStateFlow(false)
    override val isFiltered = MutableStateFlow(false)

    // With the PST filter applied only the time slots with preference 1 are kept.
    override val filteredTimeSlotItems: StateFlow<List<TimeSlotItem>> =
        timeSlotItems.combine(pstStatus) { list, status ->
            if (status is PstStatus.FilterApplied) {
                // For preferences [1, 2, 1], the first and third items are kept in their original
                // order.
                list.filter { it.timeSlot.preference == 1 }
            } else {
                // Any other status, including the initial NotSupported, passes the list through
                // unchanged.
                list
            }
        }.stateIn(initialValue = emptyList())

    override val selectedTimeSlotOverride = MutableStateFlow<TimeSlotModel?>(null)
    override val isSelected = MutableStateFlow(false)

    override fun updateTimeSlotItems(list: List<TimeSlotItem>) {
        this.timeSlotItems.value = list
    }

    override fun updateTitle(content: String) {
        this.title.value = content
    }

    override fun selectTimeSlot(timeSlot: TimeSlotModel) {
        this.selectedTimeSlot.value = timeSlot
    }

    override fun updateTimeSlotModels(list: List<TimeSlotModel>) {
        this.timeSlotModels.value = list
    }

    override fun updatePstStatus(status: PstStatus) {
        this.pstStatus.value = status
    }

    val isConfirmed = MutableStateFlow(false)

    override fun updateVisibility(visible: Boolean) {
        isVisible.value = visible
    }

    override fun updateContent(content: String) {
        this.content.value = content
    }

    override fun updateLoading(loading: Boolean) {
        isLoading.value = loading
    }

    override fun toggleFilter() {
        // Each call flips the flag, so two calls leave it as it was.
        val currentlyFiltered = isFiltered.value
        isFiltered.value = !currentlyFiltered
    }

    override fun updateSelectedTimeSlotOverride(timeSlot: TimeSlotModel) {
        this.selectedTimeSlotOverride.value = timeSlot
    }

    override fun confirm() {
        // No method here sets it back to false.
        isConfirmed.value = true
    }

    override fun updateSelected(value: Boolean) {
        isSelected.value = value
    }

    /**
     * Wraps the downstream collector so that each list coming from the source becomes exactly one
     * string emission.
     */
    private class PreferredResourceCollector(private val collector: FlowCollector<String>) :
        FlowCollector<List<TimeSlotItem>> {
        override suspend fun emit(value: List<TimeSlotItem>) {
            // `find` takes the first match in list order, so preferences [2, 1, 1] give the second
            // item's resource. A list with no preference-1 item gives "".
            val firstItem = value.find { it.timeSlot.preference == 1 }?.timeSlot?.resource ?: ""
            collector.emit(firstItem)
        }
    }

    /**
     * Each collect starts a fresh collection of the source, mapping each list through
     * PreferredResourceCollector.
     */
    private class PreferredResourceFlow(private val source: Flow<List<TimeSlotItem>>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(PreferredResourceCollector(collector))
        }
    }
}
