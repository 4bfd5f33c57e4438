package app.booking.dropoff

import booking.model.AdditionalServiceModel
import booking.model.AppointmentModel
import booking.model.DealerModel
import booking.model.Location as LocationInfo
import booking.model.PreparedBookingModel
import booking.model.ServiceModel
import booking.model.TimeSlotModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import com.galrebex.servicebooking.domain.model.QueryLocationModel
import kotlinx.coroutines.flow.StateFlow

/**
 * State object representing the current status of an active booking flow.
 *
 * This state holds a collection of nullable values that are populated
 * as the booking process progresses.
 */
interface BookingFormState {

  /**
   * The list values are non-null from the start, unlike the other values, which fill in as the
   * booking flow progresses.
   */
  val servicesList: StateFlow<List<ServiceModel>>

  val dealer: StateFlow<DealerModel?>

  val description: StateFlow<String?>

  val message: StateFlow<String>

  val query: StateFlow<QueryLocationModel?>

  val location: StateFlow<LocationInfo?>

  val timeSlot: StateFlow<TimeSlotModel?>

  val mileage: StateFlow<Int?>

  val registrationNumber: StateFlow<String?>

  val selectedVin: StateFlow<String?>

  val dropOffOption: StateFlow<DropOffOptionModel?>

  val preparedBooking: StateFlow<PreparedBookingModel?>

  val additionalServices: StateFlow<List<AdditionalServiceModel>>

  fun setDescription(description: String)

  fun setMessage(message: String)

  /**
   * Takes a nullable value, unlike the other scalar setters.
   */
  fun setMileage(mileageInKm: Int?)

  fun setRegistrationNumber(registrationNumber: String?)

  /**
   * Accepts null, as do setDealer and setMileage.
   */
  fun setDropOffOption(transportOption: DropOffOptionModel?)

  fun setPreparedBooking(value: PreparedBookingModel?)

  fun setLoading(state: Boolean)

  fun setQueryLocation(location: QueryLocationModel)

  fun setTimeSlot(timeSlot: TimeSlotModel)

  fun setServices(servicesList: List<ServiceModel>)

  fun setAdditionalServices(selectedAdditionalServices: List<AdditionalServiceModel>)

  fun setDealer(dealer: DealerModel?)

  fun setLocation(location: LocationInfo)

  fun setAvailableTransportOptions(availableTransportOptions: List<DropOffOptionModel>)

  fun setError(message: String?)

  fun setValid(valid: Boolean)

  /**
   * Whether the selected dealer is to be kept as the preferred one (the single-click summary).
   */
  fun setBookingFlag(bookingFlag: Boolean)

  /**
   * True while the booking flag is set: the preferred dealer is then not cleared on a dealer change.
   */
  val isDealerChangeLocked: Boolean

  fun reset()

  /**
   * Read the result at the moment of use, since the values behind it change as the flow proceeds.
   */
  fun isReady(): Boolean

  fun isSubmitting(): Boolean

  /**
   * Nullable, so callers must handle the case of no current appointment.
   */
  fun currentAppointment(): AppointmentModel?
}
