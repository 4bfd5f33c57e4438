package cache

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotRequestModel

/**
 * Time slots fetched for the booking: the slots shown, the slots of each fetched month (keyed by
 * year and month), the last query, the last error and the PST filter flag. reset() drops the shown
 * slots and the error before a new request; clear() drops everything.
 */
class TimeSlotsCache {

    private val shownTimeSlots = MutableStateFlow<List<TimeSlotModel>>(emptyList())
    private val lastError = MutableStateFlow<Throwable?>(null)
    private val timeSlotsByMonth = mutableMapOf<String, List<TimeSlotModel>>()
    private var query: TimeSlotRequestModel? = null
    private var applyPstFilter = false

    fun timeSlots(): StateFlow<List<TimeSlotModel>> = shownTimeSlots

    fun errors(): StateFlow<Throwable?> = lastError

    fun setTimeSlots(timeSlots: List<TimeSlotModel>) {
        shownTimeSlots.value = timeSlots
    }

    fun setError(error: Throwable?) {
        lastError.value = error
    }

    fun setTimeSlotsByMonth(byMonth: Map<String, List<TimeSlotModel>>) {
        timeSlotsByMonth.putAll(byMonth)
    }

    fun getTimeSlotsForMonth(yearMonth: String): List<TimeSlotModel>? = timeSlotsByMonth[yearMonth]

    fun saveQuery(query: TimeSlotRequestModel) {
        this.query = query
    }

    fun savedQuery(): TimeSlotRequestModel? = query

    fun setApplyPstFilter(applyPstFilter: Boolean) {
        this.applyPstFilter = applyPstFilter
    }

    fun reset() {
        shownTimeSlots.value = emptyList()
        lastError.value = null
    }

    fun clear() {
        reset()
        timeSlotsByMonth.clear()
        query = null
        applyPstFilter = false
    }
}
