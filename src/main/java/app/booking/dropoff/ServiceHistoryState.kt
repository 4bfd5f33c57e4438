package app.booking.dropoff

import booking.model.BookingRequest
import booking.model.TimeSlotModel
import kotlinx.coroutines.flow.StateFlow

/**
 * State object responsible for holding service history data.
 *
 * This state stores the list of [TimeSlotModel] items representing
 * the service history.
 */
interface ServiceHistoryState {
  /**
   * The vehicle to which this service history refers.
   */
  var vehicle: BookingRequest?

  /**
   * Observable service history state.
   *
   * Starts as `null` until a history is published.
   */
  val history: StateFlow<List<TimeSlotModel>?>

  /**
   * Observable error state for service history retrieval.
   *
   * Emits `null` when no error is present.
   */
  val error: StateFlow<Throwable?>

  /**
   * Updates the service history.
   */
  fun publishHistory(list: List<TimeSlotModel>)

  /**
   * Publishes the given error unless it stems from a cancelled request.
   */
  fun setError(error: Throwable)

  /**
   * Stores the orders grouped by month.
   */
  fun updateOrdersByMonth(map: Map<String, List<TimeSlotModel>>)

  /**
   * Clears the current service history: times slots and orders by month.
   */
  fun clear()

  /**
   * Clears any current error state.
   */
  fun clearError()

  /**
   * Returns the list of orders associated with the given month key.
   */
  fun getOrdersForMonth(month: String): List<TimeSlotModel>?


  /**
   * Sets the loading flag.
   */
  fun setLoading(loading: Boolean)
}
