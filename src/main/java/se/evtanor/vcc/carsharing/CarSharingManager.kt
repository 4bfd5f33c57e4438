/*
 * Defines the car-sharing contract as a single interface. Four mutable properties hold state that
 * callers can both read and overwrite. Parameterless queries return their answer directly. Most
 * operations return Unit and hand their outcome to an argument instead: a Response, ApiCallback,
 * CarSharingResponse or lambda. Callers of those operations learn the result only through the
 * object they pass in, never from the call itself.
 */
package se.evtanor.vcc.carsharing

import android.graphics.drawable.Drawable
import api.ApiCallback
import booking.model.BookingRequest
import se.evtanor.vcc.carsharing.api.models.BookingDetails
import se.evtanor.vcc.carsharing.api.models.Invitation
import connectivity.ConnectivityStatus
import flow.FlowFinisher
import io.swagger.client.model.InvitationRequest
import io.swagger.client.model.Location
import io.swagger.client.model.Timeslot
import io.swagger.client.model.TransactionResponse
import io.swagger.client.model.TransactionResult
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.carsharing.api.models.Vehicle
import se.evtanor.vcc.carsharing.api.models.VehicleCapabiliesResponse
import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.carsharing.auth.BrowserHost
import se.evtanor.vcc.carsharing.models.CarSharingUserType
import se.evtanor.vcc.common.model.CarSharingResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.VehicleService as Session

/**
 * Car sharing for owners and guests: terms, bookings, invitations and the shared cars' commands.
 * CarSharingManagerImpl is bound as this type (CarSharingBusinessModule).
 */
interface CarSharingManager {
    /**
     * Nullable, unlike vehicles, so readers must handle a missing invitation, while the vehicle
     * list is always non-null, even if it may be empty.
     */
    var invitation: Invitation?
    var isInitialized: Boolean
    var vehicles: List<VehicleResponse>
    var isOwner: Boolean

