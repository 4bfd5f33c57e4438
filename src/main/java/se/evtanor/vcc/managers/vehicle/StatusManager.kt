/*
 * Holds one vehicle's status in the shared TspVehicleData and serves it from there while it is
 * valid; otherwise it fetches a new status through the VehicleServiceCallbacks. Each accepted
 * status is saved through VehicleDataCache and announced with a "STATUS_UPDATED" broadcast. The
 * requestPending flag allows only one fetch at a time, and callers who arrive during a fetch get
 * the status already held. After a successful fetch, the code may start a calendar refresh,
 * limited to once per 15 minutes by a key in Settings. It may also run one silent status update,
 * which manualUpdateTriggered gates.
 */
package se.evtanor.vcc.managers.vehicle

import android.content.Intent
import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.vehicle.TEMStatus
import se.evtanor.vcc.common.model.vehicle.VehicleStatus
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.TspVehicleData
import se.evtanor.vcc.managers.VehicleServiceProvider
import app.logging.debug
import broadcast.DefaultLocalBroadcastManager
import broadcast.LocalBroadcastManager
import vehicleservice2.VehicleServiceCallbacks

class StatusManager(private val tspVehicleAdapter: VehicleServiceCallbacks,
                    private val serviceManager: ClimateManager,
                    private val settings: Settings,
                    private val tspVehicleData: TspVehicleData,
                    private val localBroadcastManager: LocalBroadcastManager = DefaultLocalBroadcastManager(),
                    private val vehicleId: String?) : VehicleStatusProvider, KoinComponent {

    /**
     * Set before a fetch starts and cleared on every completion path of that fetch; while it is
     * true, updateStatus does not fetch.
     */
    private var requestPending: Boolean = false
    /**
     * Once it is set here, no more silent updates run until setManualUpdateTriggered(false) is
     * called.
     */
    private var manualUpdateTriggered: Boolean = false
    private val tag: String = StatusManager::class.java.simpleName
    /**
     * Resolved lazily through Koin; when invoke() returns null, the null-safe checks treat parking
     * climate as inactive and the vehicle as not connected.
     */
    private val vehicleManager by inject<VehicleServiceProvider>()

    init {
        tspVehicleAdapter.sendSettings(this)
        debug(tag, "StatusManager Constructor")
        // Makes sure a status object exists from construction onward, with timestamp 0.
        if (tspVehicleData.status == null) {
            debug(tag, "StatusManager Constructor status is null, creating new status")
            tspVehicleData.status = VehicleStatus()
            tspVehicleData.status?.timestamp = 0L
        }
    }

    /**
     * Clears the valid flag and saves it, so the next updateStatus fetches; it does nothing when
     * no status is held.
     */
    override fun invalidateStatus() {
        debug(tag, "invalidateCache")
        tspVehicleData.status?.let {
            it.isCacheValid = false
            refreshCache()
        }
    }

    /**
     * The status is stamped and marked valid before it is stored and saved, so the saved copy and
     * any broadcast listener see the valid version.
     */
    override fun onStatusUpdated(vehicleStatus: VehicleStatus) {
        vehicleStatus.updateTimeStamp()
        vehicleStatus.isCacheValid = true
        tspVehicleData.status = vehicleStatus
        refreshCache()
        localBroadcastManager.sendBroadcast(Intent("STATUS_UPDATED"))
    }

    override fun setManualUpdateTriggered(hasTriggeredManualUpdateStatus: Boolean) {
        manualUpdateTriggered = hasTriggeredManualUpdateStatus
    }

    /**
     * Returns the status held when updateStatus returns, which can be the old status while a fetch
     * is still running.
     */
    override fun getStatus(response: Response<VehicleStatus>?): VehicleStatus? {
        updateStatus(response)
        return tspVehicleData.status
    }

    /**
     * True when the status says the car is unlocked, or, only while parking climate is inactive,
     * when the engine is running; for example a locked car with a running engine gives true, but
     * gives false during parking climate, and a null status gives false.
     */
    private fun evaluateVehicleSecured(): Boolean {
        val isUnlocked = tspVehicleData.status?.isCarLocked == false
        val isOn = tspVehicleData.status?.isEngineRunning == true
        return if (vehicleManager.invoke()?.isParkingClimateActive() == true) {
            isUnlocked
        } else {
            isUnlocked || isOn // either one
        }

    }

    private fun updateStatus(response: Response<VehicleStatus>?) {
        // A fetch is needed when there is no status, when needsRefresh is true, or when
        // isCacheValid is false or null.
        if (tspVehicleData.status == null ||
                tspVehicleData.status?.needsRefresh() == true ||
                tspVehicleData.status?.isCacheValid != true) {
            //Status is invalid
            if (!requestPending) {
                // Set before the call, so an immediate or re-entrant callback already sees the
                // fetch as pending.
                requestPending = true
                tspVehicleAdapter.getVehicleStatus(object : Response<VehicleStatus>() {
                    override fun onResponse(status: VehicleStatus) {
                        // The fresh status is stored first, so the checks below read it.
                        onStatusUpdated(status)

                        // Calendars are refreshed at most once every 15 minutes
                        fun needsCalendarUpdate(): Boolean {
                            // A missing key defaults to the epoch, which passes the interval; an
                            // update 10 minutes ago is not before now minus 15, so it fails.
                            val lastCalendarUpdate = DateTime(settings.getLong("last_force_update_calendar", 0L))
                            val hasPassedInterval = lastCalendarUpdate.isBefore(DateTime().minusMinutes(15))
                            // All four conditions must hold; readOnly != false is also true when
                            // dataSharingState or readOnly is null.
                            return vehicleManager.invoke()?.isConnected() == true &&
                                    status.dataSharingState?.readOnly != false &&
                                    status.preSolvezaCalendarsLocked == true && hasPassedInterval
                        }

                        if (needsCalendarUpdate()) {
                            // The time is written before the refresh starts, so another fresh
                            // status within 15 minutes will not start a refresh, whatever that
                            // refresh's result.
                            settings.putLong("last_force_update_calendar", DateTime().millis)
                            serviceManager?.refreshStatusIfNeeded(object : SimpleResponse() {
                                override fun onCompleted(error: VOCError) {
                                    // Repeats the cache check with no caller to notify, whatever
                                    // the error.
                                    updateStatus(null)
                                }
                            })
                        }

                        debug(tag, "returning fresh status from server")

                        if (evaluateVehicleSecured() &&
                                tspVehicleData.status?.temStatus != TEMStatus.OFF &&
                                !manualUpdateTriggered) {

                            // Set before the call, so later fetches cannot start a second silent
                            // update.
                            manualUpdateTriggered = true

                            serviceManager.updateStatusSilent(object : SimpleResponse() {
                                override fun onCompleted(error: VOCError?) {
                                    // The flag stays set until the silent update finishes, and the
                                    // caller then gets the status held at that point instead of
                                    // the fetched one.
                                    requestPending = false
                                    if (error == null) {
                                        response?.onResponse(tspVehicleData.status)
                                    } else {
                                        response?.onError(error)
                                    }
                                }
                            })
                        } else {
                            // The fetched status is delivered before the flag is cleared.
                            response?.onResponse(status)
                            requestPending = false
                        }
                    }

                    override fun onError(error: VOCError) {
                        requestPending = false
                        // The caller gets the error only when no status is held; otherwise the old
                        // status is returned.
                        if (tspVehicleData.status != null) {
                            response?.onResponse(tspVehicleData.status)
                        } else {
                            response?.onError(error)
                        }
                    }
                })
            } else {
                // A fetch is already running, so the held status, which may be stale, is returned
                // at once.
                response?.onResponse(tspVehicleData.status)
            }
        } else {
            debug(tag, "onResponse cached status")
            response?.onResponse(tspVehicleData.status)
        }
    }

    private fun refreshCache() {
        persistStatus()
    }

    private fun persistStatus() {
        // A new VehicleDataCache over settings is built for each save, and vehicleId is passed as
        // it is, even when null.
        val cache = VehicleDataCache(settings)
        cache.saveVehicleData(tspVehicleData, vehicleId)
    }


    companion object
}
