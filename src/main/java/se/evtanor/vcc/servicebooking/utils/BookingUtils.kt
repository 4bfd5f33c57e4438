package se.evtanor.vcc.servicebooking.utils

import com.galrebex.servicebooking.domain.model.VOCLatLng
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.DealershipPricingInfo
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.Request
import se.evtanor.vcc.servicebooking.domain.model.User

/**
 * Reads the phase of a valet (Luxe) booking from its state and from the types of its pickup and
 * drop-off requests. A driver pickup is a valet collection, an advisor pickup a service
 * appointment at the retailer; a driver drop-off is a valet delivery.
 */
object BookingUtils {

    private val pickupInProgress = setOf(
        Booking.State.EN_ROUTE_FOR_PICKUP,
        Booking.State.NEARBY_FOR_PICKUP,
        Booking.State.ARRIVED_FOR_PICKUP,
        Booking.State.EN_ROUTE_FOR_SERVICE,
    )

    private val dropoffInProgress = setOf(
        Booking.State.EN_ROUTE_FOR_DROPOFF,
        Booking.State.NEARBY_FOR_DROPOFF,
        Booking.State.ARRIVED_FOR_DROPOFF,
    )

    private val dropoffPhase = dropoffInProgress + Booking.State.DROPOFF_SCHEDULED + Booking.State.COMPLETED

    private val loanerTasks = setOf(
        Request.Task.RETRIEVE_LOANER_VEHICLE_FROM_DEALERSHIP,
        Request.Task.DRIVE_LOANER_VEHICLE_TO_CUSTOMER,
        Request.Task.INSPECT_LOANER_VEHICLE,
        Request.Task.INSPECT_LOANER_VEHICLE_AT_DEALERSHIP,
        Request.Task.DRIVE_LOANER_VEHICLE_TO_DEALERSHIP,
    )

    // Request types

    fun isValetCollection(request: Request): Boolean = request.type == Request.Type.DRIVER_PICKUP

    fun isServiceAppointment(request: Request): Boolean = request.type == Request.Type.ADVISOR_PICKUP

    fun isValetDropOff(request: Request): Boolean = request.type == Request.Type.DRIVER_DROPOFF

    /** A request that moves a loaner car: its task or inspection is the loaner's, or the booking asked for one. */
    fun isLoanerPickup(request: Request): Boolean = request.isLoanerRequest()

    fun isLoanerDropoff(request: Request): Boolean = request.isLoanerRequest()

    private fun Request.isLoanerRequest(): Boolean =
        task in loanerTasks || loanerVehicleInspectionId != null || booking?.loanerVehicleRequested == true

    // Booking kinds

    fun isValetBooking(booking: Booking): Boolean =
        booking.pickupRequest?.let(::isValetCollection) == true

    fun isDeliveryBooking(booking: Booking): Boolean =
        booking.dropoffRequest?.let(::isValetDropOff) == true

    fun isCarSharingBooking(booking: Booking): Boolean =
        booking.loanerVehicleRequested || booking.loanerVehicleId != null

    fun isValetFlow(booking: Booking): Boolean = isValetBooking(booking)

    fun isLoanerFlow(booking: Booking): Boolean =
        booking.loanerVehicleRequested || booking.loanerVehicleRequired == true

    fun isDropOffFlow(booking: Booking): Boolean = booking.state in dropoffPhase

    // Booking states

    fun isUpcoming(booking: Booking): Boolean =
        booking.state == Booking.State.CREATED || booking.state == Booking.State.PICKUP_SCHEDULED

    fun isPickUpScheduled(booking: Booking): Boolean = booking.state == Booking.State.PICKUP_SCHEDULED

    fun isPickupScheduled(booking: Booking): Boolean = isPickUpScheduled(booking)

    fun isDriverPickUp(booking: Booking): Boolean = booking.state in pickupInProgress

    fun isPickupOngoing(booking: Booking): Boolean = isDriverPickUp(booking)

    fun isCollectionInProgress(booking: Booking): Boolean = isValetBooking(booking) && isDriverPickUp(booking)

    fun isInService(booking: Booking): Boolean = booking.state == Booking.State.SERVICE

    fun isCompletionAvailable(booking: Booking): Boolean = isInService(booking)

    fun isReadyForDelivery(booking: Booking): Boolean = booking.state == Booking.State.SERVICE_COMPLETED

    fun isUpcomingDelivery(booking: Booking): Boolean = booking.state == Booking.State.DROPOFF_SCHEDULED

    fun isDriverDropOff(booking: Booking): Boolean = booking.state in dropoffInProgress

