package se.evtanor.vcc.domain

import se.evtanor.vcc.common.model.maps.CalendarPoiCache
import se.evtanor.vcc.common.model.maps.CalendarPoiCacheWrapper

private const val CALENDAR_POI_CACHE = "CALENDAR_POI_CACHE"

/**
 * Persists the calendar POI cache (event location text to resolved place) in the settings. Without
 * settings nothing is stored and the cache reads empty.
 */
class CacheHelper(private val settings: Settings?) {

    fun getCachedLocations(): HashMap<String, CalendarPoiCache?> =
        HashMap(settings?.getObject(CALENDAR_POI_CACHE, CalendarPoiCacheWrapper::class.java)?.poiCacheHashMap.orEmpty())

    fun saveCachedLocations(cachedLocations: HashMap<String, CalendarPoiCache?>) {
        settings?.putObject(CALENDAR_POI_CACHE, CalendarPoiCacheWrapper().apply { poiCacheHashMap = HashMap(cachedLocations) })
    }
}
