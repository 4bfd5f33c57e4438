package cache

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.AgreementDocument
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.LuxeDealership
import se.evtanor.vcc.servicebooking.domain.model.PrivacyPolicyModel
import se.evtanor.vcc.servicebooking.domain.model.User

/**
 * State of a valet (Luxe) booking while it is made and followed: the signed-in Luxe user, the
 * booking, the collection address, the delivery address, the retailer to book with, the privacy
 * policy and agreement shown, and the note for the driver.
 */
class LuxeAppointmentCache {

    private val userState = MutableStateFlow<User?>(null)
    private val bookingState = MutableStateFlow<Booking?>(null)
    private val locationState = MutableStateFlow<Location?>(null)
    private val deliveryLocationState = MutableStateFlow<Location?>(null)
    private val dealershipState = MutableStateFlow<LuxeDealership?>(null)
    private val privacyPolicyState = MutableStateFlow<PrivacyPolicyModel?>(null)
    private val agreementState = MutableStateFlow<AgreementDocument?>(null)
    private val noteState = MutableStateFlow<String?>(null)

    val user: StateFlow<User?> get() = userState
    val booking: StateFlow<Booking?> get() = bookingState

    /** The collection address the customer picked. */
    val location: StateFlow<Location?> get() = locationState

    /** Where the car goes back to once serviced. */
    val deliveryLocation: StateFlow<Location?> get() = deliveryLocationState

    val dealership: StateFlow<LuxeDealership?> get() = dealershipState
    val privacyPolicy: StateFlow<PrivacyPolicyModel?> get() = privacyPolicyState
    val agreement: StateFlow<AgreementDocument?> get() = agreementState
    val note: StateFlow<String?> get() = noteState

    fun setUser(user: User) {
        userState.value = user
    }

    fun setBooking(booking: Booking) {
        bookingState.value = booking
    }

    fun setLocation(location: Location) {
        locationState.value = location
    }

    fun setDeliveryLocation(location: Location) {
        deliveryLocationState.value = location
    }

    fun setDealership(dealership: LuxeDealership) {
        dealershipState.value = dealership
    }

    fun setPrivacyPolicy(privacyPolicy: PrivacyPolicyModel) {
        privacyPolicyState.value = privacyPolicy
    }

    fun setAgreement(agreement: AgreementDocument) {
        agreementState.value = agreement
    }

    fun setNote(note: String?) {
        noteState.value = note
    }

    /** Forgets the booking being made; the signed-in user stays. */
    fun clear() {
        bookingState.value = null
        locationState.value = null
        deliveryLocationState.value = null
        dealershipState.value = null
        privacyPolicyState.value = null
        agreementState.value = null
        noteState.value = null
    }
}
