package app.booking.dropoff

import booking.model.BookingRequest
import booking.model.TimeSlotModel
import com.galrebex.servicebooking.domain.errors.CancelledRequestThrowable
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Concrete implementation storing history state in a StateFlow.
 */
class ServiceHistoryStateImpl : ServiceHistoryState {
  /**
   * The vehicle to which this service history refers.
   */
  override var vehicle: BookingRequest? = null

  /**
   * Orders grouped by month; the filtered map is used while a registration search is set.
   */
  private var ordersByMonth: Map<String, List<TimeSlotModel>> = emptyMap()
  private var filteredOrdersByMonth: Map<String, List<TimeSlotModel>> = emptyMap()

  /**
   * The state of the service history.
   */
  override val history = MutableStateFlow<List<TimeSlotModel>?>(null)

  /**
   * The state of error.
   */
  override val error = MutableStateFlow<Throwable?>(null)

  /**
   * The PST name taken from the first time slot with preference 1.
   */
  private val pstName = MutableStateFlow<String>("")

  /**
   * When set, the published history is narrowed to time slots with preference 1.
   */
  private var loading: Boolean = false

  override fun updateOrdersByMonth(map: Map<String, List<TimeSlotModel>>) {
    // The target map depends on the vehicle set at call time. Set vehicle first, or the map lands
    // in the other slot and reads miss it.
    if (hasSearch) {
      filteredOrdersByMonth = map
    } else {
      ordersByMonth = map
    }
  }

  override fun clear() {
    // History becomes an empty list, not null, so observers can tell a cleared state from the
    // initial one.
    this.vehicle = null
    this.ordersByMonth = emptyMap()
    this.filteredOrdersByMonth = emptyMap()
    this.history.value = emptyList()
    this.error.value = null
    this.pstName.value = ""
    this.setLoading(false)
  }

  override fun setError(error: Throwable) {
    // Matching is by message, so any throwable whose message equals that of a new
    // CancelledRequestThrowable is dropped as well.
    if (error.message != CancelledRequestThrowable().message) {
      this.error.value = error
    }
  }

  override fun clearError() {
    this.error.value = null
  }

  override fun getOrdersForMonth(month: String): List<TimeSlotModel>? =
    if (hasSearch) filteredOrdersByMonth[month]
    else ordersByMonth[month]


  override fun publishHistory(list: List<TimeSlotModel>) {
    pstName.value = if (loading) {
      list.firstOrNull { it.preference == 1 }?.resource ?: ""
    } else {
      ""
    }

    history.value =
      if (loading) {
        // With the flag set, [p1, p2, p1] publishes the two preference-1 slots, while [p2, p3] or
        // an empty list is published unchanged.
        if (list.isNotEmpty()) {
          if (list.any { it.preference == 1 }) {
            list.filter { it.preference == 1 }
          } else {
            list
          }
        } else {
          list
        }
      } else {
        list
      }
  }

  /**
   * True only for a Valet booking whose selectedSubDropoffOption is not blank. A null vehicle gives
   * false.
   */
  private val hasSearch get() = vehicle?.isRegistrationSet() ?: false

  private fun BookingRequest.isRegistrationSet(): Boolean =
    this is BookingRequest.Valet &&
        !selectedSubDropoffOption.isNullOrBlank()

  override fun setLoading(loading: Boolean) {
    this.loading = loading
  }
}
