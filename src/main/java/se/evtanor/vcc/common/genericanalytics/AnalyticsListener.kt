/*
 * Sends vehicle odometer readings to the analytics tracker, and on construction registers a
 * broadcast receiver for login, logout and attribute-update actions. start launches a coroutine
 * that collects the repository's vehicles flow through VehiclesCollector, which calls
 * onVehiclesUpdated for each emitted list. That call maps each vehicle id to its odometer and
 * tracks the map under the event name "odometer". stop cancels only the job stored by the latest
 * start.
 */
package se.evtanor.vcc.common.genericanalytics

import android.content.Context
import android.content.IntentFilter
import broadcast.LocalBroadcastManager
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import vehicle.info.VehicleService as Vehicle2
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import com.galrebex.auth.domain.usecase.SuspendStringSource
import engagement.EngagementAttribution
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.user.GetSupportsParseUserFromProfileFirstUseCase
import se.evtanor.vcc.featuretoggle.VehicleFeatureToggleRepository
import se.evtanor.vcc.managers.ServerSettings
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.plugins.inappengagement.core.subscription.ContentSubscriptions

class AnalyticsListener(
    context: Context,
    private val analyticsTracker: AnalyticsTracker,
    private val vehicleRepository: VehicleRepository,
    broadcastManager: LocalBroadcastManager,
    getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    session: Session,
    settings: Settings,
    serverSettings: ServerSettings,
    engagementContentSubscriptions: ContentSubscriptions,
    engagementAttribution: EngagementAttribution,
    vehicleFeatureToggleRepository: VehicleFeatureToggleRepository,
    getAuthenticationTokenUseCase: SuspendStringSource,
    getSupportsParseUserFromProfileFirstUseCase: GetSupportsParseUserFromProfileFirstUseCase,
) {

    /**
     * Registration runs during construction, so the receiver is active as soon as the listener
     * exists, whether or not start has been called.
     */
    init {
        broadcastManager.run {
            AnalyticsListenerUpdateBroadcastReceiver(
                analyticsTracker,
                engagementContentSubscriptions,
                engagementAttribution,
                session,
                settings,
                serverSettings,
                vehicleRepository,
                vehicleFeatureToggleRepository,
                getAuthenticationTokenUseCase,
                getAuthorizedUserUseCase,
                getSupportsParseUserFromProfileFirstUseCase,
            ).also { receiver ->
                IntentFilter().apply {
                    // The filter matches exactly these three action strings, so any new action
                    // must be added here.
                    addAction("LOGGED_IN")
                    addAction("LOGGED_OUT")
                    addAction("ATTRIBUTES_UPDATED")
                }.let {
                    register(context, receiver, filter = it)
                }
            }
        }
    }

    private fun vehicleKey(vehicle: Vehicle2) = vehicle.vehicleId

    // Maps each vehicle's key to its odometer reading; vehicles without a reading are skipped.
    private fun collectOdometers(vehicles: List<Vehicle2>): Pair<String, Map<String, Long>> {
        // A duplicate vehicleId overwrites the earlier entry, so the map keeps the last reading
        // seen for that id. An empty list still yields an empty map, and that map is tracked.
        val map = HashMap<String, Long>()
        vehicles
            .forEach { vehicle ->
                val key = vehicleKey(vehicle)
                // Example: vehicle A with odometer 1200 and vehicle B with no statistics give
                // {A=1200}.
                vehicle.vehicleSummary?.statistics?.odometer
                    ?.let { distance ->
                        map[key] = distance
                    }
            }
        // The first element becomes the event name in trackOdometer.
        return Pair("odometer", map)
    }

    /**
     * Set by start and cancelled by stop. It is null until start runs, so calling stop before
     * start does nothing.
     */
    private var job: Job? = null

    internal fun start() {
        // GlobalScope ties this collection to no lifecycle, so it runs until stop cancels the job
        // or the flow completes.
        job = GlobalScope.launch {
            vehicleRepository.vehiclesFlow().collect(
                collector = VehiclesCollector(this@AnalyticsListener)
            )
        }
    }

    internal fun stop() {
        job?.cancel()
    }

    /**
     * Destructures the pair from collectOdometers into the event name and its properties.
     */
    internal fun trackOdometer(vehicles: List<Vehicle2>) {
        collectOdometers(vehicles)
            .also { (name, map) ->
                analyticsTracker.track(name, map)
            }
    }

    /**
     * VehiclesCollector calls this once for each list the flow emits.
     */
    internal fun onVehiclesUpdated(vehicles: List<Vehicle2>) {
        trackOdometer(vehicles)
    }
}
