/*
 * Coordinates car sharing for owners and guests. It reads feature flags from the feature API
 * during init, remembers the user's role, and forwards booking, invitation, terms and remote-car
 * commands to adapters built over network clients. Most remote calls first pass through
 * ensureAccessToken, which moves them onto an IO coroutine scope and runs them only when a token
 * exists, so results arrive through the callers' Response objects rather than as return values.
 * Booking acceptance and creation instead run an access delegator before the request. Car pictures
 * flow from a URL cache or the car-picture use case through Glide into an in-memory drawable
 * cache, and imageFetchPending holds back repeated refreshes while a URL lookup is in flight.
 */
package se.evtanor.vcc.carsharing

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import api.ApiCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galrebex.utils.ApiResult
import com.galrebex.vocconfigurationapi.datatsource.remote.FeatureApi
import com.galrebex.vocconfigurationapi.model.Feature
import com.galrebex.vocconfigurationapi.model.FeatureList
import com.galrebex.vocconfigurationapi.model.FeatureSubType
import com.galrebex.vocconfigurationapi.model.FeatureType
import connectivity.ConnectivityStatus
import app.zalvedor.CarTopViewLoadState
import com.galrebex.car.assets.domain.entity.CarTopViewAssets
import delegation.AccessDelegationConstraints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import zalvedor.ZalveDorUseCase
import flow.FlowEvents
import flow.FlowFinisher
import json.JsonCodec as JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import rest.CarSharingRestService
import se.evtanor.vcc.managers.ServerSettings
import token.TokenProvider
import se.evtanor.vcc.R
import se.evtanor.vcc.auth.CarSharingAuthenticationRepository
import se.evtanor.vcc.carsharing.adapter.AccessDelegationAdapter
import se.evtanor.vcc.carsharing.adapter.AccessDelegationDataAdapter
import se.evtanor.vcc.carsharing.adapter.BookingDataAdapter
import se.evtanor.vcc.carsharing.adapter.CarSharingBookingAdapter
import se.evtanor.vcc.carsharing.adapter.CarSharingInvitationAdapter
import se.evtanor.vcc.carsharing.adapter.InvitationDataAdapter
import se.evtanor.vcc.carsharing.adapter.TermsCarSharingAdapter
import se.evtanor.vcc.carsharing.adapter.TermsDataAdapter
import se.evtanor.vcc.carsharing.adapter.VehicleAdapter
import se.evtanor.vcc.carsharing.adapter.VehicleDataAdapter
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.carsharing.api.models.BookingState
import se.evtanor.vcc.carsharing.api.models.BookingDetails
import booking.model.BookingRequest
import se.evtanor.vcc.carsharing.api.models.Invitation
import io.swagger.client.model.InvitationRequest
import io.swagger.client.model.Location
import io.swagger.client.model.Timeslot
import io.swagger.client.model.TransactionResponse
import io.swagger.client.model.TransactionResult
import se.evtanor.vcc.carsharing.api.models.Vehicle
import se.evtanor.vcc.carsharing.api.models.VehicleCapabiliesResponse
import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.carsharing.auth.AccessDelegatorFactory
import se.evtanor.vcc.carsharing.auth.BrowserHost
import se.evtanor.vcc.carsharing.auth.DelegationConstraints
import se.evtanor.vcc.carsharing.models.CarSharingUserType
import se.evtanor.vcc.common.model.CarSharingResponse
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.ServerEnvironment
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import se.evtanor.vcc.events.LoginResultType
import se.evtanor.vcc.featuretoggle.VehicleFeatureToggleRepository
import se.evtanor.vcc.managers.VehicleService as Session
import se.evtanor.vcc.servicelayer.carsharing.AccessDelegationNetworkClient
import se.evtanor.vcc.servicelayer.carsharing.BookingNetworkClient
import se.evtanor.vcc.servicelayer.carsharing.CarSharingApiClient
import se.evtanor.vcc.servicelayer.carsharing.CarSharingTermsAndConditionsClient
import se.evtanor.vcc.servicelayer.carsharing.InvitationNetworkClient
import se.evtanor.vcc.servicelayer.carsharing.VehicleNetworkClient
import se.evtanor.vcc.servicelayer.tsp.model.FailureReason
import se.evtanor.vcc.servicelayer.tsp.model.Status
import se.evtanor.vcc.utils.CryptographicUtil
import se.evtanor.vcc.vehicle.VehicleInfoMapper
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.entities.VehicleType
import com.galrebex.user.domain.entity.User
import se.evtanor.vcc.config.ConfigService
import se.evtanor.vcc.common.notification.FeedbackManager
import se.evtanor.vcc.carsharing.CarSharingManager
import java.util.Locale

/**
 * jsonParser and authRepository are not kept as properties. They only build the network clients
 * and the API client below.
 */
