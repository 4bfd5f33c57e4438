package se.evtanor.vcc.managers

import android.content.Context
import se.evtanor.vcc.events.LoginResultType
import poi.mapping.ApiAdapter as MapsAdapter
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.managers.vehicle.CalendarController
import se.evtanor.vcc.servicelayer.weather.WeatherProvider
import se.evtanor.vcc.utils.UnitUtil
import vehicle.info.VehicleService as Vehicle2
import tspaccount.TspAccountAdapter
import app.device.VehicleData

/**
 * The signed-in user's session: the account's TSP vehicles and the selected one, the services that
 * live as long as the sign-in, and its end. SessionImpl is the app's one implementation, reached
 * through SessionImpl.getInstance().
 */
interface Session {
    val unitUtil: UnitUtil
    val weatherProvider: WeatherProvider
    val pushNotificationHandler: PushNotificationHandler
    var tspAccountAdapter: TspAccountAdapter
    var activeVehicle: VehicleService?
    var notificationHandler: NotificationHandler
    var isOffline: Boolean
    var mapsApiAdapter: MapsAdapter
    var calendarManager: CalendarController
    val vehicleStore: VehicleStore
    val vehicle: VehicleService?

    fun hasSelectedVehicle(): Boolean
    fun getVocmoVehicleData(): VehicleData?
    suspend fun selectNonTspVehicle(vehicle: Vehicle2)
    fun findVehicleById(vehicleId: String?): VehicleService?
    fun selectVehicle(vehicleId: String, broadCastSwitchVehicle: Boolean, response: SimpleResponse?)
    fun cancelSuccessNotifications()
    fun getTspVehicles(): List<VehicleService>
    fun refreshCalendar()
    fun terminate()
    fun endSession()

    /** Runs the app's post sign-in flow for the signed-in account: the result type and, apart, what failed or only warns. */
    suspend fun login(context: Context): Pair<LoginResultType?, LoginErrors>
    /** The stored user (name, token subject) changed. */
    fun onUserUpdated()
    fun onLoggedIn()
    fun startServices()
    /** Brings back a session signed in before, without a new sign-in. */
    fun restore()
    suspend fun updateAccountDetails()
}

/**
 * What a [Session.login] ran into: an error ends the login; a warning lets it complete.
 */
class LoginErrors(private val error: Throwable?, private val warning: Throwable?) {
    fun getError(): Throwable? = error
    fun getWarning(): Throwable? = warning
}
