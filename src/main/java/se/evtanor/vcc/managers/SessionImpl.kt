/*
 * Holds the app's single signed-in session: a Koin-resolved object that owns notification
 * handling, the TSP account client, the calendar and an analytics listener, and answers vehicle
 * questions by reading the vehicle repository on each call. Construction wires these in a fixed
 * order and starts analytics; selecting, restoring and terminating move work onto coroutines and
 * report back through callbacks or local broadcasts. The companion keeps one shared instance and
 * reloads the session Koin module whenever that instance is missing or cleared. Sign-in is
 * delegated to the sign-in use case, and its result tree is flattened to the screen's result
 * types.
 */
package se.evtanor.vcc.managers

import android.app.NotificationManager
import android.content.Context
import broadcast.LocalBroadcastSender as BroadcastEvents
import broadcast.DefaultLocalBroadcastManager
import app.android.extensions.isNetworkAvailable
import app.network.RequestExecutor
import json.JsonCodec as JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import location.gps.LocationProvider as DeviceLocationManager
import logging.Logger as Logger2
import poi.mapping.ApiAdapter as MapsAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import vehicle.accounts.VehicleAccountStore as TspVehicleAccountRelationsRepository
import se.evtanor.vcc.common.genericanalytics.AnalyticsListener
import se.evtanor.vcc.common.model.LocalNotification
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.notification.FeedbackType
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.vehicle.SelectVehicleUseCase
import se.evtanor.vcc.managers.vehicle.CalendarController
import se.evtanor.vcc.managers.vehicle.CalendarManager
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.servicelayer.tsp.network.TspHttpClient
import se.evtanor.vcc.servicelayer.weather.WeatherProvider
import se.evtanor.vcc.utils.UnitUtil
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepositoryImpl
import vehicle.info.VehicleService as Vehicle2
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.entities.VehicleType
import tspaccount.TspAccountAdapter
import tspaccount.TspAccountAdapterBuilder
import app.device.VehicleData
import com.galrebex.application.deviceinfo.domain.usecases.InstallationIdProvider as DeviceIdUseCase
import com.galrebex.auth.domain.usecase.SuspendStringSource as AuthUseCase
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import com.galrebex.user.domain.usecases.ForgetAuthorizedUserUseCase as UserSessionUseCase
import com.galrebex.user.domain.usecases.GetUserUseCase
import se.evtanor.vcc.domain.auth.SignInResult
import se.evtanor.vcc.domain.auth.SignInUseCase
import se.evtanor.vcc.events.LoginResultType