    fun supportsXDaysBooking(): Boolean
    fun isCalendarForBooking(): Boolean
    fun getAcceptedTerms(market: String): Boolean
    fun isCarSharingAllowed(): Boolean
    fun isUpdateRequired(): Boolean
    fun getBackendVersion(): String?
    fun isFeatureEnabled(): Boolean
    fun hasBookingRights(): Boolean
    /**
     * Reports through response rather than a return value. getAcceptedTerms(market) is the direct
     * query keyed by the same market string.
     */
    fun fetchHasAcceptedTerms(username: String, market: String, settings: Settings, response: Response<Boolean>)
    fun setAcceptedTerms(termsAccepted: Boolean, market: String)
    fun updatedHasAcceptedTerms(
        username: String,
        accepted: Boolean,
        market: String,
        settings: Settings,
        response: Response<Boolean>
    )
    /**
     * Only acceptBooking and createBookingRequest take a BrowserHost. The other booking
     * transitions (reject, cancel, end and start) take just the booking and a Response<Booking>.
     */
    fun acceptBooking(
        booking: Booking,
        bookingDetails: BookingDetails,
        response: Response<Booking>,
        uiDelegate: BrowserHost
    )
    fun rejectBooking(booking: Booking, response: Response<Booking>)
    fun hasCheckedAccess(): Boolean
    fun refreshVehicleImages(force: Boolean)
    fun loadVehicleImageFor(vehiclevin: String)
    fun setBookingRights(bookingRights: Boolean)
    fun hasInvitations(): Boolean
    fun createBookingRequest(bookingRequest: BookingRequest, response: Response<Booking>, withUiDelegate: BrowserHost)
    /**
     * The callback is nullable, so a caller may pass null and ignore the outcome.
     */
    fun fetchRedKeyConfigurationForVin(vin: String, callback: ((redKeyEnabled: Boolean) -> Unit)?)
    /**
     * init, initializeForOwner and ensureVehiclesLoaded report a Boolean to an optional
     * completion. initializeForGuest instead reports a FlowFinisher through a Response and also
     * accepts a nullable vehicle list.
     */
    fun init(isTestVin: Boolean, completion: ((Boolean) -> Unit)?)
    fun initializeForOwner(completion: ((Boolean) -> Unit)?)
    fun initializeForGuest(response: Response<FlowFinisher>, vehicles: List<VehicleResponse>?)
    fun ensureVehiclesLoaded(onLoaded: ((Boolean) -> Unit)?)
    fun fetchHasAcceptedTermsWithCurrentSession(completion: (Boolean) -> Unit)
    fun initUser(userName: String, userType: CarSharingUserType)
    fun setBackendVersion(version: String?)
    fun getAccessDelegationState(): CarSharingAccessState
    /**
     * Overloaded by fetchVehicles(role, response), which adds a role string. This form takes none.
     */
    fun fetchVehicles(response: Response<List<VehicleResponse>>)
    fun startClimate(vin: String, response: Response<TransactionResult>)
    fun startHeater(vin: String, response: Response<TransactionResult>)
    fun stopClimate(vin: String, response: Response<TransactionResult>)
    fun stopHeater(vin: String, response: Response<TransactionResult>)
    /**
     * unlock delivers a TransactionResponse, while lock, blink, honk and the climate and heater
     * calls deliver a TransactionResult. checkEngineAndLock uses Response<Void?>, so its value is
     * always null and only whether it succeeds or fails carries information.
     */
    fun unlock(vin: String, response: Response<TransactionResponse>)
    fun checkEngineAndLock(vin: String, response: Response<Void?>)
    fun lock(vin: String, response: Response<TransactionResult>)
    fun blink(vin: String, response: Response<TransactionResult>)
    fun honk(vin: String, response: Response<TransactionResult>)
    /**
     * The only command here that reports through CarSharingResponse rather than Response.
     */
    fun preWarmVehicle(vin: String, response: CarSharingResponse<ConnectivityStatus>)
    /**
     * Unlike every other per-vehicle call, vin is nullable here, and the status passed to
     * completion may also be null.
     */
    fun fetchConnectivityStatus(vin: String?, completion: ((ConnectivityStatus?) -> Unit)?)
    fun fetchEngineStatus(vin: String, completion: ((isEngineOff: Boolean) -> Unit)?)
    fun fetchLocation(vin: String, response: Response<Location>)
    fun cancelBooking(booking: Booking, response: Response<Booking>)
    /**
     * The two-argument overload has the same parameters minus the informFeedbackManager flag.
     */
    fun cancelBooking(booking: Booking, response: Response<Booking>, informFeedbackManager: Boolean)
    fun endBooking(booking: Booking, response: Response<Booking>)
    fun startBooking(booking: Booking, response: Response<Booking>)
    /**
     * Returns the VehicleService type under its import alias Session, and may return null.
     * getVehicleManagers returns a non-null list of the same type.
     */
    fun getCurrentVehicleManager(): Session?
    fun requestVerificationCode(invitation: Invitation?, response: ApiCallback<Void?>)
    fun redeemInvitation(invitation: Invitation, verificationCode: String?, response: ApiCallback<Invitation>)
    fun createInvitations(invitationRequest: List<InvitationRequest>, response: Response<List<Invitation>>)
    fun fetchInvitationById(id: String, response: Response<Invitation>)
    fun loadInvitationVehicleImage(invitationVehicle: Vehicle)
    /**
     * Three overloads exist: one identifies the invitation by vin, and the other two take the
     * Invitation itself, with or without the informFeedbackManager flag.
     */
    fun cancelInvitation(vin: String, response: Response<Invitation>)
    fun cancelInvitation(invitation: Invitation, response: Response<Invitation>)
    fun cancelInvitation(invitation: Invitation, response: Response<Invitation>, informFeedbackManager: Boolean)
    fun fetchInvitations(response: Response<List<Invitation>>)
    fun fetchVehicleLock(vin: String, response: Response<TransactionResponse>)
    fun fetchVehicles(role: String, response: Response<List<VehicleResponse>>)
    fun getVehicleCapabilities(vin: String, response: Response<VehicleCapabiliesResponse>)
    /**
     * role is nullable here, whereas fetchPastBookings and fetchVehicles(role, …) require a
     * non-null role.
     */
    fun fetchActiveBookings(role: String?, response: Response<List<Booking>>)
    fun hasBooking(): Boolean
    /**
     * Returns Boolean?, so null is a third answer distinct from false. isSetUp has the same shape.
     */
    fun hasOngoingBooking(): Boolean?
    fun setRedeemingCode(redeeming: Boolean)
    /** Whether the guest came through the redeem-code screen (set by setRedeemingCode). */
    fun hasRedeemedInvite(): Boolean
    fun fetchInvitation(code: String, response: Response<Invitation>)
    fun isCreateBookingEnabled(): Boolean
    fun isSetUp(market: String): Boolean?
    fun fetchPastBookings(role: String, response: Response<List<Booking>>)
    fun fetchBooking(id: String, response: Response<Booking>)
    fun clearInvitationCode()
    fun getInvitationCode(): String?
    fun getClimateStatus(vin: String, response: Response<TransactionResult>)
    fun getUnavailabilityByVin(vin: String, response: Response<List<Timeslot>>)
    fun isCarSharingSupported(): Boolean
    /**
     * Nullable result, as is getVehicleImage, so callers must handle null for any vin.
     */
    fun findVehicleByVin(vin: String): VehicleResponse?
    fun getVehicleImage(vin: String): Drawable?
    fun getVehicleManagers(): List<Session>
    fun close()
}
