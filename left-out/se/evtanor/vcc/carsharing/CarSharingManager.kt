/*
 * Keeps car-sharing state for the signed-in user: owner or guest role, shared vehicles, feature
 * flags, accepted terms per market and vehicle images by VIN. It forwards booking, invitation,
 * terms and remote-command calls to client wrappers. Most network calls go through
 * withAccessToken, so they return at once and answer later from an IO coroutine. initialize
 * fetches VIN-independent features, then registers for push once and marks the manager
 * initialized. A FEATURES_UPDATED local broadcast re-evaluates owner support and reinitializes.
 * Vehicle images need setCasAdapter first: the VIN's URL is fetched and cached, the image is
 * loaded with Glide, and vehicleImagePending stops overlapping rounds.
 */
package se.evtanor.vcc.carsharing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.GoogleApiAvailability

import com.galrebex.vocconfigurationapi.model.Feature
import com.galrebex.vocconfigurationapi.model.FeatureList
import com.galrebex.vocconfigurationapi.model.FeatureSubType
import com.galrebex.vocconfigurationapi.model.FeatureType

import io.swagger.client.model.Booking
import bookingdetails.common.BookingDetails
import booking.model.BookingRequest
import com.galrebex.conncar.car.usermanagement.mdapi.Invitation
import io.swagger.client.model.InvitationRequest
import io.swagger.client.model.Location
import io.swagger.client.model.Timeslot
import io.swagger.client.model.TransactionResponse
import io.swagger.client.model.TransactionResult
import io.swagger.client.model.Vehicle
import se.evtanor.vcc.carsharing.api.models.VehicleCapabiliesResponse
import io.swagger.client.model.VehicleResponse

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.carsharing.adapter.AccessDelegationAdapter
import se.evtanor.vcc.carsharing.models.CarSharingUserType
import se.evtanor.vcc.common.model.CarSharingResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.User
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.config.BCStore
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import se.evtanor.vcc.events.LoginResultType
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.servicelayer.carsharing.AccessDelegationNetworkClient
import se.evtanor.vcc.servicelayer.carsharing.CarSharingPushNotificationRegistrationData
import se.evtanor.vcc.servicelayer.carsharing.CarSharingTermsAndConditionsClient
import se.evtanor.vcc.servicelayer.tsp.model.FailureReason
import se.evtanor.vcc.servicelayer.tsp.model.Status
import se.evtanor.vcc.services.RegistrationIntentService
import se.evtanor.vcc.utils.CryptographicUtil
import se.evtanor.vcc.vehicle.entities.VehicleType

import vcc.app.core.auth.AuthRepository
import vcc.app.core.build.BuildConfiguration
import vcc.app.core.carsharing.CarSharingAnalytics
import vcc.app.core.carsharing.CarSharingFeedbackManager
import vcc.app.core.carsharing.CarSharingImageCache
import vcc.app.core.carsharing.CarSharingProfileManager
import vcc.app.core.carsharing.CarSharingService
import vcc.app.core.carsharing.clients.AccessDelegationClient
import vcc.app.core.carsharing.clients.BookingClient
import vcc.app.core.carsharing.clients.BookingClientImpl
import vcc.app.core.carsharing.clients.InvitationClient
import vcc.app.core.carsharing.clients.InvitationClientImpl
import vcc.app.core.carsharing.clients.TermsClient
import vcc.app.core.carsharing.clients.TermsClientImpl
import vcc.app.core.carsharing.clients.VehicleClient
import vcc.app.core.carsharing.clients.VehicleClientImpl
import vcc.app.core.carsharing.delegation.AccessDelegationFactory
import vcc.app.core.carsharing.delegation.AccessDelegationRequest
import vcc.app.core.carsharing.delegation.UiDelegate
import vcc.app.core.carsharing.mapping.mapAttended
import vcc.app.core.carsharing.mapping.mapRequestAttended
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.events.LoginResult
import vcc.app.core.features.CarStatusService
import vcc.app.core.network.carsharing.BookingRestClient
import vcc.app.core.network.carsharing.CarSharingRestAdapter
import vcc.app.core.network.carsharing.CarSharingSession
import vcc.app.core.network.carsharing.InvitationRestClient
import vcc.app.core.network.carsharing.VehicleRestClient
import vcc.app.core.network.cas.api.adapter.CasAdapter
import vcc.app.core.network.rest.CarSharingRestService
import vcc.app.core.push.PushRegistration
import vcc.app.core.session.CepmobManager
import vcc.app.core.session.VehicleAccount
import se.evtanor.vcc.managers.ServerSettings
import vcc.app.core.urls.ServerUrls
import vcc.app.core.util.callback.ResultCallback
import vcc.app.core.util.json.JsonParser
import logging.Logger
import vcc.app.core.vehicles.VehicleRepository
import lib.voc.result.ApiResult
import lib.voc.token.TokenProvider
import sdk.connect.api.model.ConnectivityStatus

/**
 * Creating an instance builds all network clients from the constructor arguments. When the build
 * supports car sharing, it also registers the features receiver, which stays registered until
 * unregisterFeaturesReceiver is called.
 */
