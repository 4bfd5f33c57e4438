/*
 * Runs remote vehicle requests through tspVehicleService and allows at most one request in flight
 * per ServiceType, tracked in activeServices. Each guarded method returns false without sending
 * anything when its type is already active. Otherwise it may set a model stateTransition, sends
 * the request with a wrapper callback, adds the type, and broadcasts that a service started. The
 * wrapper calls markServiceCompleted, which removes the type and broadcasts a completion action,
 * then forwards the error and resets the transition to IDLE. Methods that share a type block each
 * other, while updateStatusSilent is throttled by a 30-second refresh window instead.
 */
package se.evtanor.vcc.managers.vehicle

import app.display.AirCleaningCacheStore
import broadcast.BroadcastSender
import broadcast.LocalBroadcastSender
import java.util.Calendar
import org.joda.time.DateTime
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendar
import se.evtanor.vcc.common.model.vehicle.Timer
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.TspVehicleData
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType
import se.evtanor.vcc.vehicle.datastorage.StateTransition
import app.charging.VehicleModel
import vehicleservice2.VehicleServiceCallbacks

class VehicleServiceManager(
        private val tspVehicleService: VehicleServiceCallbacks,
        private val settings: Settings,
        private val tspVehicleData: TspVehicleData,
        private val broadcastEvents: BroadcastSender
) : ClimateManager {

    private val logTag = VehicleServiceManager::class.java.simpleName
    /**
     * Holds the types with a request in flight. Because it is a set, one completion clears a type
     * for every method sharing it.
     */
    private val activeServices = HashSet<ServiceType>()

    /** last refresh timestamp */
    private var timestampMillis: Long = 0

    /**
     * Forgets in-flight types without calling their callbacks. A callback arriving afterwards only
     * removes an absent type and broadcasts again.
     */
    override fun reset() {
        tspVehicleService.logout()
        activeServices.clear()
    }

    /**
     * Guarded by RHS, shared with setClimateOff and setTimerPreset. Sets parkingClimate to
     * STOPPING and sends lockDoors.
     */
    override fun setClimateOn(model: VehicleModel?, simpleResponseCallback: SimpleResponse?): Boolean {

        if (activeServices.contains(ServiceType.RHS)) {
            return false
        }

        // Skipped when model or parkingClimate is null; the request is still sent.
        model?.parkingClimate?.stateTransition = StateTransition.STOPPING

        val wrapperCallback = object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                // The type is removed before the caller's callback runs, so a new RHS call made
                // from inside that callback passes the guard.
                markServiceCompleted(ServiceType.RHS)
                simpleResponseCallback?.onCompleted(error)
                model?.parkingClimate?.stateTransition = StateTransition.IDLE
            }
        }

        tspVehicleService.lockDoors(wrapperCallback)

        activeServices.add(ServiceType.RHS)
        // The start broadcast is sent only when a request was actually sent; a false return sends
        // nothing.
        broadcastEvents.notifyNewServiceStarted()
        return true
    }

    /**
     * Same RHS guard as setClimateOn. Sets parkingClimate to STARTING and sends startClimate.
     */
    override fun setClimateOff(model: VehicleModel?, simpleResponseCallback: SimpleResponse?): Boolean {

        if (activeServices.contains(ServiceType.RHS)) {
            return false
        }

        model?.parkingClimate?.stateTransition = StateTransition.STARTING

        val wrapperCallback = object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                markServiceCompleted(ServiceType.RHS)
                simpleResponseCallback?.onCompleted(error)
                model?.parkingClimate?.stateTransition = StateTransition.IDLE
            }
        }

        tspVehicleService.startClimate(wrapperCallback)

        activeServices.add(ServiceType.RHS)
        broadcastEvents.notifyNewServiceStarted()
        return true
    }

    /**
     * Guarded by ERS, shared with startEngineHeating. Sets remoteEngine to STOPPING and sends
     * stopEngine. Unlike the RHS wrappers, the transition is reset to IDLE before completion is
     * marked.
     */
    override fun setPreheating(model: VehicleModel?, simpleResponseCallback: SimpleResponse?): Boolean {

        if (activeServices.contains(ServiceType.ERS)) {
            return false
        }

        model?.remoteEngine?.stateTransition = StateTransition.STOPPING

        val wrapperCallback = object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                model?.remoteEngine?.stateTransition = StateTransition.IDLE
                markServiceCompleted(ServiceType.ERS)
                simpleResponseCallback?.onCompleted(error)
            }
        }

        tspVehicleService.stopEngine(wrapperCallback)
        activeServices.add(ServiceType.ERS)
        broadcastEvents.notifyNewServiceStarted()
        return true
    }

    /**
     * Same ERS guard. runTime is passed unchanged to startEngine.
     */
    override fun startEngineHeating(model: VehicleModel?, runTime: Int, simpleResponseCallback: SimpleResponse?): Boolean {

        if (activeServices.contains(ServiceType.ERS)) {
            return false
        }
        model?.remoteEngine?.stateTransition = StateTransition.STARTING

        val wrapperCallback = object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                model?.remoteEngine?.stateTransition = StateTransition.IDLE
                markServiceCompleted(ServiceType.ERS)
                simpleResponseCallback?.onCompleted(error)
            }
        }

        tspVehicleService.startEngine(runTime, wrapperCallback)
        activeServices.add(ServiceType.ERS)
        broadcastEvents.notifyNewServiceStarted()
        return true
    }

    /**
     * Guarded by RBM. Sends cancelCharging and touches no model state.
     */
    override fun refreshStatus(simpleResponseCallback: SimpleResponse?): Boolean {

        if (activeServices.contains(ServiceType.RBM)) {
            return false
        }

        tspVehicleService.cancelCharging(object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                markServiceCompleted(ServiceType.RBM)
                simpleResponseCallback?.onCompleted(error)
            }
        })
        activeServices.add(ServiceType.RBM)
        broadcastEvents.notifyNewServiceStarted()
        return true
    }

    /**
     * Guarded by RPC, shared with setHeaterOn. Sets remotePreCleaning to STARTING and sends
     * stopEngine.
     */
    override fun setAlarm(model: VehicleModel?, simpleResponseCallback: SimpleResponse?): Boolean {

        if (activeServices.contains(ServiceType.RPC)) {
            return false
        }

        model?.remotePreCleaning?.stateTransition = StateTransition.STARTING

        val wrapperCallback = object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                markServiceCompleted(ServiceType.RPC)
                // Success stores the current wall-clock millis as the vehicle's last pre-cleaning
                // time; an error stores 0 instead.
                storeLastUpdateTime(model?.attributes?.vin, Calendar.getInstance().timeInMillis, error)
                simpleResponseCallback?.onCompleted(error)
                model?.remotePreCleaning?.stateTransition = StateTransition.IDLE
            }
        }

        tspVehicleService.stopEngine(wrapperCallback)
        activeServices.add(ServiceType.RPC)
        broadcastEvents.notifyNewServiceStarted()
        return true
    }

    /**
     * Guarded by RVPC, shared with setWindowsOpen and setTimer. Sets parkingClimate to STARTING
     * and sends stopCharging.
     */
    override fun setDoorsLocked(model: VehicleModel?, simpleResponseCallback: SimpleResponse?): Boolean {

        if (activeServices.contains(ServiceType.RVPC)) {
            return false
        }
        model?.parkingClimate?.stateTransition = StateTransition.STARTING

        val wrapperCallback = object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                markServiceCompleted(ServiceType.RVPC)
                simpleResponseCallback?.onCompleted(error)
                model?.parkingClimate?.stateTransition = StateTransition.IDLE
            }
        }

        tspVehicleService.stopCharging(wrapperCallback)
        activeServices.add(ServiceType.RVPC)
        broadcastEvents.notifyNewServiceStarted()
        return true
    }

    /**
     * Same RPC guard as setAlarm. Sets remotePreCleaning to STOPPING and sends requestHorn.
     */
    override fun setHeaterOn(model: VehicleModel?, simpleResponseCallback: SimpleResponse?): Boolean {

        if (activeServices.contains(ServiceType.RPC)) {
            return false
        }

        model?.remotePreCleaning?.stateTransition = StateTransition.STOPPING

        val wrapperCallback = object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                markServiceCompleted(ServiceType.RPC)
                // Passing 0 means the stored pre-cleaning time is 0 whether the request succeeds
                // or fails.
                storeLastUpdateTime(model?.attributes?.vin, 0, error)
                simpleResponseCallback?.onCompleted(error)
                model?.remotePreCleaning?.stateTransition = StateTransition.IDLE
            }
        }

        tspVehicleService.requestHorn(wrapperCallback)
        activeServices.add(ServiceType.RPC)
        broadcastEvents.notifyNewServiceStarted()
        return true
    }

    /**
     * Same RVPC guard. Sets parkingClimate to STOPPING and sends unlockDoors.
     */
    override fun setWindowsOpen(model: VehicleModel?, simpleResponseCallback: SimpleResponse?): Boolean {

        if (activeServices.contains(ServiceType.RVPC)) {
            return false
        }
        model?.parkingClimate?.stateTransition = StateTransition.STOPPING

        val wrapperCallback = object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                markServiceCompleted(ServiceType.RVPC)
                simpleResponseCallback?.onCompleted(error)
                model?.parkingClimate?.stateTransition = StateTransition.IDLE
            }
        }

        tspVehicleService.unlockDoors(wrapperCallback)
        activeServices.add(ServiceType.RVPC)
        broadcastEvents.notifyNewServiceStarted()
        return true
    }

    /**
     * Unless forced, skips the request when the last refresh finished under 30 seconds ago. In
     * that case it only updates the progress bar and answers at once with a null error.
     */
    override fun updateStatusSilent(simpleResponseCallback: SimpleResponse?, forced: Boolean) {
        if (!isRecentlyRefreshed() || forced) {
            val wrapperCallback = object : SimpleResponse() {
                override fun onCompleted(error: VOCError?) {
                    // The timestamp is set even when the refresh failed, so a failure also counts
                    // as fresh for 30 seconds.
                    timestampMillis = DateTime.now().millis
                    LocalBroadcastSender().sendBottomProgressBarUpdate()
                    markServiceCompleted(ServiceType.Dashboard)
                    simpleResponseCallback?.onCompleted(error)
                }
            }

            // Dashboard is not checked before sending, and it is marked active only when
            // isSubscribed returns true.
            if (tspVehicleService.isSubscribed(wrapperCallback)) {
                activeServices.add(ServiceType.Dashboard)
                broadcastEvents.notifyNewServiceStarted()
            }
        } else {
            LocalBroadcastSender().sendBottomProgressBarUpdate()
            simpleResponseCallback?.onCompleted(null)
        }
    }

    /**
     * Returns true if the last data refresh was done within the last 30 seconds
     */
    private fun isRecentlyRefreshed(): Boolean {
        // timestampMillis starts at 0, so the first call is never recent. After a refresh at t, a
        // call at t+29999 is recent and one at t+30000 is not.
        return DateTime.now().millis - timestampMillis < FRESH_WINDOW_MILLIS
    }

    /**
     * Guarded by SolvezaCalendar and sends resetAlarm.
     */
    override fun refreshStatusIfNeeded(simpleResponseCallback: SimpleResponse?): Boolean {

        // SolvezaCalendar is shared with setClimateCalendar.
        if (activeServices.contains(ServiceType.SolvezaCalendar)) {
            return false
        }

        val wrapperCallback = object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                markServiceCompleted(ServiceType.SolvezaCalendar)
                if (error != null && simpleResponseCallback != null) {
                    simpleResponseCallback.onCompleted(error)
                } else {
                    // without an error a new VOCError is still passed on
                    simpleResponseCallback?.onCompleted(VOCError())
                }
            }
        }

        tspVehicleService.resetAlarm(wrapperCallback)
        activeServices.add(ServiceType.SolvezaCalendar)
        broadcastEvents.notifyNewServiceStarted()
        return true
    }

    /**
     * Passes the calendar through under the same SolvezaCalendar guard, so it cannot run alongside
     * refreshStatusIfNeeded.
     */
    override fun setClimateCalendar(newClimateCalendar: ClimateCalendar, simpleResponseCallback: SimpleResponse?): Boolean {
        if (activeServices.contains(ServiceType.SolvezaCalendar)) {
            return false
        }
        tspVehicleService.setClimateCalendar(newClimateCalendar, object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                markServiceCompleted(ServiceType.SolvezaCalendar)
                simpleResponseCallback?.onCompleted(error)
            }
        })
        activeServices.add(ServiceType.SolvezaCalendar)
        broadcastEvents.notifyNewServiceStarted()
        return true
    }

    /**
     * Guarded by RVPC and sends updateTimer with the given id and timer.
     */
    override fun setTimer(timerId: Int, timer: Timer, simpleResponseCallback: SimpleResponse?): Boolean {
        if (activeServices.contains(ServiceType.RVPC)) {
            return false
        }
        tspVehicleService.updateTimer(timerId, timer, object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                markServiceCompleted(ServiceType.RVPC)
                simpleResponseCallback?.onCompleted(error)
            }
        })
        activeServices.add(ServiceType.RVPC)
        broadcastEvents.notifyNewServiceStarted()
        return true
    }

    /**
     * Checks no active type, so it always sends and returns true, even while setClimateOn or
     * setClimateOff has RHS in flight.
     */
    override fun setTimerPreset(timerId: Int, timer: Timer, simpleResponseCallback: SimpleResponse?): Boolean {
        tspVehicleService.setTimer(timerId, timer, object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                markServiceCompleted(ServiceType.RHS)
                simpleResponseCallback?.onCompleted(error)
            }
        })
        activeServices.add(ServiceType.RHS)
        broadcastEvents.notifyNewServiceStarted()
        return true
    }

    /**
     * A null type is ignored. Types not listed below return early without removing anything or
     * broadcasting.
     */
    private fun markServiceCompleted(serviceType: ServiceType?) {
        serviceType?.run {
            val action: String = when (serviceType) {
                ServiceType.ERS -> {
                    activeServices.remove(ServiceType.ERS)
                    "ATTACHED_SERVICE_ERS_COMPLETED"
                }
                ServiceType.Dashboard -> {
                    activeServices.remove(ServiceType.Dashboard)
                    "ATTACHED_SERVICE_DASHBOARD_COMPLETED"
                }
                ServiceType.SolvezaCalendar -> {
                    activeServices.remove(ServiceType.SolvezaCalendar)
                    "ATTACHED_SERVICE_PARKING_CLIMATE_CALENDAR_COMPLETED"
                }
                ServiceType.POI -> {
                    activeServices.remove(ServiceType.POI)
                    "ATTACHED_SERVICE_POI_COMPLETED"
                }
                ServiceType.RBM -> {
                    activeServices.remove(ServiceType.RBM)
                    "ATTACHED_SERVICE_RBM_COMPLETED"
                }
                ServiceType.RHS -> {
                    activeServices.remove(ServiceType.RHS)
                    "ATTACHED_SERVICE_RHS_COMPLETED"
                }
                ServiceType.RHBLF -> {
                    activeServices.remove(ServiceType.RHBLF)
                    "ATTACHED_SERVICE_RHBLF_COMPLETED"
                }
                ServiceType.RVPC -> {
                    activeServices.remove(ServiceType.RVPC)
                    "ATTACHED_SERVICE_RVPC_COMPLETED"
                }
                ServiceType.RPC -> {
                    activeServices.remove(ServiceType.RPC)
                    "ATTACHED_SERVICE_RPC_COMPLETED"
                }
                ServiceType.CustomerVerification -> {
                    activeServices.remove(ServiceType.CustomerVerification)
                    "ATTACHED_SERVICE_CUSTOMER_VERIFICATION_COMPLETED"
                }
                ServiceType.AssistanceCall -> {
                    activeServices.remove(ServiceType.AssistanceCall)
                    "ATTACHED_SERVICE_ASSISTANCE_CALL_COMPLETED"
                }
                else -> return
            }
            // Sent for every listed type even when it was no longer in the set, for example after
            // reset.
            broadcastEvents.sendBroadcast(action)
        }
    }

    /**
     * Store last successful time for pre-cleaning; a failed request stores 0
     */
    private fun storeLastUpdateTime(vin: String?, timestamp: Long, error: VOCError?) {
        val validTimestamp = if (error != null) 0L else timestamp
        AirCleaningCacheStore(settings).putTimestamp(validTimestamp, vin)
    }

    companion object {

        /**
         * 30000 ms, the 30-second window used by isRecentlyRefreshed.
         */
        const val FRESH_WINDOW_MILLIS = 30000L
    }
}