    fun isDeliveryOngoing(booking: Booking): Boolean = isDriverDropOff(booking)

    fun isDeliveryInProgress(booking: Booking): Boolean = isDeliveryBooking(booking) && isDriverDropOff(booking)

    fun isCompleted(booking: Booking): Boolean = booking.state == Booking.State.COMPLETED

    fun isDeliveryCompleted(booking: Booking): Boolean = isDeliveryBooking(booking) && isCompleted(booking)

    fun isCancelled(booking: Booking): Boolean = booking.state == Booking.State.CANCELED

    /** The booking goes on: it has a state and is neither cancelled nor completed. */
    fun isActive(booking: Booking): Boolean =
        booking.state != null && !isCancelled(booking) && !isCompleted(booking)

    /** The retailer has taken the booking on: it is past CREATED and not cancelled. */
    fun isConfirmed(booking: Booking): Boolean =
        booking.state != null && booking.state != Booking.State.CREATED && !isCancelled(booking)

    /** Its retailer takes no bookings through the booking engine. */
    fun isBookingNotEligible(booking: Booking): Boolean = booking.dealership?.bookingEngineEnabled != true

    /** Cancellable until a driver sets out for the pickup. */
    fun isCancellable(booking: Booking): Boolean = isUpcoming(booking)

    /** The pickup was cancelled while the booking itself is not yet. */
    fun isCancellationPending(booking: Booking): Boolean =
        booking.pickupRequest?.state == Request.State.CANCELED && !isCancelled(booking)

    /** A delivery is requested after the service but not yet scheduled. */
    fun isPendingPayment(booking: Booking): Boolean =
        isReadyForDelivery(booking) && booking.dropoffRequest?.state == Request.State.REQUESTED

    fun isPriceAvailable(booking: Booking): Boolean =
        booking.dropoffRequest == null || !isDeliveryBooking(booking)

    fun isDriverTrackingAvailable(booking: Booking): Boolean =
        (isValetBooking(booking) && isDriverPickUp(booking)) || (isDeliveryBooking(booking) && isDriverDropOff(booking))

    /** An ETA needs a driver on the way to the customer. */
    fun isDriverEtaAvailable(booking: Booking): Boolean =
        booking.state == Booking.State.EN_ROUTE_FOR_PICKUP || booking.state == Booking.State.EN_ROUTE_FOR_DROPOFF

    // People

    fun getCustomer(booking: Booking): User? = booking.customer

    fun hasCustomerProfile(booking: Booking): Boolean = !booking.customer?.photoUrl.isNullOrBlank()

    /** The driver assigned to the request of the booking's current phase. */
    fun getUser(booking: Booking): User? = currentRequest(booking)?.driverDealershipTimeSlotAssignment?.driver

    fun getValetInfo(booking: Booking): User? = getUser(booking)

    fun isValetAssigned(booking: Booking): Boolean =
        currentRequest(booking)?.driverDealershipTimeSlotAssignment?.driverId != null

    private fun currentRequest(booking: Booking): Request? =
        if (isDropOffFlow(booking)) booking.dropoffRequest else booking.pickupRequest

    // Locations

    fun getPickupLatLng(booking: Booking): VOCLatLng? = booking.pickupRequest?.location.toLatLng()

    fun getDeliveryLatLng(booking: Booking): VOCLatLng? = booking.dropoffRequest?.location.toLatLng()

    fun getDealerLatLng(booking: Booking): VOCLatLng? = booking.dealership?.location.toLatLng()

    /** Where the customer meets the driver: the pickup address, or the delivery address once delivering. */
    fun getPinLocation(booking: Booking): VOCLatLng? =
        if (isDropOffFlow(booking)) getDeliveryLatLng(booking) else getPickupLatLng(booking)

    fun getDriverLocation(booking: Booking): VOCLatLng? = getUser(booking)?.location.toLatLng()

    /** Where the car goes: the retailer while collecting, the delivery address while delivering. */
    fun getDestinationLocation(booking: Booking): VOCLatLng? =
        if (isDropOffFlow(booking)) getDeliveryLatLng(booking) else getDealerLatLng(booking)

    private fun Location?.toLatLng(): VOCLatLng? {
        val latitude = this?.latitude ?: return null
        val longitude = this.longitude ?: return null
        return VOCLatLng(latitude, longitude)
    }

    // Price

    /** The valet delivery price with the retailer's currency code, or "" without a price. */
    fun getPriceText(pricing: DealershipPricingInfo): String {
        val price = pricing.driverDropoffPrice ?: return ""
        return price.toDouble().toString().formatPrice(pricing.currency?.code?.code)
    }
}
