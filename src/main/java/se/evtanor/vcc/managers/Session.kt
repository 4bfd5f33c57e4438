package se.evtanor.vcc.managers

import poi.mapping.ApiAdapter as MapsAdapter
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.managers.vehicle.CalendarController
import se.evtanor.vcc.servicelayer.weather.WeatherProvider
import se.evtanor.vcc.utils.UnitUtil
import vehicle.info.VehicleService as Vehicle2
import tspaccount.TspAccountAdapter
import app.device.VehicleData2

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
    fun getVocmoVehicleData(): VehicleData2?
    suspend fun selectNonTspVehicle(vehicle: Vehicle2)
    fun findVehicleById(vehicleId: String?): VehicleService?
    fun selectVehicle(vehicleId: String, broadCastSwitchVehicle: Boolean, response: SimpleResponse?)
    fun cancelSuccessNotifications()
    fun getTspVehicles(): List<VehicleService>
    fun refreshCalendar()
    fun terminate()
    fun endSession()
}
