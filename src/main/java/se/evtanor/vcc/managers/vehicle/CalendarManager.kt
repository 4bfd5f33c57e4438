/*
 * Reads device calendar events and attaches a point of interest to each event location. Resolved
 * points come from a persisted cache or, on a miss, from an asynchronous reverse-geocoding lookup.
 * It selects the first event that has a valid location and starts in the valid time span, and
 * broadcasts CALENDAR_UPDATED when that selection changes. Updates are throttled through
 * lastUpdated to one per ten seconds. The lookups complete later in PoiLookup, which writes back
 * into poiCache and the event, so a selection can be made before its event has a point attached.
 */
package se.evtanor.vcc.managers.vehicle

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import broadcast.DefaultLocalBroadcastManager
import broadcast.LocalBroadcastManager
import calendar.CalendarProvider
import location.gps.LocationProvider as DeviceLocationManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Logger as Logger2
import poi.mapping.ApiAdapter as MapsAdapter
import org.joda.time.DateTime
import poi.mapping.PoiMapper
import se.evtanor.vcc.common.model.CalendarEvent
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.maps.CalendarPoiCache
import se.evtanor.vcc.domain.CacheHelper
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.VehicleService as TspVehicle

class CalendarManager(
    private val context: Context,
    private val settings: Settings?,
    private val reversGeoCode: MapsAdapter,
    private val calendarProvider: CalendarProvider = CalendarProvider(context),
    private val localBroadcastManager: LocalBroadcastManager = DefaultLocalBroadcastManager(),
    private val cacheHelper: CacheHelper = CacheHelper(settings),
    private val deviceLocationManager: DeviceLocationManager,
    private val getCalendarAppointmentsVisibleUseCase: () -> () -> Flow<Boolean>
) : CalendarController {
    /**
     * Only ever replaced by a newly matching event; if no event matches, the earlier selection
     * stays.
     */
    override var selectedEvent: CalendarEvent? = null
    /**
     * Null when the last read returned no events, which lets the next setSelectedEventAsync update
     * immediately.
     */
    private var lastUpdated: DateTime? = null
    private var events: List<CalendarEvent>? = arrayListOf()
    private val poiMapper = PoiMapper()
    /**
     * Keyed by the event's location text. A null entry records a lookup that gave no single match,
     * but it still triggers a new lookup on the next pass.
     */
    private var poiCache: HashMap<String, CalendarPoiCache?> = hashMapOf()

    private val TAG = CalendarManager::class.java.simpleName
    /**
     * SupervisorJob keeps one failing update from cancelling the scope for later launches.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun setSelectedEventAsync(vehicle: TspVehicle?, context: Context) {
        if (isUpdateDue()) {
            scope.launch { updateCalendar(vehicle, context) }
        }
    }

    /**
     * Blocks the calling thread until the visibility flow emits its first value.
     */
    override fun hasSelectedEvent(): Boolean {
        return selectedEvent != null && isCalendarEnabled()
    }

    /**
     * Reloads events and points without touching lastUpdated or the selection.
     */
    override fun refreshEvents(vehicle: TspVehicle?) {
        events = calendarProvider.events
        updateEventLocations(vehicle)
    }

    /**
     * Unlike selection, this also accepts events already running, not only those starting in the
     * valid time span.
     */
    override fun getVisibleEvents(vehicle: TspVehicle?): MutableList<CalendarEvent> {
        val visibleEvents = mutableListOf<CalendarEvent>()

        events?.forEachIndexed { _, event ->
            if (event.hasValidLocation() && (event.isRunning() || event.startsInValidTimeSpan())) {
                visibleEvents.add(event)
            }
        }

        return visibleEvents
    }

    private fun addPoiToEvent(cachedPoi: CalendarPoiCache, event: CalendarEvent) {
        if (cachedPoi.location != null) {
            val poi = poiMapper.map(cachedPoi)
            event.addPoi(poi)
        }
    }

    private fun lookupPoi(event: CalendarEvent, location: Location?) {
        val cb = PoiLookup(event, this)
        reversGeoCode.lookupAddress(event.location, context, location, cb)
    }

    private fun updateEventLocations(vehicle: TspVehicle?) {
        try {
            // The device location is read only with fine-location permission; otherwise the
            // vehicle position is tried.
            var position = if (ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.ACCESS_FINE_LOCATION"
                ) == PackageManager.PERMISSION_GRANTED
            )
                deviceLocationManager.getBestLocation()
            else
                null

            // Fall back to the vehicle's position when the device location is unavailable
            if (position == null) {
                vehicle?.getVehiclePosition(null)?.let { position = it.location }
            }

            val size = events?.size ?: 0
            if (size > 0) {
                // Replaces the in-memory map with the persisted one on every pass.
                loadCachedLocations()
                events?.let {
                    for (event in it) {
                        event.location?.let { location ->
                            if (location.isNotEmpty()) {
                                // A non-null cached entry is attached directly; a miss or a null
                                // entry starts a lookup with the best known position.
                                poiCache[location]?.let { cachedPoi ->
                                    addPoiToEvent(cachedPoi, event)
                                } ?: lookupPoi(event, position)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception ends the pass, leaving later events without points.
            e.printStackTrace()
        }
    }

    private fun loadCachedLocations() {
        poiCache = cacheHelper.getCachedLocations()
    }

    private fun isCalendarEnabled(): Boolean {
        return runBlocking {
            // The outer function produces the flow factory; first suspends until one value is
            // emitted.
            val calendarEnabled = getCalendarAppointmentsVisibleUseCase.invoke().invoke()
            calendarEnabled.first()
        }
    }

    private fun selectFirstValidEvent(context: Context) {
        // Without calendar permission the selection is left unchanged.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == PackageManager.PERMISSION_GRANTED) {
            try {
                events?.forEachIndexed { _, event ->
                    if (event.hasValidLocation() && event.startsInValidTimeSpan()) {
                        selectedEvent = event
                        // Returns from the whole function, so the first match in list order wins.
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateCalendar(vehicle: TspVehicle?, context: Context) {
        if (isCalendarEnabled()) {
            if (vehicle?.isAvailable() == true) {
                events = calendarProvider.events
                lastUpdated = if (events.isNullOrEmpty()) null else DateTime.now()
                updateEventLocations(vehicle)
                val previousEvent = selectedEvent
                selectFirstValidEvent(context)
                selectedEvent?.let {
                    // Broadcasts only for a non-null selection that differs by equals from the
                    // previous one.
                    if (it != previousEvent) {
                        val intent = Intent("CALENDAR_UPDATED")
                        localBroadcastManager.sendBroadcast(intent)
                    }
                }
            }
        }
    }

    // Updates run at most once every 10 seconds
    private fun isUpdateDue(): Boolean {
        return if (lastUpdated != null) {
            // With lastUpdated at 12:00:00, a call at 12:00:08 compares against 11:59:58 and is
            // not due; at 12:00:11 it compares against 12:00:01 and is due.
            lastUpdated!!.isBefore(DateTime().minusSeconds(10))
        } else {
            true
        }
    }

    private fun cachePoi(location: String, poiCache: CalendarPoiCache?) {
        this.poiCache[location] = poiCache
        // Persists the whole map on every entry written.
        cacheHelper.saveCachedLocations(this.poiCache)
    }

    class PoiLookup(
        private val event: CalendarEvent,
        private val manager: CalendarManager
    ) : Response<List<CalendarPoiCache>>() {
        override fun onResponse(value: List<CalendarPoiCache>?) {
            val location = event.location
            if (location != null) {
                // Only a single unambiguous result becomes a point; zero or several results store
                // null for that location.
                if (value != null && value.size == 1) {
                    manager.cachePoi(location, value[0])
                    var poi = manager.poiMapper.map(value[0])
                    event.addPoi(poi)
                } else {
                    manager.cachePoi(location, null)
                }
            }
        }

        /**
         * Failures are only logged, so nothing is cached and the event keeps no point.
         */
        override fun onError(error: VOCError?) {
            error?.let {
                Logger2.debug(manager.TAG, it.errorMessage)
            }
        }
    }

    companion object
}