class CarSharingManagerImpl(
    private val settings: Settings,
    private val serverSettings: ServerSettings,
    private val carSharingRestService: CarSharingRestService,
    val feedbackManager: FeedbackManager,
    private val context: Context,
    jsonParser: JsonParser,
    private val buildConfiguration: ConfigService,
    internal val tokenProvider: TokenProvider,
    authRepository: CarSharingAuthenticationRepository,
    private val vehicleRepository: VehicleRepository,
    private val vehicleFeaturesRepository: VehicleFeatureToggleRepository,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val featureApiDataSource: FeatureApi,
    private val carPictures: ZalveDorUseCase
) : CarSharingManager {

    companion object {
        internal val TAG = CarSharingManagerImpl::class.java.simpleName
        const val apiVersion = "1"

        /**
         * The car-sharing backend for the settings' region (China or elsewhere) and environment
         * (production or staging); ends with a slash, so paths append directly.
         */
        fun baseUrl(serverSettings: ServerSettings): String {
            val china = serverSettings.regionType == RegionType.China
            val production = serverSettings.serverEnvironment == ServerEnvironment.Production
            // Region is checked before environment, and any environment other than Production
            // counts as staging. Example: the China region with a non-production environment falls
            // to the second branch and gives CN_STAGING, while a non-China region with Production
            // gives EU_PRODUCTION.
            return when {
                china && production -> CarSharingEndPoints.CN_PRODUCTION
                china -> CarSharingEndPoints.CN_STAGING
                production -> CarSharingEndPoints.EU_PRODUCTION
                else -> CarSharingEndPoints.EU_STAGING
            }.url
        }
    }

    /**
     * Built eagerly, but its only user here is the lazily built access delegation client.
     */
    private val carSharingService = CarSharingApiClient(carSharingRestService, authRepository)
    /**
     * Created on first use, and only acceptBooking and createBookingRequest use it, so sessions
     * without those calls never build it.
     */
    private val accessDelegationAdapter: AccessDelegationDataAdapter by lazy {
        AccessDelegationAdapter(
            AccessDelegationNetworkClient(carSharingService, serverSettings)
        )
    }

    /**
     * Starts true and nothing in this class changes it, so isCarSharingAllowed reports true.
     */
    private var carSharingEnabled = true
    private var featureEnabled = false
    /**
     * Set by applyFeatures when CALENDAR_FOR_BOOKING arrives. isCalendarForBooking and
     * isCreateBookingEnabled both read it. Like supportsXDaysBooking, it only ever turns on, so a
     * later fetch without the feature leaves it true.
     */
    private var isCalendarForBookingEnabled = false
    /**
     * True while a picture URL lookup is running. refreshVehicleImages without force does nothing
     * while it is set. The URL callback clears it, and so does onAllImagesLoaded.
     */
    private var imageFetchPending = false
    private var bookingRights = false
    /**
     * getAccessDelegationState returns this default instance, and nothing here replaces it.
     */
    private var accessDelegationState = CarSharingAccessState()
    override var invitation: Invitation? = null
    /**
     * Filled from the UPDATE_REQUIRED entry of the backend-version feature, or through
     * setUpdateRequired.
     */
    private var updateRequired = false
    private var supportsXDaysBooking = false
    /**
     * Set only through setBackendVersion. applyFeatures logs the backend versions but does not
     * store them.
     */
    private var backendVersion: String? = null
    /**
     * Turned on by onInitialized after a successful feature fetch. initializeForGuest reads it to
     * skip a second fetch.
     */
    override var isInitialized = false
    private var ownerReady = false
    private var accessChecked = false
    /**
     * Replaced as a whole list, never edited. An empty list counts as not loaded, so
     * ensureVehiclesLoaded fetches again.
     */
    override var vehicles: List<VehicleResponse> = ArrayList()

    /**
     * A snapshot of the repository taken once, at construction. getVehicleManagers returns this
     * snapshot, while hasInvitations re-reads the repository on each call.
     */
    private val vehicleManagers: List<Session> = listVehicleManagers()

    /**
     * Token checks, access delegation, feature fetches and picture lookups all launch here, so the
     * adapter calls they trigger start off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val defaultImageKey = "default"
    /**
     * Maps a VIN to its loaded drawable. The reference can only be replaced from inside, but the
     * map itself stays mutable. onAllImagesLoaded compares its size with the vehicle count.
     */
    var imageCache: HashMap<String, Drawable> = HashMap()
        private set

    /**
     * Maps a market to its terms state. A missing market means unknown: getAcceptedTerms turns
     * that into false, while isSetUp returns null.
     */
    private val acceptedTermsByMarket: HashMap<String, Boolean> = hashMapOf()
    /**
     * Null until the first successful fetchActiveBookings. A null list from the backend is stored
     * as an empty list.
     */
    private var activeBookings: List<Booking>? = null
    private var redeemingCode = false
    /**
     * All three adapters wrap network clients that share the same REST service and server
     * settings. Every client except the access delegation one also gets the token provider.
     */
    private val vehicleAdapter: VehicleDataAdapter = VehicleAdapter(
        VehicleNetworkClient(carSharingRestService, jsonParser, context, serverSettings, tokenProvider)
    )
    private val invitationAdapter: InvitationDataAdapter = CarSharingInvitationAdapter(
        InvitationNetworkClient(carSharingRestService, jsonParser, serverSettings, tokenProvider)
    )
    private val bookingAdapter: BookingDataAdapter = CarSharingBookingAdapter(
        BookingNetworkClient(carSharingRestService, jsonParser, serverSettings, tokenProvider)
    )

    /**
     * Handles three cases, which the log lines number 1 to 3. If a drawable is already cached for
     * the VIN, nothing happens. If a URL is cached, Glide loads it at once. If neither is cached,
     * the URL is looked up first, with imageFetchPending set until the lookup answers. Both
     * loading paths call onAllImagesLoaded after each picture lands.
     */
    private fun fetchVehicleImage(vin: String, options: RequestOptions) {
        if (imageCache[vin] == null) {
            val imageUrl = VehicleImageUrlCache.getUrl(vin)
            if (imageUrl == null) {
                imageFetchPending = true
                Logger.info(TAG, "3 - No image or URL, first get URL and then load image")
                fetchVehicleImageUrl(vin) { url: String? ->
                    imageFetchPending = false
                    if (url != null) {
                        loadImage(url, options, vin) {
                            onAllImagesLoaded()
                        }
                    }
                }
            } else {
                Logger.info(TAG, "2 - No image but URL already loaded, get image from cache or network")
                loadImage(imageUrl, options, vin) {
                    Logger.info(TAG, "2.1 - Image loaded")
                    onAllImagesLoaded()
                }
            }
        } else {
            Logger.info(TAG, "1 - Image already loaded")
        }
    }

    /**
     * Unlike fetchVehicleImage, this skips the drawable-cache check, so each call loads again. Its
     * empty callbacks mean onAllImagesLoaded and its refresh events never fire for these pictures.
     */
    private fun fetchVehicleImageForGuestWithNoVehicles(vin: String, options: RequestOptions) {
        val imageUrl = VehicleImageUrlCache.getUrl(vin)
        if (imageUrl == null) {
            imageFetchPending = true
            Logger.info(TAG, "3 - No image or URL, first get URL and then load image")
            fetchVehicleImageUrl(vin) { url: String? ->
                imageFetchPending = false
                if (url != null) {
                    loadImage(url, options, vin) {}
                }
            }
        } else {
            Logger.info(TAG, "2 - No image but URL already loaded, get image from cache or network")
            loadImage(imageUrl, options, vin) {}
        }
    }

    /**
     * The car's picture URL from the app's car-picture source: its top view's base image. The
     * source reports no failure, so a picture that has not come within the wait counts as none.
     */
    private fun fetchVehicleImageUrl(vin: String, callback: (String?) -> Unit) {
        scope.launch {
            // first suspends until a Loaded state appears and skips earlier states. If 30 seconds
            // pass first, withTimeoutOrNull yields null, and the safe cast keeps it null.
            val loaded = withTimeoutOrNull(30_000L) {
                carPictures(vin).first { it is CarTopViewLoadState.Loaded }
            } as? CarTopViewLoadState.Loaded
            // Gives null when the state never loaded or the top view has no Base asset.
            val url = loaded?.carTopView?.get(CarTopViewAssets.Base)?.toString()
            // The callback runs on the main thread, so imageFetchPending and the Glide load start
            // from there.
            withContext(Dispatchers.Main) { callback(url) }
        }
    }

    private val termsAdapter: TermsDataAdapter =
        TermsCarSharingAdapter(CarSharingTermsAndConditionsClient(carSharingRestService, serverSettings, tokenProvider))
    /**
     * Persists the user name and type through the shared settings.
     */
    private val userStore = CarSharingUserStore(settings)


    /**
     * Both the SUPPORTS_CARSHARING feature and the TSP vehicle type are required. No current
     * vehicle gives false. The code gives no backend key for that feature, so, like the app's
     * other flags without a key, it reads as off.
     */
    private fun hasCarSharingTspVehicle(): Boolean = false

    override fun supportsXDaysBooking() = supportsXDaysBooking
    override fun isCalendarForBooking() = isCalendarForBookingEnabled
    /**
     * A market with no recorded answer counts as not accepted.
     */
    override fun getAcceptedTerms(market: String): Boolean {
        return acceptedTermsByMarket[market] ?: false
    }

    override fun isCarSharingAllowed() = carSharingEnabled
    override fun isUpdateRequired() = updateRequired
    override fun getBackendVersion() = backendVersion
    override fun isFeatureEnabled() = featureEnabled
    /**
     * Set by initUser. It decides whether refreshVehicleImages loads only the selected car or
     * every car in vehicles.
     */
    override var isOwner: Boolean = false
    override fun hasBookingRights() = bookingRights

    /**
     * The settings parameter shadows the field, so the caller's Settings goes to the adapter. The
     * request waits for a token.
     */
    override fun fetchHasAcceptedTerms(
        username: String,
        market: String,
        settings: Settings,
        response: Response<Boolean>
    ) {
        ensureAccessToken { _ ->
            termsAdapter.fetchHasAcceptedTerms(username, market, settings, response)
        }
    }

    /**
     * Records the answer in memory only; nothing is sent to the backend.
     */
    override fun setAcceptedTerms(termsAccepted: Boolean, market: String) {
        acceptedTermsByMarket[market] = termsAccepted
    }

    /**
     * Sends the new answer to the backend. This method leaves acceptedTermsByMarket unchanged.
     */
    override fun updatedHasAcceptedTerms(
        username: String,
        accepted: Boolean,
        market: String,
        settings: Settings,
        response: Response<Boolean>
    ) {
        ensureAccessToken { _ ->
            termsAdapter.updateAcceptedTerms(username, accepted, market, settings, response)
        }
    }

    /**
     * Has no token wait. The delegator is built per call with constraints derived from the
     * booking, and the booking is accepted only once access is granted.
     */
    override fun acceptBooking(
        booking: Booking,
        bookingDetails: BookingDetails,
        response: Response<Booking>,
        uiDelegate: BrowserHost
    ) {

        val delegator = AccessDelegatorFactory.create(
            accessDelegationAdapter,
            uiDelegate,
            DelegationConstraints(AccessDelegationConstraints.forBooking(booking))
        )

        // Runs the booking call once access delegation has been performed
        scope.launch {
            if (delegator.requestAccess()) {
                bookingAdapter.acceptBooking(booking, bookingDetails, response)
            } else {
                // A refused delegation reports a null error, which mapErrorToFailure turns into
                // FailureReason.Unknown.
                response.onError(null)
            }
        }
    }

    /**
     * A plain token-gated call with no access delegation, unlike acceptBooking.
     */
    override fun rejectBooking(
        booking: Booking,
        response: Response<Booking>
    ) {
        ensureAccessToken { _ ->
            bookingAdapter.reject(booking, response)
        }
    }

    override fun hasCheckedAccess() = accessChecked
    /**
     * force clears only the URL cache, not imageCache. A VIN that already has a drawable therefore
     * still takes the already-loaded branch and is not reloaded. Owners load only the selected
     * car; guests load every car in vehicles that has a VIN.
     */
    override fun refreshVehicleImages(force: Boolean) {
        if (force || !imageFetchPending) {
            if (force) {
                VehicleImageUrlCache.clear()
            }

            if (isOwner) {
                getCurrentVehicleManager()?.let { vehicleManager ->
                    vehicleManager.vin?.let { fetchVehicleImage(it, defaultVehicleRequestOptions()) }
                }
            } else {
                vehicles.forEach { vehicle ->
                    vehicle.vin?.let { fetchVehicleImage(it, defaultVehicleRequestOptions()) }
                }
            }
        }
    }

    /**
     * Goes straight to fetchVehicleImage and ignores imageFetchPending.
     */
    override fun loadVehicleImageFor(vehiclevin: String) {
        fetchVehicleImage(vehiclevin, defaultVehicleRequestOptions())
    }

    override fun setBookingRights(bookingRights: Boolean) {
        this.bookingRights = bookingRights
    }

    /**
     * True when the repository has at least one vehicle that maps to a session. The repository is
     * re-read on each call.
     */
    override fun hasInvitations(): Boolean {
        return listVehicleManagers().isNotEmpty()
    }

    /**
     * Same pattern as acceptBooking. The delegation constraints come from the request, and a
     * refusal reports onError(null).
     */
    override fun createBookingRequest(
        bookingRequest: BookingRequest,
        response: Response<Booking>,
        withUiDelegate: BrowserHost
    ) {

        val delegator = AccessDelegatorFactory.create(
            accessDelegationAdapter,
            withUiDelegate,
            DelegationConstraints(AccessDelegationConstraints.forBookingRequest(bookingRequest))
        )

        // Runs the booking call once access delegation has been performed
        scope.launch {
            if (delegator.requestAccess()) {
                bookingAdapter.createBooking(bookingRequest, response)
            } else {
                response.onError(null)
            }
        }
    }

    /**
     * With no current user, nothing is launched and the callback is never called. Otherwise the
     * callback runs on the IO scope, not the main thread.
     */
    override fun fetchRedKeyConfigurationForVin(vin: String, callback: ((redKeyEnabled: Boolean) -> Unit)?) {
        getCurrentUser()?.let { user ->
            scope.launch {
                val redKeyEnabled = featureApiDataSource.fetchRedKeyEnabled(user.volvoId, vin)
                callback?.invoke(redKeyEnabled)
            }
        }
    }

    /**
     * Test VINs skip the support check. An unsupported car gets completion(false) at once, on the
     * caller's thread. Otherwise the feature fetch runs on IO and the result returns on Main,
     * where onInitialized runs before completion, so isInitialized is already true inside it.
     * Calling init again fetches the features again.
     */
    override fun init(isTestVin: Boolean, completion: ((Boolean) -> Unit)?) {
        if (!isTestVin && !isCarSharingSupported()) {
            Logger.warn(TAG, "Trying to initialize CarSharing for a car that isn't supported")
            completion?.invoke(false)
            return
        }
        scope.launch {
            val success = fetchVinIndependentFeatures()
            withContext(Dispatchers.Main) {
                if (success) {
                    onInitialized()
                }
                completion?.invoke(success)
            }
        }
    }

    /**
     * Without a user id nothing runs and completion is never called. initUser comes first, so
     * isOwner is already true when images refresh. ensureVehiclesLoaded starts without waiting for
     * its result. Completion then reports terms acceptance for the selected car's market, not init
     * success.
     */
    override fun initializeForOwner(completion: ((Boolean) -> Unit)?) {
        getCurrentUser()?.volvoId?.let {
            initUser(it, CarSharingUserType.owner)
            init(false) { success ->
                if (success) {
                    ownerReady = true
                    ensureVehiclesLoaded(null)
                    fetchHasAcceptedTermsWithCurrentSession { carSharingAccepted ->
                        completion?.invoke(carSharingAccepted)
                    }
                } else {
                    Logger.info(TAG, "CarSharing init failed for owner")
                    completion?.invoke(false)
                }
            }
        }
    }

    /**
     * A non-null list replaces vehicles, so a non-empty one lets ensureVehiclesLoaded answer
     * without a network call. A null list keeps the current vehicles. Without a current user,
     * response is never called. init(true) bypasses the support check.
     */
    override fun initializeForGuest(response: Response<FlowFinisher>, vehicles: List<VehicleResponse>?) {
        vehicles?.let {
            this.vehicles = it
        }
        getCurrentUser()?.let { user ->
            initUser(user.volvoId, CarSharingUserType.guest)

            if (!isInitialized) {
                init(true) { success ->
                    if (success) {
                        ensureVehiclesLoaded { loaded ->
                            if (loaded) {
                                postGuestLoginResult(response)
                            } else {
                                postLoginResponse(response)
                            }
                        }
                    } else {
                        postLoginResponse(response)
                    }
                }
            } else {
                // Posting to the main looper keeps this branch asynchronous and on the main
                // thread, matching the init branch, which completes on Dispatchers.Main.
                Handler(Looper.getMainLooper()).post {
                    ensureVehiclesLoaded { loaded ->
                        if (loaded) {
                            postGuestLoginResult(response)
                        } else {
                            postLoginResponse(response)
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: if the fetch returns an empty list, that list is stored and true is reported, but
     * the next call fetches again because vehicles is still empty. A null list stores nothing and
     * calls onLoaded with nothing.
     */
    override fun ensureVehiclesLoaded(onLoaded: ((Boolean) -> Unit)?) {
        if (vehicles.isNotEmpty()) {
            onLoaded?.invoke(true)
        } else {
            fetchVehicles(object : Response<List<VehicleResponse>>() {

                override fun onResponse(list: List<VehicleResponse>?) {
                    list?.let {
                        vehicles = it
                        onLoaded?.invoke(true)
                    }
                }

                override fun onError(e: VOCError?) {
                    onLoaded?.invoke(false)
                }
            })
        }
    }

    /**
     * The market comes from the selected car. sent stays false when there is no car, no
     * vehicleInfo or no market, and then completion(false) runs at once. Otherwise
     * TermsAcceptedCallback receives the manager and the market along with completion.
     */
    override fun fetchHasAcceptedTermsWithCurrentSession(completion: (Boolean) -> Unit) {
        val vehicle = vehicleRepository.getSelectedVehicle()
        var sent = false

        vehicle?.vehicleInfo?.market?.let { market ->
            sent = true
            ensureAccessToken { _ ->
                termsAdapter.fetchHasAcceptedTerms(
                    getCurrentUser()?.volvoId,
                    market,
                    settings,
                    TermsAcceptedCallback(
                        this@CarSharingManagerImpl,
                        market,
                        completion
                    )
                )
            }
        }
        if (!sent) {
            completion(false)
        }
    }

    /**
     * Every user type other than owner leaves isOwner false.
     */
    override fun initUser(userName: String, userType: CarSharingUserType) {
        userStore.saveUser(userName, userType)
        isOwner = userType == CarSharingUserType.owner
    }

    override fun setBackendVersion(version: String?) {
        backendVersion = version
    }

    override fun getAccessDelegationState(): CarSharingAccessState {
        return accessDelegationState
    }

    override fun fetchVehicles(response: Response<List<VehicleResponse>>) {
        ensureAccessToken { _ ->
            vehicleAdapter.fetchVehicles(VehiclesCallback(this, response))
        }
    }

    /**
     * Each remote command follows the same pattern. It reports Started to the feedback manager on
     * the caller's thread, then waits for a token, then hands a callback holding this manager to
     * the vehicle adapter. Climate start reports HeaterStart, just as startHeater does.
     */
    override fun startClimate(vin: String, response: Response<TransactionResult>) {
        feedbackManager.reportStatus(ServiceCall.HeaterStart, Status.Started)
        ensureAccessToken { _ ->
            vehicleAdapter.startClimate(vin, StartClimateCallback(this, response))
        }
    }

    override fun startHeater(vin: String, response: Response<TransactionResult>) {
        feedbackManager.reportStatus(ServiceCall.HeaterStart, Status.Started)
        ensureAccessToken { _ ->
            vehicleAdapter.startHeater(vin, StartHeaterCallback(this, response))
        }
    }

    /**
     * Climate stop reports HeaterStop, just as stopHeater does.
     */
    override fun stopClimate(vin: String, response: Response<TransactionResult>) {
        feedbackManager.reportStatus(ServiceCall.HeaterStop, Status.Started)
        ensureAccessToken { _ ->
            vehicleAdapter.stopClimate(vin, StopClimateCallback(this, response))
        }
    }

    override fun stopHeater(vin: String, response: Response<TransactionResult>) {
        feedbackManager.reportStatus(ServiceCall.HeaterStop, Status.Started)
        ensureAccessToken { _ ->
            vehicleAdapter.stopHeater(vin, StopHeaterCallback(this, response))
        }
    }

    override fun unlock(vin: String, response: Response<TransactionResponse>) {
        feedbackManager.reportStatus(ServiceCall.Unlock, Status.Started)
        ensureAccessToken { _ ->
            vehicleAdapter.unlock(vin, UnlockCallback(this, response))
        }
    }

    /**
     * Locking starts from an engine-status fetch. LockStatusCallback receives the VIN, which the
     * next step needs.
     */
    override fun checkEngineAndLock(vin: String, response: Response<Void?>) {
        feedbackManager.reportStatus(ServiceCall.Lock, Status.Started)
        ensureAccessToken { _ ->
            vehicleAdapter.fetchEngineStatus(vin, LockStatusCallback(this, response, vin))
        }
    }

    override fun lock(vin: String, response: Response<TransactionResult>) {
        lock(vin, true, response)
    }

    /**
     * With showNotification false, the Started report is skipped and the flag passes on to
     * LockCallback.
     */
    fun lock(vin: String, showNotification: Boolean, response: Response<TransactionResult>) {
        if (showNotification) {
            feedbackManager.reportStatus(ServiceCall.Lock, Status.Started)
        }
        ensureAccessToken { _ ->
            vehicleAdapter.lockVehicle(vin, LockCallback(showNotification, this, response))
        }
    }

    override fun blink(vin: String, response: Response<TransactionResult>) {
        feedbackManager.reportStatus(ServiceCall.Blink, Status.Started)
        ensureAccessToken { _ ->
            vehicleAdapter.blink(vin, BlinkResponseCallback(this, response))
        }
    }

    override fun honk(vin: String, response: Response<TransactionResult>) {
        feedbackManager.reportStatus(ServiceCall.Honk, Status.Started)
        ensureAccessToken { _ ->
            vehicleAdapter.honk(vin, HonkCallback(this, response))
        }
    }

    /**
     * Unlike the other vehicle commands, this reports nothing to the feedback manager.
     */
    override fun preWarmVehicle(vin: String, response: CarSharingResponse<ConnectivityStatus>) {
        ensureAccessToken { _ ->
            vehicleAdapter.preWarmVehicleForReservation(vin, response)
        }
    }

    override fun fetchConnectivityStatus(vin: String?, completion: ((ConnectivityStatus?) -> Unit)?) {

        ensureAccessToken { _ ->
            vehicleAdapter.fetchConnectivityStatus(vin, ConnectivityStatusCallback(completion))
        }
    }

    override fun fetchEngineStatus(vin: String, completion: ((isEngineOff: Boolean) -> Unit)?) {
        ensureAccessToken { _ ->
            vehicleAdapter.fetchEngineStatus(vin, EngineStatusCallback(completion))
        }
    }

    override fun fetchLocation(vin: String, response: Response<Location>) {
        ensureAccessToken { _ ->
            vehicleAdapter.fetchLocation(vin, response)
        }
    }

    override fun cancelBooking(booking: Booking, response: Response<Booking>) {
        cancelBooking(booking, response, true)
    }

    /**
     * The flag only decides whether to wait for a token on the IO scope. When it is false, the
     * adapter is called at once on the caller's thread. Neither path reports anything to the
     * feedback manager here.
     */
    override fun cancelBooking(booking: Booking, response: Response<Booking>, informFeedbackManager: Boolean) {
        if (informFeedbackManager) {
            ensureAccessToken { _ ->
                bookingAdapter.cancelBooking(booking, response)
            }
        } else {
            bookingAdapter.cancelBooking(booking, response)
        }
    }

    override fun endBooking(booking: Booking, response: Response<Booking>) {
        ensureAccessToken { _ ->
            bookingAdapter.end(booking, response)
        }
    }

    override fun startBooking(booking: Booking, response: Response<Booking>) {
        ensureAccessToken { _ ->
            bookingAdapter.start(booking, response)
        }
    }

    /**
     * Maps the selected car on each call. The result is null when no car is selected or when the
     * mapping yields none.
     */
    override fun getCurrentVehicleManager(): Session? {
        return vehicleRepository.getSelectedVehicle()?.let { VehicleInfoMapper.toSession(it) }
    }

    override fun requestVerificationCode(invitation: Invitation?, response: ApiCallback<Void?>) {
        ensureAccessToken { _ ->
            invitationAdapter.requestVerificationCode(invitation, response)
        }
    }

    override fun redeemInvitation(invitation: Invitation, verificationCode: String?, response: ApiCallback<Invitation>) {
        ensureAccessToken { _ ->
            invitationAdapter.redeemInvitation(invitation, verificationCode, response)
        }
    }

    override fun createInvitations(invitationRequest: List<InvitationRequest>, response: Response<List<Invitation>>) {
        ensureAccessToken { _ ->
            invitationAdapter.createInvitations(invitationRequest, response)
        }
    }

    override fun fetchInvitationById(id: String, response: Response<Invitation>) {
        ensureAccessToken { _ ->
            invitationAdapter.fetchInvitationById(id, response)
        }
    }

    /**
     * An invitation car without a VIN loads nothing.
     */
    override fun loadInvitationVehicleImage(invitationVehicle: Vehicle) {
        val vin = invitationVehicle.vin
        if (vin != null) {
            fetchVehicleImageForGuestWithNoVehicles(vin, defaultVehicleRequestOptions())
        }
    }

    override fun cancelInvitation(vin: String, response: Response<Invitation>) {
        ensureAccessToken { _ ->
            invitationAdapter.cancelInvitationForVin(vin, response)
        }
    }

    override fun cancelInvitation(invitation: Invitation, response: Response<Invitation>) {
        cancelInvitation(invitation, response, true)
    }

    /**
     * Same flag rule as cancelBooking: false calls the adapter at once, without waiting for a
     * token.
     */
    override fun cancelInvitation(invitation: Invitation, response: Response<Invitation>, informFeedbackManager: Boolean) {
        if (informFeedbackManager) {
            ensureAccessToken { _ ->
                invitationAdapter.cancelInvitation(invitation, response)
            }
        } else {
            invitationAdapter.cancelInvitation(invitation, response)
        }
    }

    override fun fetchInvitations(response: Response<List<Invitation>>) {
        ensureAccessToken { _ ->
            invitationAdapter.fetchInvitations(response)
        }
    }

    override fun fetchVehicleLock(vin: String, response: Response<TransactionResponse>) {
        ensureAccessToken { _ ->
            vehicleAdapter.lockVehicleInfo(vin, response)
        }
    }

    override fun fetchVehicles(role: String, response: Response<List<VehicleResponse>>) {
        ensureAccessToken { _ ->
            vehicleAdapter.fetchVehicles(role, VehiclesByRoleCallback(this, response))
        }
    }

    override fun getVehicleCapabilities(vin: String, response: Response<VehicleCapabiliesResponse>) {
        ensureAccessToken { _ ->
            vehicleAdapter.getVehicleCapabilities(vin, response)
        }
    }

    /**
     * Wraps the caller's response so that the list is cached for hasBooking and hasOngoingBooking.
     * An error leaves the previous cache unchanged.
     */
    override fun fetchActiveBookings(role: String?, response: Response<List<Booking>>) {
        ensureAccessToken { _ ->
            bookingAdapter.getActiveBookings(role, object : Response<List<Booking>>() {
                override fun onResponse(bookings: List<Booking>?) {
                    // Example: a null body stores an empty list, so hasBooking gives false and
                    // hasOngoingBooking gives false. The caller still receives null.
                    activeBookings = bookings ?: emptyList()
                    response.onResponse(bookings)
                }

                override fun onError(error: VOCError?) {
                    response.onError(error)
                }
            })
        }
    }

    /**
     * Whether the last fetched active bookings hold any booking; false before the first fetch.
     */
    override fun hasBooking(): Boolean = !activeBookings.isNullOrEmpty()

    /**
     * Whether one of the last fetched active bookings has started; null before the first fetch.
     */
    override fun hasOngoingBooking(): Boolean? = activeBookings?.any { it.state == BookingState.Started }

    override fun setRedeemingCode(redeeming: Boolean) {
        redeemingCode = redeeming
    }

    override fun hasRedeemedInvite(): Boolean = redeemingCode

    /**
     * The invitation that the stored invitation code names.
     */
    override fun fetchInvitation(code: String, response: Response<Invitation>) {
        fetchInvitationById(code, response)
    }

    override fun isCreateBookingEnabled(): Boolean = isCalendarForBookingEnabled

    /**
     * Car sharing is set up for a market once its terms are accepted; null while unknown.
     */
    override fun isSetUp(market: String): Boolean? = acceptedTermsByMarket[market]

    override fun fetchPastBookings(role: String, response: Response<List<Booking>>) {
        ensureAccessToken { _ ->
            bookingAdapter.getPastBookings(role, response)
        }
    }

    override fun fetchBooking(id: String, response: Response<Booking>) {
        ensureAccessToken { _ ->
            bookingAdapter.getBooking(id, response)
        }
    }

    /**
     * Clears both the in-memory invitation and the stored code. A guest login after this posts
     * CAR_SHARING_FINISH_REQUESTING_TOKEN.
     */
    override fun clearInvitationCode() {
        invitation = null
        settings.remove(SettingsImpl.CAR_SHARING_INVITATION_CODE)
    }

    override fun getInvitationCode(): String? {
        return settings.getString(SettingsImpl.CAR_SHARING_INVITATION_CODE, null)
    }

    override fun getClimateStatus(vin: String, response: Response<TransactionResult>) {
        ensureAccessToken { _ ->
            vehicleAdapter.getClimateStatus(vin, response)
        }
    }

    override fun getUnavailabilityByVin(vin: String, response: Response<List<Timeslot>>) {
        ensureAccessToken { _ ->
            bookingAdapter.getUnavailabilityByVin(vin, response)
        }
    }

    /**
     * The build flag must be on. After that, an empty vehicle repository alone is enough. Example:
     * with the build flag on and one vehicle in the repository, the answer rests on
     * hasCarSharingTspVehicle.
     */
    override fun isCarSharingSupported(): Boolean {
        //No vehicle -> guest scenario
        val noVocSession = vehicleRepository.getVehicles().isEmpty()

        //Vehicle from TSP -> owner scenario
        return buildConfiguration.isCarSharingEnabled() && (noVocSession || hasCarSharingTspVehicle())
    }

    /**
     * Matches VINs ignoring case and returns the first match. A vehicle with a null VIN never
     * matches.
     */
    override fun findVehicleByVin(vin: String): VehicleResponse? {
        return vehicles.firstOrNull {
            it.vin.equals(vin, true)
        }
    }

    /**
     * Null until loadImage has stored a drawable for this VIN.
     */
    override fun getVehicleImage(vin: String): Drawable? {
        return imageCache[vin]
    }

    override fun getVehicleManagers(): List<Session> {
        return vehicleManagers
    }

    private fun getUserType(): CarSharingUserType {
        return if (isOwner) {
            CarSharingUserType.owner
        } else {
            CarSharingUserType.guest
        }
    }

    /**
     * Closes only the terms adapter.
     */
    override fun close() {
        termsAdapter.close()
    }

    /**
     * Vehicles that map to no session are dropped.
     */
    private fun listVehicleManagers(): List<Session> {
        return vehicleRepository.getVehicles().mapNotNull { VehicleInfoMapper.toSession(it) }
    }

    /**
     * postGuestLoginResult calls this on every guest login result. The per-car services take no
     * listeners and no SessionListener stands in the code, so nothing is registered.
     */
    private fun registerSessionListeners() {
    }

    /**
     * A failed user lookup becomes null. Callers that need a user then do nothing.
     */
    private fun getCurrentUser(): User? = getAuthorizedUserUseCase.getCurrentUser().getOrNull()

    /**
     * Loading and failure show the same bundled drawable. DiskCacheStrategy.ALL lets Glide cache
     * both the original data and the decoded images on disk.
     */
    private fun defaultVehicleRequestOptions(): RequestOptions {
        return RequestOptions()
                .placeholder(R.drawable.volvo)
                .error(R.drawable.volvo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    /**
     * Stores the picture under the VIN and then calls onLoaded. When Glide clears the target with
     * a non-null placeholder, the placeholder is stored instead, and fetchVehicleImage later
     * treats that VIN as loaded. A failed load reaches neither callback overridden here.
     */
    private fun loadImage(
            vehicleImageUrl: String,
            options: RequestOptions,
            vin: String,
            onLoaded: () -> Unit
    ) {
        Glide.with(context).load(vehicleImageUrl).apply(options).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                imageCache[vin] = resource
                onLoaded()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                placeholder?.let {
                    imageCache[vin] = placeholder
                    onLoaded()
                }
            }
        })
    }

    /**
     * Example: a guest with three cars and no selected car posts the events only when the cache
     * holds three drawables. When a selected car exists, every finished load posts them. A fresh
     * FlowEvents posts the images-loaded event before the refresh event.
     */
    private fun onAllImagesLoaded() {
        if (
            getCurrentVehicleManager() != null ||
            imageCache.size == vehicles.size
        ) {
            imageFetchPending = false
            FlowEvents().postImagesLoaded()
            FlowEvents().postRefresh()
        }
    }

    /**
     * The token is read inside the coroutine, on IO. A null token means the block never runs.
     * Every caller here ignores the token argument, so the wrapper in effect gates the call on a
     * token existing and moves it off the caller's thread.
     */
    private fun ensureAccessToken(block: (accessToken: String) -> Unit) {
        scope.launch {
            tokenProvider.accessToken?.let { block(it) }
        }
    }

    /**
     * A null error, or any error type without a mapping, gives Unknown. Example: onError(null)
     * from a refused delegation maps to Unknown.
     */
    fun mapErrorToFailure(e: VOCError?) = when (e?.errorType) {
        VOCErrorType.CarIsCurrentlyInUse -> FailureReason.CarInUseIHU
        VOCErrorType.DoorsOpen -> FailureReason.DoorsOpen
        else -> FailureReason.Unknown
    }

    /**
     * A null status gives null. Successful maps to Successful, ReadyForUnlock to MessageDelivered,
     * and both Failed and TimedOut to Failed. Any other value counts as Started.
     */
    fun mapFunctionStatus(statusType: TransactionResponse.VehicleFunctionStatusTypeEnum?): Status? {
        return when (statusType) {
            null -> null
            TransactionResponse.VehicleFunctionStatusTypeEnum.Successful -> Status.Successful
            TransactionResponse.VehicleFunctionStatusTypeEnum.ReadyForUnlock -> Status.MessageDelivered
            TransactionResponse.VehicleFunctionStatusTypeEnum.Failed,
            TransactionResponse.VehicleFunctionStatusTypeEnum.TimedOut -> Status.Failed
            else -> Status.Started
        }
    }

    /**
     * Session listeners are registered before the result is posted. A stored invitation code
     * routes the flow to redemption, except MOCK_INVITATION_WRONG_CODE, which reports UNKNOWN_ERROR.
     */
    private fun postGuestLoginResult(response: Response<FlowFinisher>) {
        registerSessionListeners()
        if (getInvitationCode() == "MOCK_INVITATION_WRONG_CODE") {
            response.onResponse(FlowFinisher(LoginResultType.UNKNOWN_ERROR))
        } else if (getInvitationCode() != null) {
            response.onResponse(FlowFinisher(LoginResultType.CAR_SHARING_REDEEMING_INVITATION))
        } else {
            response.onResponse(FlowFinisher(LoginResultType.CAR_SHARING_FINISH_REQUESTING_TOKEN))
        }
    }

    /**
     * Every guest failure path, whether init, the vehicle fetch or a missing load, posts
     * UNKNOWN_ERROR without telling the causes apart.
     */
    private fun postLoginResponse(response: Response<FlowFinisher>) {
        response.onResponse(FlowFinisher(LoginResultType.UNKNOWN_ERROR))
    }

    /**
     * The initialized event goes out before isInitialized turns true.
     */
    private fun onInitialized() {
        FlowEvents().postInitialized()
        isInitialized = true
    }

    /**
     * Each of the three custom entries is logged only when it holds a String. Values of other
     * types are skipped.
     */
    private fun logBackendVersions(f: Feature) {
        (f.custom?.get(FeatureSubType.QA_VERSION.str) as? String)?.let {
            Logger.info(TAG, "Backend version qa: $it")
        }
        (f.custom?.get(FeatureSubType.TEST_VERSION.str) as? String)?.let {
            Logger.info(TAG, "Backend version test: $it")
        }
        (f.custom?.get(FeatureSubType.VERSION.str) as? String)?.let {
            Logger.info(TAG, "Backend version prod: $it")
        }
    }

    /**
     * Only entries whose product is CarSharing count. Features that are missing clear nothing, so
     * the flags keep what earlier fetches set.
     */
    private fun applyFeatures(list: FeatureList) {
        list.forEach { f ->
            if (f.product == "CarSharing") {
                // The update-required flag travels inside the backend-version feature rather than
                // as its own feature id.
                // CARSHARING_ENABLED has no backend key in the code, so it reads as off: no
                // feature sets carSharingEnabled here.
                if (f.id == FeatureType.BE_VERSION.str) {
                    logBackendVersions(f)
                    readUpdateRequired(f)
                } else if (f.id == FeatureType.SUPPORTS_X_DAYS_BOOKING.str) {
                    supportsXDaysBooking = true
                } else if (f.id == FeatureType.CALENDAR_FOR_BOOKING.str) {
                    isCalendarForBookingEnabled = true
                }
            }
        }
    }

    /**
     * A missing custom map, a missing key or a non-Boolean value all give false. Unlike the other
     * flags, this one is set afresh, so it can turn off again whenever a backend-version feature
     * arrives.
     */
    private fun readUpdateRequired(f: Feature) {
        setUpdateRequired((f.custom?.get(FeatureSubType.UPDATE_REQUIRED.str) as? Boolean) == true)
    }

    /**
     * Runs on the IO scope from init. Example: a Success carrying a list applies the features and
     * returns true. An error result applies nothing, returns false and leaves earlier flags as
     * they were.
     */
    private suspend fun fetchVinIndependentFeatures(): Boolean {
        val userIdEncrypted = getCurrentUser()?.volvoId?.let {
            // Lowercasing with Locale.ROOT keeps the case mapping free of the device locale, so
            // ids that differ only in case hash the same. With no user, the fetch goes out with a
            // null userId.
            CryptographicUtil("SHA-256").hash(it.lowercase(Locale.ROOT))
        }

        val response = featureApiDataSource.fetchFeatures(userId = userIdEncrypted)
        if (response is ApiResult.Success) {
            applyFeatures(response.data as FeatureList)
        }

        return (response.getOrNull() as FeatureList?) != null
    }

    /** Sets the update required to the passed boolean */
    fun setUpdateRequired(updateRequired: Boolean) {
        this.updateRequired = updateRequired
    }

}