class CarSharingManager(
    private val settings: Settings,
    private val serverSettings: ServerSettings,
    private val carSharingRestService: CarSharingRestService,
    private val feedbackManager: CarSharingFeedbackManager,
    private val context: Context,
    jsonParser: JsonParser,
    private var cepmobManager: CepmobManager,
    private val buildConfiguration: BuildConfiguration,
    private val tokenProvider: TokenProvider,
    authRepository: AuthRepository,
    private val vehicleRepository: VehicleRepository,
    private val vehicleFeaturesRepository: CarStatusService
) : CarSharingService {
    /**
     * Stays false until a FEATURES_UPDATED broadcast finds the current vehicle supports car
     * sharing. Until then canUseCarSharing is false for an owner.
     */
    private var supportsCarSharing = false
    /**
     * applyFeatures sets this to true when a CARSHARING_ENABLED feature is present.
     * getCarSharingEnabled and isCarSharingEnabled return it.
     */
    private var carSharingEnabled = true
    /**
     * The guest's shared vehicles. It is replaced by setSharedVehicles, initializeForGuest,
     * fetchVehicles, fetchVehiclesByRole and hasGuestVehicles. findVehicle searches it,
     * loadVehicleImages walks it for guests, and finishSetup compares its size with the image
     * count.
     */
    private var vehicles: List<VehicleResponse> = ArrayList()
    private var ready = false
    private var initialized = false
    /**
     * Set only through setUserType. It chooses between the owner and guest image paths and decides
     * the result of getCurrentUserType.
     */
    private var owner = false
    private var hideRedKey = false
    private var isPushRegisteredFlag = false
    private var pendingVerification: String? = null
    private var supportsXDaysBooking = false
    private var calendarForBooking = false
    /**
     * True until the first completeInitialization, so push registration is tried at most once per
     * manager, even if that attempt is skipped.
     */
    private var needsRegistration = true
    private var pushNotificationsPending = false
    private var updateRequired = false
    private var vehicleLoaded = false
    private var vehicleImagePending = false
    /**
     * In-memory terms acceptance keyed by market name. getTermsForMarket returns null for a market
     * that was never set.
     */
    private val termsByMarket = HashMap<String, Boolean>()
    /**
     * Passed as the market to every image URL lookup.
     */
    private val defaultMarket = "default"
    /**
     * Must be set through setCasAdapter before any image fetch reaches the URL lookup. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var casAdapter: CasAdapter
    private var invitation: Invitation? = null
    private var session: CarSharingSession? = null
    /**
     * Built once from the REST service and the auth repository. It backs the access-delegation
     * network client below.
     */
    private val authAdapter = CarSharingRestAdapter(carSharingRestService, authRepository)
    /**
     * Created on first use, which is the first acceptBooking or createBookingRequest.
     */
    private val accessDelegationAdapter by lazy {
        AccessDelegationAdapter(AccessDelegationNetworkClient(authAdapter, serverSettings))
    }
    /**
     * An IO-dispatcher scope. Every withAccessToken block, the feature fetches and the initialize
     * completion run on its worker threads, which is why initializeForGuest posts its login result
     * to the main looper.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Keyed by the VIN string exactly as passed in, so lookups here are case-sensitive, unlike
     * findVehicle.
     */
    private var vehicleImages = HashMap<String, Drawable>()

    /**
     * Without a current vehicle, a broadcast changes nothing. Otherwise supportsCarSharing needs
     * the vehicle's SUPPORTS_CARSHARING feature and isCarSharingVehicle, which checks that feature
     * again plus the TSP vehicle type.
     */
    private val featuresReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            vehicleRepository.currentVehicle()?.let { vccVehicle ->
                val carSharingVehicle = isCarSharingVehicle()
                supportsCarSharing =
                    vehicleFeaturesRepository.featuresFor(vccVehicle)
                        .supports(FeatureType.SUPPORTS_CARSHARING) && carSharingVehicle
                if (supportsCarSharing) {
                    SessionImpl.current()?.currentUser()?.let {
                        // The owner role is set first because initializeForOwner only goes ahead
                        // when owner is already true. The null completion means the result of that
                        // initialization is not reported anywhere.
                        setUserType(it.username, CarSharingUserType.owner)
                        initializeForOwner(context, null)
                    }
                }
            }
        }
    }

    /**
     * The vehicle, invitation, booking and terms clients all share carSharingRestService,
     * serverSettings and tokenProvider. Only the vehicle client also receives the context.
     */
    private val vehicleClient: VehicleClient = VehicleClientImpl(
        VehicleRestClient(
            carSharingRestService,
            jsonParser,
            context,
            serverSettings,
            tokenProvider
        )
    )

    private val invitationClient: InvitationClient = InvitationClientImpl(
        InvitationRestClient(
            carSharingRestService,
            jsonParser,
            serverSettings,
            tokenProvider
        )
    )

    private val bookingClient: BookingClient = BookingClientImpl(
        BookingRestClient(
            carSharingRestService,
            jsonParser,
            serverSettings,
            tokenProvider
        )
    )

    private val termsClient: TermsClient =
        TermsClientImpl(CarSharingTermsAndConditionsClient(carSharingRestService, serverSettings, tokenProvider))

    private val profileManager = CarSharingProfileManager(settings)
    private var analytics: CarSharingAnalytics = CarSharingAnalytics()

    /**
     * Placed after featuresReceiver is declared. Kotlin runs property initializers and init blocks
     * in source order, so the receiver exists by the time it is registered.
     */
    init {
        // Register to receive update of supported Features
        registerFeaturesReceiver()
    }

    override fun getAnalytics() = analytics

    /**
     * Only when the invitation vehicle has a VIN. It uses the guest image path, which ignores any
     * image already stored for that VIN.
     */
    override fun loadInvitationVehicleImage(invitationVehicle: Vehicle) {
        invitationVehicle.vin?.let {
            fetchVehicleImageForGuestWithNoVehicles(it, imageRequestOptions())
        }
    }

    override fun isUpdateRequired(): Boolean? {
        return requiresUpdate()
    }

    fun requiresUpdate(): Boolean {
        return updateRequired
    }

    override fun setCasAdapter(casAdapter: CasAdapter) {
        this.casAdapter = casAdapter
    }

    override fun isReady() = ready

    override fun isCarSharingAvailable(): Boolean? = canUseCarSharing()

    override fun refreshVehicleImage(vehicleVin: String) {
        fetchVehicleImage(vehicleVin, imageRequestOptions())
    }

    /**
     * Example: withUpdate=false while a round is pending → nothing happens. withUpdate=true → the
     * URL cache is cleared and a new round starts. The stored images are kept, so
     * fetchVehicleImage still returns early for any VIN that already has one.
     */
    override fun loadVehicleImages(withUpdate: Boolean) {
        // (Re)Load vehicle images
        if (withUpdate || !vehicleImagePending) {
            if (withUpdate) {
                CarSharingImageCache.clear()
            }
            // An owner loads only the session's vehicle account VIN. A guest loads every shared
            // vehicle that has a VIN.
            if (owner) {
                val vccAccount = SessionImpl.current()?.vehicleAccount()
                vccAccount?.vin?.let {
                    fetchVehicleImage(it, imageRequestOptions())
                }
            } else {
                vehicles.forEach { vehicle ->
                    vehicle.vin?.let {
                        fetchVehicleImage(it, imageRequestOptions())
                    }
                }
            }
        }
    }

    override fun redeemInvitation(
        invitation: Invitation,
        verificationCode: String?,
        response: ResultCallback<Invitation>
    ) {
        // Returns immediately. The client is called from the IO scope after the access token has
        // been fetched, and the outcome arrives through response.
        withAccessToken {
            invitationClient.redeemInvitation(invitation, verificationCode, response)
        }
    }

    override fun createInvitations(
        invitationRequest: List<InvitationRequest>,
        response: Response<List<Invitation>>
    ) {
        withAccessToken {
            invitationClient.createInvitations(invitationRequest, response)
        }
    }

    override fun fetchInvitations(response: Response<List<Invitation>>) {
        withAccessToken {
            invitationClient.fetchInvitations(response)
        }
    }

    override fun fetchInvitationById(id: String, response: Response<Invitation>) {
        withAccessToken {
            invitationClient.fetchInvitationById(id, response)
        }
    }

    /**
     * An outside cancel request always goes through the token path. cancelBooking's flag is only
     * reachable through cancelBooking and cancelBookingWithFlag.
     */
    override fun requestCancelBooking(booking: Booking, response: Response<Booking>) {
        cancelBooking(booking, response, true)
    }

    override fun acceptBooking(
        booking: Booking,
        bookingDetails: BookingDetails,
        response: Response<Booking>,
        uiDelegate: UiDelegate
    ) {
        // The attended flag derived from the booking decides which access delegation the factory
        // builds. The UI delegate lets the delegator involve the screen while it works.
        val delegationRequest = AccessDelegationRequest(booking.mapAttended)
        val accessDelegator = AccessDelegationFactory.create(
            getAccessDelegationAdapter(),
            uiDelegate,
            delegationRequest
        )
        // Launched directly on the manager's scope rather than through withAccessToken, so no
        // token is fetched here before perform runs.
        getCoroutineScope().launch {
            accessDelegator.perform(booking, bookingDetails, response)
        }
    }

    override fun createBookingRequest(
        bookingRequest: BookingRequest,
        response: Response<Booking>,
        withUiDelegate: UiDelegate
    ) {
        // Same flow as acceptBooking, but the delegation request is derived from the new booking
        // request through mapRequestAttended.
        val delegationRequest = AccessDelegationRequest(bookingRequest.mapRequestAttended)
        val accessDelegator = AccessDelegationFactory.create(
            getAccessDelegationAdapter(),
            withUiDelegate,
            delegationRequest
        )
        getCoroutineScope().launch {
            accessDelegator.perform(bookingRequest, response)
        }
    }

    override fun rejectBooking(booking: Booking, response: Response<Booking>) {
        withAccessToken {
            bookingClient.rejectBooking(booking, response)
        }
    }

    override fun endBooking(booking: Booking, response: Response<Booking>) {
        withAccessToken {
            bookingClient.endBooking(booking, response)
        }
    }

    override fun getUnavailability(vin: String, response: Response<List<Timeslot>>) {
        withAccessToken {
            bookingClient.getUnavailability(vin, response)
        }
    }

    override fun startBooking(booking: Booking, response: Response<Booking>) {
        withAccessToken {
            bookingClient.startBooking(booking, response)
        }
    }

    override fun fetchBooking(id: String, response: Response<Booking>) {
        withAccessToken {
            bookingClient.fetchBooking(id, response)
        }
    }

    fun cancelBooking(booking: Booking, response: Response<Booking>, useAccessToken: Boolean) {
        if (useAccessToken) {
            withAccessToken {
                bookingClient.cancelBooking(booking, response)
            }
        } else {
            // With the flag false, the client is called at once on the caller's thread, with no
            // token fetch or coroutine.
            bookingClient.cancelBooking(booking, response)
        }
    }

    override fun fetchActiveBookings(role: String?, response: Response<List<Booking>>) {
        withAccessToken {
            bookingClient.fetchActiveBookings(role, response)
        }
    }

    override fun fetchPastBookings(role: String, response: Response<List<Booking>>) {
        withAccessToken {
            bookingClient.fetchPastBookings(role, response)
        }
    }

    override fun unregisterPushNotifications() {
        // Does nothing when car sharing is unavailable for the current build, vehicle or role.
        if (!canUseCarSharing()) return
        withAccessToken {
            session?.unregisterForPushNotifications()
        }
    }

    override fun unregisterFeaturesReceiver() {
        // Uses the same build check as registerFeaturesReceiver, so it only unregisters a receiver
        // that was registered.
        if (!buildConfiguration.supportsCarSharing()) return
        LocalBroadcastManager.getInstance(BaseApplication.instance)
            .unregisterReceiver(featuresReceiver)
    }

    override fun isVehicleLoaded() = vehicleLoaded

    override fun setVehicleLoadedFlag(w: Boolean) {
        vehicleLoaded = w
    }

    override fun clearTermsState() {
        termsClient.clear()
    }

    override fun fetchHasAcceptedTermsWithCurrentSession(completion: (Boolean) -> Unit) {
        // Completes with false without any request when there is no session or the session has no
        // vehicle account market, which is the case for a guest. After the request, only an
        // explicit true gives true; null, false and errors give false.
        val currentSession = SessionImpl.current() ?: return completion(false)
        val username = currentSession.currentUser().username
        val market = currentSession.vehicleAccount()?.market() ?: return completion(false)
        withAccessToken {
            termsClient.fetchHasAcceptedTerms(username, market, settings, object : Response<Boolean>() {
                override fun onResponse(accepted: Boolean?) {
                    completion(accepted == true)
                }

                override fun onError(error: VOCError?) {
                    completion(false)
                }
            })
        }
    }

    override fun fetchHasAcceptedTerms(
        username: String,
        market: String,
        settings: Settings,
        response: Response<Boolean>
    ) {
        withAccessToken {
            termsClient.fetchHasAcceptedTerms(username, market, settings, response)
        }
    }

    override fun updateTermsAccepted(
        username: String,
        status: Boolean,
        market: String,
        settings: Settings,
        response: Response<Boolean>
    ) {
        withAccessToken {
            termsClient.updateTermsAccepted(username, status, market, settings, response)
        }
    }

    /**
     * Returns null when setTermsForMarket was never called for that market.
     */
    override fun getTermsForMarket(market: String): Boolean? = termsByMarket[market]

    override fun setTermsForMarket(accepted: Boolean, market: String) {
        termsByMarket[market] = accepted
    }

    override fun getCarSharingEnabled(): Boolean? {
        return isCarSharingEnabled()
    }

    override fun isCalendarForBooking(): Boolean {
        return calendarForBooking
    }

    override fun isSupportsXDaysBooking(): Boolean {
        return supportsXDaysBooking
    }

    override fun isHideRedKey(): Boolean {
        return hideRedKey
    }

    override fun setInvitation(invitation: Invitation) {
        this.invitation = invitation
    }

    override fun setPendingVerification(value: String?) {
        pendingVerification = value
    }

    override fun isPushRegistered(): Boolean = isPushRegisteredFlag

    fun setPushRegistered(registered: Boolean) {
        isPushRegisteredFlag = registered
    }

    override fun isInitialized(): Boolean {
        return initialized
    }

    fun getCurrentUserType(): CarSharingUserType {
        return if (owner) {
            CarSharingUserType.owner
        } else {
            CarSharingUserType.guest
        }
    }

    override fun getCurrentInvitation(): Invitation? = invitation

    override fun setUserType(id: String, type: CarSharingUserType) {
        profileManager.setUserType(id, type)
        // Any type other than owner clears the owner flag. The persisted type and the flag change
        // together here.
        owner = type == CarSharingUserType.owner
    }

    override fun getUserType(user: User): CarSharingUserType {
        // Reads through a new CarSharingProfileManager on the same settings instead of the
        // profileManager field.
        return CarSharingProfileManager(settings).getUserType(user.username)
    }

    override fun getPendingVerification(): String? {
        return pendingVerification
    }

    override fun setSharedVehicles(sharedVehicles: List<VehicleResponse>) {
        vehicles = sharedVehicles
    }

    override fun getVehicles(): List<VehicleResponse> = vehicles

    override fun requestVerificationCode(
        invitation: Invitation?,
        response: ResultCallback<Void>
    ) {
        withAccessToken {
            invitationClient.requestVerificationCode(invitation, response)
        }
    }

    override fun cancelInvitation(invitation: Invitation, response: Response<Invitation>) {
        cancelInvitationInternal(invitation, response, true)
    }

    override fun getVehicleImage(vin: String): Drawable? {
        return vehicleImages[vin]
    }

    /**
     * Runs only when car sharing is usable, the role is owner and a user is signed in. Otherwise
     * the completion is never called. On success the owner type is stored again and completion
     * gets the result of the feature fetch.
     */
    override fun initializeForOwner(context: Context, completion: ((Boolean) -> Unit)?) {
        if (canUseCarSharing() && owner) {
            SessionImpl.current()?.currentUser()?.let { user ->
                initialize(isGuest = false) { success ->
                    setUserType(user.username, CarSharingUserType.owner)
                    completion?.invoke(success)
                }
            }
        }
    }

    override fun initializeForGuest(
        guestLoginResponse: Response<LoginResult>,
        vehicles: List<VehicleResponse>?
    ) {
        // A null list keeps the vehicles already held.
        vehicles?.let {
            this.vehicles = it
        }
        SessionImpl.current()?.currentUser()?.let {
            setUserType(it.username, CarSharingUserType.guest)
            // A repeat guest login skips initialization and resolves on the main thread. The first
            // login resolves from the initialize callback instead, which is posted to the main
            // thread as well.
            if (!initialized) {
                // On the first guest login, a failed feature fetch reports UNKNOWN_ERROR. On
                // success, the login result depends on whether an invitation code is stored.
                initialize(isGuest = true) { success ->
                    Handler(Looper.getMainLooper()).post {
                        if (success) {
                            resolveLoginResult(guestLoginResponse)
                        } else {
                            sendUnknownLoginError(guestLoginResponse)
                        }
                    }
                }
            } else {
                // Run on main thread
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    resolveLoginResult(guestLoginResponse)
                }
            }
        }
    }

    override fun isOwner() = owner

    /**
     * Returns null without a signed-in user. It returns true only when the stored profile says
     * guest and the session has at least one vehicle account.
     */
    override fun isGuestWithVehicles(): Boolean? {
        var result = false
        val user = SessionImpl.current()?.currentUser() ?: return null
        val vehicleAccounts = SessionImpl.current()?.vehicleAccounts()
        if (vehicleAccounts != null && getUserType(user) == CarSharingUserType.guest && vehicleAccounts.isNotEmpty()) {
            result = true
        }
        return result
    }

    override fun fetchVehicles(response: Response<List<VehicleResponse>>) {
        withAccessToken {
            vehicleClient.fetchVehicles(object : Response<List<VehicleResponse>>() {
                override fun onError(error: VOCError?) {
                    response.onError(error)
                }

                override fun onResponse(vehicles: List<VehicleResponse>?) {
                    // A null list neither replaces the stored vehicles nor calls response, so the
                    // caller gets no answer in that case.
                    vehicles?.let {
                        this@CarSharingManager.vehicles = it
                        response.onResponse(it)
                    }
                }
            })
        }
    }

    override fun cancelInvitationWithFlag(
        invitation: Invitation,
        response: Response<*>?,
        b: Boolean?
    ) {
        // b must not be null because the !! throws otherwise. response is passed on as a
        // Response<Invitation>.
        cancelInvitationInternal(invitation, response as Response<Invitation>, b!!)
    }

    private fun cancelInvitationInternal(
        invitation: Invitation,
        response: Response<Invitation>,
        useAccessToken: Boolean
    ) {
        if (useAccessToken) {
            withAccessToken {
                invitationClient.cancelInvitation(invitation, response)
            }
        } else {
            invitationClient.cancelInvitation(invitation, response)
        }
    }

    override fun cancelInvitationForVin(vin: String, response: Response<Invitation>) {
        withAccessToken {
            invitationClient.cancelInvitationForVin(vin, response)
        }
    }

    override fun cancelBookingWithFlag(b: Booking, response: Response<*>?, useAccessToken: Boolean?) {
        // useAccessToken must not be null. It picks between the token path and a direct client
        // call.
        cancelBooking(b, response as Response<Booking>, useAccessToken!!)
    }

    override fun fetchVehiclesByRole(role: String, response: Response<List<VehicleResponse>>) {
        withAccessToken {
            vehicleClient.fetchVehiclesByRole(role, object : Response<List<VehicleResponse>>() {
                override fun onResponse(fetchVehiclesResponse: List<VehicleResponse>) {
                    vehicles = fetchVehiclesResponse
                    response.onResponse(fetchVehiclesResponse)
                }

                override fun onError(error: VOCError?) {
                    response.onError(error)
                }
            })
        }
    }

    override fun findVehicle(vin: String): VehicleResponse? {
        // Case-insensitive VIN match. It returns the first matching shared vehicle, or null when
        // none matches.
        return vehicles.find {
            it.vin.equals(vin, ignoreCase = true)
        }
    }

    override fun lock(vin: String, response: Response<TransactionResult>) {
        // Analytics are on here, so Started, then Successful or Failed with a reason, are reported
        // around the lock.
        sendLockCommand(vin, true, response)
    }

    override fun checkEngineAndLock(vin: String, response: Response<Void>) {
        // Only Started is reported on this path. sendLockCommand runs with analytics off, so
        // neither success nor failure is reported, and the caller gets null on success.
        // sendLockCommand wraps its own call in withAccessToken, so this path launches twice
        // before the client is called.
        feedbackManager.report(ServiceCall.Lock, Status.Started)
        withAccessToken {
            sendLockCommand(vin, false, object : Response<TransactionResult>() {
                override fun onResponse(lockResponse: TransactionResult?) {
                    response.onResponse(null)
                }

                override fun onError(error: VOCError?) {
                    response.onError(error)
                }
            })
        }
    }

    private fun sendLockCommand(
        vin: String,
        notifyAnalytics: Boolean,
        response: Response<TransactionResult>
    ) {
        if (notifyAnalytics) {
            feedbackManager.report(ServiceCall.Lock, Status.Started)
        }
        withAccessToken {
            vehicleClient.lock(vin, object : Response<TransactionResult>() {
                override fun onResponse(lockResponse: TransactionResult?) {
                    if (notifyAnalytics) {
                        feedbackManager.report(ServiceCall.Lock, Status.Successful)
                    }
                    response.onResponse(lockResponse)
                }

                override fun onError(error: VOCError?) {
                    if (notifyAnalytics) {
                        // failureReasonFor turns the error type into the reason attached to the
                        // Failed report.
                        feedbackManager.report(ServiceCall.Lock, Status.Failed, failureReasonFor(error))
                    }
                    response.onError(error)
                }
            })
        }
    }

    override fun unlock(
        vin: String,
        response: Response<TransactionResponse>
    ) {
        feedbackManager.report(ServiceCall.Unlock, Status.Started)
        withAccessToken {
            vehicleClient.unlock(vin, object : Response<TransactionResponse>() {
                override fun onResponse(unlockResponse: TransactionResponse?) {
                    // The reported status follows the vehicle function status. When that status is
                    // null, nothing is reported, but the response is still passed on.
                    val status = toStatus(unlockResponse?.vehicleFunctionStatusType)
                    status?.let {
                        feedbackManager.report(ServiceCall.Unlock, it)
                    }
                    response.onResponse(unlockResponse)
                }

                override fun onError(error: VOCError?) {
                    // Unlike the other commands, unlock failures are reported without a failure
                    // reason.
                    feedbackManager.report(ServiceCall.Unlock, Status.Failed)
                    response.onError(error)
                }
            })
        }
    }

    override fun blinkLights(vin: String, response: Response<TransactionResult>) {
        feedbackManager.report(ServiceCall.Blink, Status.Started)
        withAccessToken {
            vehicleClient.blinkLights(vin, object : Response<TransactionResult>() {
                override fun onResponse(blinkLightsResponse: TransactionResult?) {
                    feedbackManager.report(ServiceCall.Blink, Status.Successful)
                    response.onResponse(blinkLightsResponse)
                }

                override fun onError(error: VOCError?) {
                    val failureReason = failureReasonFor(error)
                    feedbackManager.report(ServiceCall.Blink, Status.Failed, failureReason)
                    response.onError(error)
                }
            })
        }
    }

    override fun honk(vin: String, response: Response<TransactionResult>) {
        feedbackManager.report(ServiceCall.Honk, Status.Started)
        withAccessToken {
            vehicleClient.honk(vin, object : Response<TransactionResult>() {
                override fun onResponse(honkResponse: TransactionResult?) {
                    feedbackManager.report(ServiceCall.Honk, Status.Successful)
                    response.onResponse(honkResponse)
                }

                override fun onError(error: VOCError?) {
                    val failureReason = failureReasonFor(error)
                    feedbackManager.report(ServiceCall.Honk, Status.Failed, failureReason)
                    response.onError(error)
                }
            })
        }
    }

    override fun startHeater(vin: String, response: Response<TransactionResult>) {
        feedbackManager.report(ServiceCall.HeaterStart, Status.Started)
        withAccessToken {
            vehicleClient.startHeater(vin, object : Response<TransactionResult>() {
                override fun onResponse(startHeaterResponse: TransactionResult?) {
                    feedbackManager.report(ServiceCall.HeaterStart, Status.Successful)
                    response.onResponse(startHeaterResponse)
                }

                override fun onError(error: VOCError?) {
                    val failureReason = failureReasonFor(error)
                    feedbackManager.report(ServiceCall.HeaterStart, Status.Failed, failureReason)
                    response.onError(error)
                }
            })
        }
    }

    override fun startClimate(vin: String, response: Response<TransactionResult>) {
        // Climate start is reported under the HeaterStart service call, the same key heater start
        // uses.
        feedbackManager.report(ServiceCall.HeaterStart, Status.Started)
        withAccessToken {
            vehicleClient.startClimate(vin, object : Response<TransactionResult>() {
                override fun onResponse(startClimateResponse: TransactionResult?) {
                    feedbackManager.report(ServiceCall.HeaterStart, Status.Successful)
                    response.onResponse(startClimateResponse)
                }

                override fun onError(error: VOCError?) {
                    val failureReason = failureReasonFor(error)
                    feedbackManager.report(ServiceCall.HeaterStart, Status.Failed, failureReason)
                    response.onError(error)
                }
            })
        }
    }

    override fun stopHeater(vin: String, response: Response<TransactionResult>) {
        feedbackManager.report(ServiceCall.HeaterStop, Status.Started)
        withAccessToken {
            vehicleClient.stopHeater(vin, object : Response<TransactionResult>() {
                override fun onResponse(stopHeaterResponse: TransactionResult?) {
                    feedbackManager.report(ServiceCall.HeaterStop, Status.Successful)
                    response.onResponse(stopHeaterResponse)
                }

                override fun onError(error: VOCError?) {
                    val failureReason = failureReasonFor(error)
                    feedbackManager.report(ServiceCall.HeaterStop, Status.Failed, failureReason)
                    response.onError(error)
                }
            })
        }
    }

    override fun stopClimate(vin: String, response: Response<TransactionResult>) {
        // Climate stop is reported under HeaterStop, the same key as stopHeater.
        feedbackManager.report(ServiceCall.HeaterStop, Status.Started)
        withAccessToken {
            vehicleClient.stopClimate(vin, object : Response<TransactionResult>() {
                override fun onResponse(stopClimateResponse: TransactionResult?) {
                    feedbackManager.report(ServiceCall.HeaterStop, Status.Successful)
                    response.onResponse(stopClimateResponse)
                }

                override fun onError(error: VOCError?) {
                    val failureReason = failureReasonFor(error)
                    feedbackManager.report(ServiceCall.HeaterStop, Status.Failed, failureReason)
                    response.onError(error)
                }
            })
        }
    }

    override fun fetchLocation(vin: String, response: Response<Location>) {
        withAccessToken {
            vehicleClient.fetchLocation(vin, response)
        }
    }

    override fun getClimateStatus(s: String?, response: Response<TransactionResult>) {
        withAccessToken {
            vehicleClient.getClimateStatus(s, response); }
    }

    override fun getVehicleCapabilities(vin: String, response: Response<VehicleCapabiliesResponse>) {
        withAccessToken {
            vehicleClient.getVehicleCapabilities(vin, response)
        }
    }

    override fun prewarmVehicle(vin: String, response: CarSharingResponse<ConnectivityStatus>) {
        withAccessToken {
            vehicleClient.prewarmVehicle(vin, response)
        }
    }

    /**
     * The invitation code is kept in persistent settings. resolveLoginResult uses its presence to
     * choose the login outcome.
     */
    override fun getInvitationCode(): String? =
        settings.getString(SettingsImpl.CAR_SHARING_INVITATION_CODE, null)

    override fun clearInvitationCode() {
        settings.remove(SettingsImpl.CAR_SHARING_INVITATION_CODE)
    }

    override fun hasGuestVehicles(block: ((Boolean) -> Unit)?) {
        // A non-empty cached list answers true with no network call. After a fetch, an error gives
        // false, while a null list leaves block uncalled because fetchVehicles then sends no
        // response.
        if (vehicles.isNotEmpty()) {
            block?.invoke(true)
        } else {
            this.fetchVehicles(object : Response<List<VehicleResponse>>() {
                override fun onError(error: VOCError?) {
                    block?.invoke(false)
                }

                override fun onResponse(vehicles: List<VehicleResponse>?) {
                    vehicles?.let {
                        this@CarSharingManager.vehicles = it
                        block?.invoke(true)
                    }
                }
            })
        }
    }

    /**
     * Refreshes info for each of the session's vehicle accounts. Each result is only logged with
     * its VIN.
     */
    fun observeVehicles() {
        val currentSession = SessionImpl.current()
        currentSession?.vehicleAccounts()?.forEach { vehicleAccount ->
            vehicleAccount.fetchVehicleInfo(GuestVehicleInfoResponse(vehicleAccount))
        }
    }

    override fun fetchVehicleLock(
        vin: String,
        response: Response<TransactionResponse>
    ) {
        withAccessToken {
            vehicleClient.fetchVehicleLock(vin, response)
        }
    }

    private class GuestVehicleInfoResponse(
        private val vehicleAccount: VehicleAccount
    ) : Response<Void>() {
        override fun onError(error: VOCError?) {
            Logger.error(TAG, "Error fetching info for ${vehicleAccount.vin}")
        }

        override fun onResponse(result: Void?) {
            Logger.debug(TAG, "Vehicle info updated for ${vehicleAccount.vin}")
        }
    }

    override fun fetchEngineStatus(vin: String, completion: ((Boolean) -> Unit)?) {
        withAccessToken {
            vehicleClient.fetchEngineStatus(vin, object : Response<Boolean>() {
                override fun onError(error: VOCError) {
                    completion?.invoke(false)
                }

                override fun onResponse(engineStart: Boolean?) {
                    // A successful answer with no value counts as true. Only an error gives false.
                    completion?.invoke(engineStart ?: true)
                }
            })
        }
    }

    override fun fetchConnectivityStatus(vin: String?, completion: ((status: ConnectivityStatus?) -> Unit)?) {
        withAccessToken {
            vehicleClient.fetchConnectivityStatus(vin, object : Response<ConnectivityStatus>() {
                override fun onResponse(status: ConnectivityStatus?) {
                    completion?.invoke(status)
                }

                override fun onError(error: VOCError?) {
                    // Logs the error's status code and completes with null, so callers cannot tell
                    // an error from a missing status.
                    Logger.warning(
                        TAG,
                        "Error getting connectivity status (${error?.statusCode})"
                    )
                    completion?.invoke(null)
                }
            })
        }
    }

    /**
     * Does nothing without a signed-in user, and the completion is not called then. Otherwise the
     * work runs on the IO scope, and completion gets true when the response carries a feature
     * list.
     */
    override fun fetchRedKeyConfiguration(vin: String, completion: ((Boolean) -> Unit)?) {
        SessionImpl.current()?.currentUser()?.let { user ->
            scope.launch {
                var result: FeatureList? = null
                val customerHash = user.username?.let {
                    // The username is lowercased with the default locale and hashed with SHA-256.
                    // fetchVinIndependentFeatures builds the customer hash the same way.
                    CryptographicUtil("SHA-256").hash(it.lowercase(Locale.getDefault()))
                }
                customerHash?.let { hash ->
                    SessionImpl.current()?.featureApi()?.let { featureApi ->
                        val response = featureApi.fetchFeatures(
                            vin = vin,
                            customerHash = hash
                        )
                        response?.let { featureResult ->
                            if (featureResult is ApiResult.Success<*>) {
                                val features = featureResult.data as FeatureList
                                for (feature in features) {
                                    if (feature.id == FeatureType.SPANISH_NSC_PILOT.str) {
                                        // The value is compared with the string "true" instead of
                                        // being cast, so a non-string value gives false rather
                                        // than an exception. Without the pilot feature, hideRedKey
                                        // keeps its earlier value.
                                        feature.custom?.apply {
                                            // Avoiding cast exception at "true" string
                                            hideRedKey =
                                                get(FeatureSubType.HIDE_RED_KEY.str) == "true"
                                        }
                                    }
                                }
                            }
                            result = featureResult.dataOrNull() as FeatureList?
                        }
                    }
                }
                completion?.invoke(result != null)
            }
        }
    }

    /**
     * Returns false when there is no username, no feature API or no response. A success is applied
     * to the feature flags, and the result is whether the response carries a feature list.
     */
    suspend fun fetchVinIndependentFeatures(): Boolean {
        val customerHash = SessionImpl.current()?.currentUser()?.username?.let {
            CryptographicUtil("SHA-256").hash(it.lowercase(Locale.getDefault()))
        } ?: return false
        val featureApi = SessionImpl.current()?.featureApi() ?: return false
        val response = featureApi.fetchFeatures(
            customerHash = customerHash
        )
        var result: FeatureList? = null
        response?.let { featureResult ->
            if (featureResult is ApiResult.Success<*>) {
                applyFeatures(featureResult.data as FeatureList)
            }
            result = featureResult.dataOrNull() as FeatureList?
        }
        return result != null
    }

    fun isCarSharingEnabled(): Boolean = carSharingEnabled

    private fun failureReasonFor(error: VOCError?): FailureReason {
        // Example: DoorsOpen → DoorsOpen, CarIsCurrentlyInUse → CarInUseIHU. Any other type, or a
        // null error, gives Unknown.
        when (error?.errorType) {
            VOCErrorType.DoorsOpen -> {
                return FailureReason.DoorsOpen
            }
            VOCErrorType.CarIsCurrentlyInUse -> {
                return FailureReason.CarInUseIHU
            }
            else -> return FailureReason.Unknown
        }
    }

    fun toStatus(from: TransactionResponse.VehicleFunctionStatusTypeEnum?): Status? {
        // Example: ReadyForUnlock → MessageDelivered. TimedOut and Failed → Failed. Any other enum
        // value → Started. A null status → null, and unlock then skips the report.
        return when (from) {
            null -> null
            TransactionResponse.VehicleFunctionStatusTypeEnum.Successful -> Status.Successful
            TransactionResponse.VehicleFunctionStatusTypeEnum.ReadyForUnlock -> Status.MessageDelivered
            TransactionResponse.VehicleFunctionStatusTypeEnum.TimedOut,
            TransactionResponse.VehicleFunctionStatusTypeEnum.Failed -> Status.Failed
            else -> Status.Started
        }
    }

    override fun initialize(isGuest: Boolean, completion: ((Boolean) -> Unit)?) {
        // Only the owner path needs canUseCarSharing. A guest initializes even when the vehicle
        // checks would fail.
        if (!isGuest && !canUseCarSharing()) {
            Logger.error(TAG, "Trying to initialize CarSharing for a car that isn't supported")
            completion?.invoke(false)
            return
        }

        val type =
            if (getCurrentUserType() === CarSharingUserType.guest) CarSharingUserType.guest.toString() else (if (isGuest) CarSharingUserType.guest.toString() else CarSharingUserType.owner.toString())
        // completeInitialization runs even when the feature fetch failed, so initialized becomes
        // true either way. The completion then gets the fetch result on the IO thread.
        scope.launch {
            val featuresFetched = fetchVinIndependentFeatures()
            completeInitialization()
            completion?.invoke(featuresFetched)
        }
    }

    fun completeInitialization() {
        CarSharingTracker().onInitialized()
        if (needsRegistration) {
            // On the Google store, the registration service is started with the car-sharing
            // product only when Play services are available. Other stores register only when
            // pushNotificationsPending is set.
            if (buildConfiguration.store() == BCStore.GOOGLE) {
                if (isPlayServicesAvailable(context)) {
                    val intent = Intent().apply {
                        putExtra("PRODUCT", RegistrationIntentService.Product.CAR_SHARING)
                    }
                    RegistrationIntentService.start(context, intent)
                }
            } else {
                if (pushNotificationsPending) {
                    PushRegistration.register(context)
                }
            }
            // Cleared whether or not a registration was started, so a device without Play services
            // is not asked again by this manager.
            needsRegistration = false
        }
        initialized = true
    }

    private fun resolveLoginResult(response: Response<LoginResult>) {
        // Vehicle info refreshes are started before the login result is sent. A stored invitation
        // code sends the user on to redeeming it.
        observeVehicles()
        if (getInvitationCode() != null) {
            response.onResponse(LoginResult(LoginResultType.CAR_SHARING_REDEEMING_INVITATION))
        } else {
            response.onResponse(LoginResult(LoginResultType.CAR_SHARING_FINISH_REQUESTING_TOKEN))
        }
    }

    private fun sendUnknownLoginError(response: Response<LoginResult>) {
        response.onResponse(LoginResult(LoginResultType.UNKNOWN_ERROR))
    }

    private fun isCarSharingVehicle(): Boolean {
        val vehicle = vehicleRepository.currentVehicle()
        vehicle?.let {
            val features = vehicleFeaturesRepository.featuresFor(it)
            // Needs a current vehicle with the car-sharing feature and the TSP vehicle type. No
            // current vehicle gives false.
            return features.supports(FeatureType.SUPPORTS_CARSHARING) && it.vehicleType() === VehicleType.TSP
        }
        return false
    }

    // Fetches the access token on the manager's scope and hands it to the block
    fun withAccessToken(block: String.() -> Unit) {
        // The token is the block's receiver. The caller's thread is never blocked, and the block
        // always runs later on an IO worker thread.
        scope.launch {
            block(tokenProvider.accessToken())
        }
    }

    private fun registerFeaturesReceiver() {
        // Registers for local broadcasts within the app only when the build supports car sharing.
        // The receiver is removed in unregisterFeaturesReceiver.
        if (!buildConfiguration.supportsCarSharing()) return
        LocalBroadcastManager
            .getInstance(BaseApplication.instance)
            .registerReceiver(
                featuresReceiver,
                IntentFilter("FEATURES_UPDATED")
            )
    }

    /**
     * Example: build without car sharing → false. No vehicle account (guest) → true. Owner before
     * any features broadcast → false, because supportsCarSharing is still false.
     */
    fun canUseCarSharing(): Boolean {
        val isCarSharingVehicle = isCarSharingVehicle()
        val isGuest = SessionImpl.current()?.vehicleAccount() == null
        if (!buildConfiguration.supportsCarSharing()) return false

        return if (isGuest) {
            true
        } else {
            supportsCarSharing && isCarSharingVehicle
        }
    }

    /**
     * Only features whose product is "CarSharing" are read. The three flags are only ever set to
     * true here, so a flag set by an earlier fetch stays set when a later list lacks it.
     */
    private fun applyFeatures(featureList: FeatureList) {
        featureList.forEach { feature ->
            if (feature.product == "CarSharing") {
                if (feature.id == FeatureType.BE_VERSION.str) {
                    logBackendVersions(feature)
                    readUpdateRequired(feature)
                } else if (feature.id == FeatureType.CARSHARING_ENABLED.str) {
                    carSharingEnabled = true
                } else if (feature.id == FeatureType.SUPPORTS_X_DAYS_BOOKING.str) {
                    supportsXDaysBooking = true
                } else if (feature.id == FeatureType.CALENDAR_FOR_BOOKING.str) {
                    calendarForBooking = true
                }
            }
        }
    }

    private fun logBackendVersions(feature: Feature) {
        // Each value is logged only when present and a string. Any other type is skipped silently.
        val testVersionId: String? = feature.custom?.get(FeatureSubType.QA_VERSION.str) as? String
        testVersionId?.let {
            Logger.debug(TAG, "Backend version qa: $it")
        }
        val betaVersionId: String? = feature.custom?.get(FeatureSubType.TEST_VERSION.str) as? String
        betaVersionId?.let {
            Logger.debug(TAG, "Backend version test: $it")
        }
        val version: String? = feature.custom?.get(FeatureSubType.VERSION.str) as? String
        version?.let {
            Logger.debug(TAG, "Backend version prod: $it")
        }
    }

    private fun readUpdateRequired(feature: Feature) {
        val custom = feature.custom
        val isUpdate: Boolean? =
            custom?.get(FeatureSubType.UPDATE_REQUIRED.str) as? Boolean
        // Only a real Boolean true counts. Example: the string "true" fails the as? Boolean cast,
        // so updateRequired becomes false.
        updateRequired = isUpdate == true
    }

    override fun registerForPushNotifications(data: CarSharingPushNotificationRegistrationData) {
        // Skipped entirely when car sharing is unavailable, the same check used when
        // unregistering.
        if (!canUseCarSharing()) return
        withAccessToken {
            session?.registerForPushNotifications(data)
        }
    }

    /**
     * With a cached URL, the image loads without setting vehicleImagePending. Unlike
     * fetchVehicleImage, it does not check for an existing image, and its load callback is empty,
     * so finishSetup never runs from here.
     */
    fun fetchVehicleImageForGuestWithNoVehicles(vin: String, options: RequestOptions) {
        val url = CarSharingImageCache.getUrl(vin)
        if (url != null) {
            Logger.debug(TAG, "2 - No image but URL already loaded, get image from cache or network")
            loadImage(url, options, vin) { }
            return
        }
        // Set before the URL lookup so loadVehicleImages skips a new round while this guest fetch
        // is running.
        vehicleImagePending = true
        Logger.debug(TAG, "3 - No image or URL, first get URL and then load image")
        casAdapter.fetchImageUrl(vin, null, defaultMarket, null, IMAGE_TYPE, object : Response<String>() {
            override fun onResponse(imageUrl: String?) {
                if (imageUrl != null) {
                    Logger.debug(TAG, "fetchVehicleImageForGuestWithNoVehicles - Got URL, loadingimage")
                    CarSharingImageCache.putUrl(vin, imageUrl)
                    loadImage(imageUrl, options, vin) { }
                }
            }

            override fun onError(error: VOCError?) {
                vehicleImagePending = false
                Logger.error(TAG, "ErrorMessage: ${error?.errorMessage}")
            }
        })
    }

    /**
     * Tries three sources in order: the stored image, then the cached URL, then a URL lookup that
     * is cached before loading. Each successful load ends in finishSetup.
     */
    fun fetchVehicleImage(vin: String, options: RequestOptions) {
        if (vehicleImages[vin] != null) {
            Logger.debug(TAG, "1 - Image already loaded")
            return
        }
        val url = CarSharingImageCache.getUrl(vin)
        if (url != null) {
            Logger.debug(TAG, "2 - No image but URL already loaded, get image from cache or network")
            loadImage(url, options, vin) {
                Logger.debug(
                    TAG,
                    "2.1 - Image loaded"
                )
                finishSetup()
            }
            return
        }
        // This is set before the async URL fetch so loadVehicleImages does not start a second
        // round. It is cleared on a URL error, a missing URL, a failed load or in finishSetup.
        vehicleImagePending = true
        Logger.debug(TAG, "3 - No image or URL, first get URL and then load image")
        casAdapter.fetchImageUrl(vin, null, defaultMarket, null, IMAGE_TYPE, object : Response<String>() {
            override fun onResponse(imageUrl: String?) {
                if (imageUrl != null) {
                    Logger.debug(TAG, "fetchVehicleImage - Got URL, loading image")
                    CarSharingImageCache.putUrl(vin, imageUrl)
                    loadImage(imageUrl, options, vin) {
                        Logger.debug(
                            TAG,
                            "3.1 - Image loaded"
                        )
                        finishSetup()
                    }
                } else {
                    vehicleImagePending = false
                }
            }

            override fun onError(error: VOCError?) {
                vehicleImagePending = false
                Logger.error(TAG, "ErrorMessage: ${error?.errorMessage}")
            }
        })
    }

    /**
     * Example for a guest with three shared vehicles: after two images, 2 ≠ 3, so the round stays
     * pending. The third makes 3 == 3, so it clears and the trackers fire. With a vehicle account,
     * every loaded image finishes at once. The map's size counts every stored VIN.
     */
    private fun finishSetup() {
        val isOwnerVehicle = SessionImpl.current()?.vehicleAccount() != null
        if (isOwnerVehicle || vehicleImages.size == vehicles.size) {
            vehicleImagePending = false
            CarSharingTracker().onImagesLoaded()
            CarSharingTracker().onVehiclesUpdated()
        }
    }

    private fun loadImage(imageUrl: String, loadOptions: RequestOptions, vin: String, callback: () -> Unit) {
        // The Drawable is stored under the VIN before callback runs. A failed load only clears
        // vehicleImagePending and does not call callback.
        Glide.with(context)
            .load(imageUrl)
            .apply(loadOptions)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    vehicleImages[vin] = resource
                    callback()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    vehicleImagePending = false
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // When Glide clears the target and passes a placeholder, that placeholder
                    // replaces the stored image and callback runs again for this VIN.
                    if (placeholder != null) {
                        vehicleImages[vin] = placeholder
                        callback()
                    }
                }
            })
    }

    private fun imageRequestOptions(): RequestOptions {
        // The same placeholder drawable is shown while loading and on error. DiskCacheStrategy.ALL
        // keeps both the original and the transformed image on disk.
        return RequestOptions()
            .placeholder(R.drawable.loading_image_placeholder)
            .error(R.drawable.loading_image_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    fun getVehicleImages(): HashMap<String, Drawable> {
        return vehicleImages
    }

    fun getCoroutineScope(): CoroutineScope = scope

    fun getAccessDelegationAdapter(): AccessDelegationClient = accessDelegationAdapter

    companion object {
        const val IMAGE_TYPE = "1"
        val TAG: String = CarSharingManager::class.java.simpleName

        fun carSharingBaseUrl(serverSettings: ServerSettings): String =
            ServerUrls.carSharingBaseUrl(serverSettings)

        fun isPlayServicesAvailable(context: Context): Boolean {
            val availability = GoogleApiAvailability.getInstance()
            val resultCode = availability.isGooglePlayServicesAvailable(context)
            // A result code of 0 is ConnectionResult.SUCCESS. Any other code returns false after
            // logging which kind of problem it is; no resolution dialog is shown.
            if (resultCode != 0) {
                if (availability.isUserResolvableError(resultCode)) {
                    Logger.error(TAG, "Google play services are not available")
                } else {
                    Logger.error(TAG, "CarSharing - Push notifications not supported")
                }
                return false
            }
            return true
        }
    }
}