class SessionImpl(
    private val context: Context,
    settings: Settings,
    private val tspVehicleAccountRelationsRepository: TspVehicleAccountRelationsRepository,
    private val tracker: AnalyticsTracker,
    override val unitUtil: UnitUtil,
    override val weatherProvider: WeatherProvider,
    private val broadcastEvents: BroadcastEvents = BroadcastEvents(),
    private val getDeviceIdUseCase: DeviceIdUseCase,
    private val getAuthenticationTokenUseCase: AuthUseCase,
    private val getClientVersionHeaderUseCase: () -> String,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    getCalendarAppointmentsVisibleUseCase: () -> () -> Flow<Boolean>
) : Session, KoinComponent {

    companion object : KoinComponent {
        private var sharedInstance: Session? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): Session? {
            // When no instance is held, the reloaded module gives a new Session, which is then
            // cached, so later calls skip the reload.
            return if (sharedInstance != null) {
                sharedInstance
            } else {
                // Reload the session module so a fresh session is resolved
                unloadKoinModules(getSessionModule())
                loadKoinModules(getSessionModule())
                sharedInstance = get<Session>()
                sharedInstance
            }
        }

        /** The session as [getInstance] gives it; callers that need one always (it is never null once resolved). */
        @JvmStatic
        fun instance(): Session = checkNotNull(getInstance())

        /** Stores [session] as the single one (see [setInstance]) and returns it. */
        @JvmStatic
        fun setAndGetSession(session: Session): Session {
            setInstance(session)
            return session
        }

        /**
         * Passing null first terminates the current session and reloads the module, so the next
         * getInstance resolves a new session instead of reusing the old one's definitions; a
         * non-null value is stored as it is.
         */
        fun setInstance(inst: Session?) {
            if (inst == null) {
                sharedInstance?.terminate()
                unloadKoinModules(getSessionModule())
                loadKoinModules(getSessionModule())
            }
            sharedInstance = inst
        }
    }

    override lateinit var pushNotificationHandler: PushNotificationHandler
    override lateinit var tspAccountAdapter: TspAccountAdapter
    override var activeVehicle: VehicleService? = null
    override lateinit var notificationHandler: NotificationHandler
    /**
     * Read once at construction from the network state; later connectivity changes only show here
     * if something assigns it.
     */
    override var isOffline: Boolean = !context.isNetworkAvailable()
    override lateinit var mapsApiAdapter: MapsAdapter
    override lateinit var calendarManager: CalendarController
    private val TAG = SessionImpl::class.java.simpleName
    private val jsonParser by inject<JsonParser>()
    /**
     * Although lazy, this is built during construction, because init starts it; it receives this
     * half-built session.
     */
    val analyticsListener by lazy {
        AnalyticsListener(
            context,
            AnalyticsFactory.getTracker(),
            vehicleRepository,
            DefaultLocalBroadcastManager(),
            userStateUseCase,
            getSelectedEnvironmentUseCase,
            this,
            settings,
            get(),
            get(),
            get(),
            get(),
            getAuthenticationTokenUseCase,
            get()
        )
    }
    /**
     * Resolved from Koin on every access, not cached.
     */
    private val userUseCase: UserSessionUseCase
        get() = get()
    private val userStateUseCase: GetAuthorizedUserUseCase
        get() = get()

    override val vehicleStore = VehicleStore()

    init {
        // The order matters: the maps adapter must be resolved before CalendarManager, which takes
        // it, and the TSP adapter needs jsonParser, whose delegate is declared above this block.
        notificationHandler = NotificationHandlerImpl(context)
        initTspAccountAdapter()
        // The push handler and the maps adapter are the app module's singles (ManagersModule).
        pushNotificationHandler = get()
        mapsApiAdapter = get()
        val deviceGeoLocationManager = get<DeviceLocationManager>()
        calendarManager = CalendarManager(
            context,
            settings,
            mapsApiAdapter,
            deviceLocationManager = deviceGeoLocationManager,
            getCalendarAppointmentsVisibleUseCase = getCalendarAppointmentsVisibleUseCase
        )
        analyticsListener.start()
    }

    /**
     * True only when the selected vehicle is TSP-backed; a selected non-TSP vehicle gives false.
     */
    override fun hasSelectedVehicle() = vehicle != null

    /**
     * Gives the summary only when the selected vehicle's type is VOCMO, and null for any other
     * type or when nothing is selected.
     */
    override fun getVocmoVehicleData(): VehicleData? {
        return vehicleRepository.getSelectedVehicle()
            ?.takeIf { it.vehicleType == VehicleType.VOCMO }
            ?.vehicleSummary
    }
    /**
     * A vehicle without an id is skipped, and the use case's result is not checked.
     */
    override suspend fun selectNonTspVehicle(vehicle: Vehicle2) {
        vehicle.vehicleId
            ?.let { selectVehicleUseCase(it) }
    }

    override fun findVehicleById(vehicleId: String?): VehicleService? = getTspVehicles().find {
        it.accountRelation?.vehicle?.vehicleId.equals(vehicleId)
    }

    override fun selectVehicle(
        vehicleId: String,
        broadCastSwitchVehicle: Boolean,
        response: SimpleResponse?
    ) {
        // The use case runs on IO, and the callbacks and the broadcast run on Main. A failure
        // reports a VOCError; a success reports null and then sends the switch broadcast only if
        // asked to.
        GlobalScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) { selectVehicleUseCase(vehicleId) }
            result.exceptionOrNull()?.let { response?.onCompleted(VOCError(it)) }
            if (result.isSuccess) {
                response?.onCompleted(null)
                if (broadCastSwitchVehicle) broadcastEvents.sendSwitchVehicle()
            }
        }
    }

    override fun cancelSuccessNotifications(){
        val vehicle = vehicle
        if(vehicle != null) {
            val notifications = notificationHandler.getLocalNotifications()
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Only notifications whose feedback type is Success are picked; each is removed from
            // the system tray and from the handler's own store.
            val successNotifications = mutableListOf<LocalNotification>().apply {
                notifications.forEach{
                    localNotification -> if(localNotification.feedbackType == FeedbackType.Success) this.add(localNotification)
                }
            }

            successNotifications.forEach {
                notificationManager.cancel(it.notificationId)
                notificationHandler.removeNotification(it.notificationId)
            }
        }
    }

    fun clearVehicles() {
        // Blocks the calling thread until the repository is empty, then clears the account
        // relations.
        runBlocking {
            vehicleRepository.clear()
        }
        tspVehicleAccountRelationsRepository.clearRelations()
    }

    /**
     * The client version header is read once here, so the built adapter keeps that value for its
     * lifetime.
     */
    fun buildTspClient(context: Context, jsonParser: JsonParser): TspAccountAdapter {
        return TspAccountAdapterBuilder.build(
            TspHttpClient(
                context,
                get<RequestExecutor>(),
                jsonParser,
                getDeviceIdUseCase,
                getAuthenticationTokenUseCase,
                getClientVersionHeaderUseCase()
            )
        )
    }

    /**
     * Only repositories that are TspVehicleRepositoryImpl contribute a vehicle; all others are
     * dropped.
     */
    override fun getTspVehicles(): List<VehicleService> = vehicleRepository.getVehicles()
        .mapNotNull {
            (it as? TspVehicleRepositoryImpl)?.tspVehicle
        }

    /**
     * Passes the current selected TSP vehicle, which may be null.
     */
    override fun refreshCalendar() {
        calendarManager.refreshEvents(vehicle)
    }

    fun initTspAccountAdapter() {
        tspAccountAdapter = buildTspClient(context, jsonParser)
    }

    /**
     * Worked out again on each read from the repository's selected vehicle; nothing is cached.
     */
    override val vehicle: VehicleService?
        get() {
            val tspVehicle = (vehicleRepository.getSelectedVehicle()
                as? TspVehicleRepositoryImpl)
            return tspVehicle?.tspVehicle
        }

    override fun terminate() {
        try {
            // The vehicle state is cleared before clearVehicles empties the repository, since
            // after that no selected vehicle can be found.
            vehicle?.clearState()
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationHandler.getLocalNotifications().forEach {
                notificationManager.cancel(it.notificationId)
            }
            notificationHandler.clearAllLocalNotifications()
            // The forget-user call is launched and not awaited, so terminate returns before it
            // ends.
            GlobalScope.launch { userUseCase() }
            clearVehicles()
            analyticsListener.stop()
        } catch (e: Exception) {
            Logger2.logError(TAG, e)
        }
    }

    /**
     * Resolved lazily on first use, after the init block has already run.
     */
    private val selectVehicleUseCase: SelectVehicleUseCase by inject()

    private val vehicleRepository: VehicleRepository
        get() = get()

    override fun endSession() {
        tracker.endSession()
    }

    /**
     * The sign-in goes through the app's post sign-in flow (authModule's SignInUseCase: token, user,
     * cars, push); its outcome is mapped onto the sign-in screen's result types.
     */
    override suspend fun login(context: Context): Pair<LoginResultType?, LoginErrors> =
        get<SignInUseCase>().invoke(isAutoSignIn = false).fold(
            onSuccess = { result ->
                val warning = (result as? SignInResult.RecoveryResult)?.failure
                result.toLoginResultType() to LoginErrors(null, warning)
            },
            onFailure = { null to LoginErrors(it, null) }
        )

    /**
     * Wrapping results are unwrapped recursively to the result they carry, so, for example, a
     * RecommendedUpdate around VehicleSelected maps to VEHICLE_SELECTED; VehicleSelected and
     * InviteSuccess give the same type.
     */
    private fun SignInResult.toLoginResultType(): LoginResultType = when (this) {
        is SignInResult.VehicleSelected, is SignInResult.InviteSuccess -> LoginResultType.VEHICLE_SELECTED
        SignInResult.AvailableVehicles -> LoginResultType.VEHICLES_AVAILABLE
        SignInResult.NoAvailableVehicle -> LoginResultType.NO_VEHICLE_AVAILABLE
        SignInResult.RequiredUpdate -> LoginResultType.APP_VERSION_FORBIDDEN
        SignInResult.InviteFailed -> LoginResultType.CAR_SHARING_TOKEN_FAILED
        is SignInResult.RecoveryResult -> result.toLoginResultType()
        is SignInResult.RecommendedUpdate -> originalResult.toLoginResultType()
        is SignInResult.RequiredPrivacyConsent -> originalResult.toLoginResultType()
        is SignInResult.RootDetectionWarning -> originalResult.toLoginResultType()
    }

    // The analytics listener's receiver hears these two (user attributes, sign-in state).
    override fun onUserUpdated() {
        broadcastEvents.sendBroadcast("ATTRIBUTES_UPDATED")
    }

    override fun onLoggedIn() {
        broadcastEvents.sendBroadcast("LOGGED_IN")
    }

    override fun startServices() {
        refreshCalendar()
    }

    override fun restore() {
        // The fetch runs on GlobalScope's default dispatcher; services start on Main only after
        // the fetch returns.
        GlobalScope.launch {
            vehicleRepository.fetchVehicles()
            withContext(Dispatchers.Main) { startServices() }
        }
    }

    /** Fetches and stores the signed-in user's account again (the user use case of the user module). */
    override suspend fun updateAccountDetails() {
        // onUserUpdated is called only on success, and a failure is dropped without a report.
        get<GetUserUseCase>().invoke().onSuccess { onUserUpdated() }
    }
}
