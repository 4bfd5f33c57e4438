/*
 * Fetches and caches a vehicle's position. Callers ask getVehiclePosition, which either answers
 * from the cached position in TspVehicleData or starts one request to TspVehicleService and
 * returns the old value meanwhile. A successful reply replaces the cached position and broadcasts
 * VEHICLE_POSITION_UPDATED. It then saves data through WeatherDataSaver, refreshes weather on an
 * IO coroutine and invokes the timezone use case. The isRefreshing flag and the position in
 * TspVehicleData are the state shared between calls and the service callback.
 */
package se.evtanor.vcc.managers.vehicle

import android.content.Intent
import broadcast.DefaultLocalBroadcastManager
import broadcast.LocalBroadcastManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.vehicle.VehiclePosition
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.TspVehicleData
import se.evtanor.vcc.utils.WeatherDataSaver
import tsp.TspVehicleService

class PositionManager (
    private val tspVehicleService: TspVehicleService,
    private val settings: Settings,
    private val tspVehicleData: TspVehicleData,
    private val weatherManager: WeatherProvider,
    private val timezoneManager: FetchPrivacyPolicyUseCase,
    private val localBroadcastManager: LocalBroadcastManager = DefaultLocalBroadcastManager(),
    private val vehicleId: String?
) : FetchLuxeBookingDetailsUseCase {

    /**
     * Set just before a service request and cleared in both callbacks, so concurrent callers get
     * the cached value instead of issuing a second request.
     */
    private var isRefreshing = false

    /**
     * Guarantees a non-null position with a zero timestamp, so getVehiclePosition returns an
     * object even before the first successful request.
     */
    init {
        if (tspVehicleData.position == null) {
            tspVehicleData.position = VehiclePosition()
            tspVehicleData.position?.timestamp = 0L
        }
    }

    private fun fetchVehiclePosition(
        response: Response<VehiclePosition>?
    ) {
        // The cached value is served only when it both does not need a refresh and has not been
        // invalidated; either condition failing falls through to a request.
        if (tspVehicleData.position != null && !tspVehicleData.position!!.needsRefresh()) {
            if (tspVehicleData.position!!.isCacheValid) {
                response?.onResponse(tspVehicleData.position)
                    return
                }
            }

        // While a request is in flight the callback is answered at once with the current, possibly
        // stale, position.
        if (isRefreshing) {
            response?.onResponse(tspVehicleData.position)
            return
        }

        isRefreshing = true
        // On success the order matters: the reply is stamped and marked valid, the flag is
        // cleared, and the position is stored before the caller is notified. Weather and timezone
        // refreshes run afterwards.
        tspVehicleService.requestPosition(object : Response<VehiclePosition>() {
            override fun onResponse(vehiclePosition: VehiclePosition) {
                vehiclePosition.updateTimeStamp()
                vehiclePosition.isCacheValid = true
                isRefreshing = false
                savePosition(vehiclePosition)
                response?.onResponse(vehiclePosition)

                CoroutineScope(Dispatchers.IO).launch {
                    weatherManager.refreshWeather()
                }
                timezoneManager.invoke()
            }

            override fun onError(error: VOCError) {
                isRefreshing = false
                // Errors are hidden from the caller whenever any earlier position exists; onError
                // is forwarded only when the stored position is null.
                if (tspVehicleData.position != null) {
                    response?.onResponse(tspVehicleData.position)
                } else {
                    response?.onError(error)
                }
            }
        })

    }

    fun refreshPositionData() {
        syncVehiclePosition()
    }

    fun syncVehiclePosition() {
        WeatherDataSaver(settings).save(tspVehicleData, vehicleId)
    }

    /**
     * Storing comes first so broadcast receivers and WeatherDataSaver read the new position.
     */
    private fun savePosition(position: VehiclePosition) {
        this.tspVehicleData.position = position
        val intent = Intent("VEHICLE_POSITION_UPDATED")
        localBroadcastManager.sendBroadcast(intent)
        refreshPositionData()
    }

    /**
     * Forces the next fetch to hit the service even if needsRefresh is false; does nothing when no
     * position is stored.
     */
    override fun invalidateCache() {
        tspVehicleData.position?.let {
            it.isCacheValid = false
            refreshPositionData()
        }
    }

    /**
     * Returns synchronously; when a request was started, this is the previous position, and the
     * fresh one arrives only through the callback.
     */
    override fun getVehiclePosition(
        response: Response<VehiclePosition>?
    ): VehiclePosition? {
        fetchVehiclePosition(response)
        return tspVehicleData.position
    }
}
