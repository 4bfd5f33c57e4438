package se.evtanor.vcc.managers.vehicle.calendar

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import broadcast.LocalBroadcastManager
import broadcast.LocalBroadcastManagerImpl
import calendarsource.CalendarProvider
import devicelocation.DeviceLocationManager
import geocode.ReverseGeoCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import logging.Logger as Logger2
import org.joda.time.DateTime
import poi.CalendarPoiCacheMapper
import se.evtanor.vcc.common.model.CalendarEvent
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.maps.CalendarPoiCache
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.CacheHelper
import se.evtanor.vcc.managers.TspVehicle

/**
 * Default implementation of the [CalendarEventProvider] interface.
 *
 * @see CalendarProvider
 */
internal class CalendarManager(
    private val context: Context,
    private val settings: Settings?,
    private val reversGeoCode: ReverseGeoCode,
    private val calendarProvider: CalendarProvider = CalendarProvider(context),
    private val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManagerImpl(),
    private val cacheHelper: CacheHelper = CacheHelper(settings),
    private val deviceLocationManager: DeviceLocationManager,
    private val getCalendarAppointmentsVisibleUseCase: () -> () -> Flow<Boolean>,
) : CalendarEventProvider {

    companion object;

    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope for later launches.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Null when the provider returns null; readers treat null as no events.
     */
    private var events: List<CalendarEvent>? = ArrayList()
    private var lastUpdated: DateTime? = null
    private var poiCache: HashMap<String, CalendarPoiCache?> = HashMap()
    private var selectedEvent: CalendarEvent? = null
    private val poiMapper: CalendarPoiCacheMapper = CalendarPoiCacheMapper()
    private val TAG = CalendarManager::class.java.simpleName

    /**
     * @return a list of all events with a valid location that are running or
     * start within the valid time span.
     */
    override fun getActiveEvents(): List<CalendarEvent> {
        val result = ArrayList<CalendarEvent>()

        events?.forEach { event ->
            if (event.hasValidLocation() && (event.isRunning || event.startsInValidTimeSpan())) {
                result.add(event)
            }
        }
        return result
    }

    /**
     * Refreshes the calendar in the background if a refresh is due.
     */
    override fun setSelectedEventAsync(vehicle: TspVehicle?, context: Context) {
        // A refresh runs when there is no lastUpdated or it is over 10 seconds old. With
        // lastUpdated at 12:00:00, a call at 12:00:08 does nothing and one at 12:00:11 refreshes.
        // An empty fetch leaves lastUpdated null, so every call refreshes.
        if (isRefreshDue()) {
            scope.launch {
                refreshCalendar(vehicle, context)
            }
        }
    }

    /**
     * @return the selected [CalendarEvent], or null if no event is selected.
     */
    override fun getSelectedEvent(): CalendarEvent? {
        return selectedEvent
    }

    /**
     * @return true if an event is selected and the calendar is enabled
     */
    override fun hasActiveSelection(): Boolean {
        // This blocks the calling thread until the visibility flow emits.
        return selectedEvent != null && isCalendarEnabled()
    }

    /**
     * Loads the events from [CalendarProvider] and adds POIs generated from
     * [CalendarPoiCache]s to each [CalendarEvent].
     */
    override fun loadEvents(vehicle: TspVehicle?) {
        events = calendarProvider.fetchEvents()
        updateEventPois(vehicle)
    }

    /**
     * Sets the selected calendar event.
     *
     * @param event the new selected calendar event
     */
    override fun setSelectedEvent(event: CalendarEvent?) {
        this.selectedEvent = event
    }

    /**
     * A cache entry without coordinates adds no POI.
     */
    private fun attachPoi(cardPoiCache: CalendarPoiCache, calendarEvent: CalendarEvent) {
        // If there is location coordinates present, add the POI to the event
        if (cardPoiCache.location != null) {
            val poi = poiMapper.map(cardPoiCache)
            calendarEvent.addPoi(poi)
        }
    }

    private fun fetchPoiForEvent(calendarEvent: CalendarEvent, location: Location?) {
        // The lookup reports to PoiResponseCallback, which caches its result under the event's
        // location string.
        reversGeoCode.fetchPois(
            calendarEvent.getLocation(),
            context,
            location,
            PoiResponseCallback(calendarEvent, this)
        )
    }

    /**
     * Updates [CalendarEvent]s with [CalendarPoiCache]s to generate [CalendarPoi]s.
     */
    private fun updateEventPois(vehicle: TspVehicle?) {
        try {
            // Prefer the device location, fall back to the vehicle position
            var vehicleLocation: Location? = null
            // Device location needs fine-location permission; the vehicle position is read only
            // when no device location is available.
            val location: Location? =
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) deviceLocationManager.getLastLocation() else null
            if (location == null) {
                vehicleLocation = vehicle?.getPosition(null)?.location
            }

            if ((events?.size ?: 0) > 0) {
                // Replaces the in-memory cache with the stored one, dropping unsaved entries.
                loadPoiCache()

                events?.forEach { calendarEvent ->
                    if ((calendarEvent.location?.length ?: 0) > 0) {
                        // If POI is cached, add POI to event
                        val cachedPoi = synchronized(this) { poiCache[calendarEvent.location] }
                        // A key stored with null (no single POI found) also reads as null here, so
                        // that address is looked up again.
                        if (cachedPoi != null) {
                            attachPoi(cachedPoi, calendarEvent)
                        } else {
                            // If there was an address, fetch the POI for it
                            fetchPoiForEvent(calendarEvent, location ?: vehicleLocation)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are only printed; events stay as fetched, possibly with POIs on some of them.
            e.printStackTrace()
        }
    }

    @Synchronized
    private fun loadPoiCache() {
        poiCache = cacheHelper.loadPoiCache()
    }

    fun isCalendarEnabled(): Boolean {
        // Only the first emitted value counts; runBlocking blocks the caller, including when
        // called from the scope's threads.
        return runBlocking { getCalendarAppointmentsVisibleUseCase.invoke().invoke().first() }
    }

    /**
     * Sets the first event that has a valid location and starts within the given time span as selected.
     */
    private fun selectFirstValidEvent(context: Context) {
        // Without READ_CALENDAR the current selection is left unchanged.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            try {
                // Find active event
                events?.let {
                    // Takes the first match in list order. If nothing matches, the previous
                    // selection stays.
                    for (event in it) {
                        // Get the event that is within the given time span
                        if (event.hasValidLocation()) {
                            if (event.startsInValidTimeSpan()) {
                                selectedEvent = event
                                break
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reloads the [CalendarEvent]s and their POIs and selects the first valid event.
     * If the selected event changed, it also broadcasts an intent to update the event displayed.
     */
    fun refreshCalendar(vehicle: TspVehicle?, context: Context) {
        // Only if Calendar is enabled and there is an active vehicle
        if (isCalendarEnabled() && vehicle != null && vehicle.isActive()) {
            // Get events
            events = calendarProvider.fetchEvents()

            // Save the last time we updated the calendar events
            lastUpdated = when (events.isNullOrEmpty()) {
                // A non-empty fetch starts the 10-second window in isRefreshDue.
                false -> DateTime.now()
                // Null makes the next isRefreshDue call return true.
                true -> null
            }

            updateEventPois(vehicle)
            // Captured before reselecting so a change can be detected.
            val lastEvent = getSelectedEvent()
            // Update the relevant event
            selectFirstValidEvent(context)
            val currentEvent: CalendarEvent? = getSelectedEvent()

            // If the relevant event has changed, let the UI know
            if (currentEvent != null && currentEvent != lastEvent) {
                // Sent only for a non-null event that differs from the earlier one by equals;
                // clearing or keeping a selection sends nothing.
                val updateIntent = Intent("CALENDAR_UPDATED")
                localBroadcastManager.sendBroadcast(updateIntent)
            }
        }
    }

    /**
     * Checks if too much time has passed since the last calendar update.
     *
     * @return true if a calendar refresh is due, or false otherwise
     */
    fun isRefreshDue(): Boolean {
        // If we have not got a last update time, we will refresh
        // If we have a last update time, and this date is before 10 seconds ago, refresh
        return lastUpdated?.isBefore(DateTime().minusSeconds(10)) != false
    }

    /**
     * Adds POI to POI Cache and saves the cache
     */
    @Synchronized
    private fun storePoi(key: String, cache: CalendarPoiCache?) {
        // A null value records that the lookup gave no single POI.
        poiCache[key] = cache
        // The whole map is saved on every store.
        cacheHelper.savePoiCache(poiCache)
    }

    /**
     * Handles the response of the POI lookup for an event location
     */
    private class PoiResponseCallback(private val calendarEvent: CalendarEvent, private val calendarManager: CalendarManager) : Response<List<CalendarPoiCache>>() {
        override fun onResponse(response: List<CalendarPoiCache>?) {

            calendarEvent.getLocation()?.let {
                // Zero or several results are treated alike and cached as null; only one exact
                // match becomes a POI.
                if (response?.size == 1) {
                    // Save POI
                    calendarManager.storePoi(it, response[0])

                    val poi = calendarManager.poiMapper.map(response[0])
                    calendarEvent.addPoi(poi)
                } else {
                    // Cache null when no single POI was found for the address
                    calendarManager.storePoi(it, null)
                }
            }
        }

        /**
         * Nothing is cached on error, so the address is looked up again on the next refresh.
         */
        override fun onError(error: VOCError?) {
            error?.let {
                Logger2.d(calendarManager.TAG, it.getErrorMessage())
            }
        }
    }
}
