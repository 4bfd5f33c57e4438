package se.evtanor.vcc.managers.vehicle

import android.content.Context
import android.location.Geocoder
import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poi.mapping.ApiAdapter
import poi.mapping.PoiMapper
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.maps.CalendarPoiCache
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi
import java.io.IOException

private const val MAX_ADDRESS_RESULTS = 5

/**
 * Looks a calendar event's location text up with the platform Geocoder, off the main thread, and
 * answers on the main thread with every place found (the caller keeps only a single match). The
 * Geocoder's lookup by name takes no position, so [location] does not narrow it.
 */
@Suppress("DEPRECATION", "UNUSED_PARAMETER")
fun ApiAdapter.lookupAddress(
    address: String?,
    context: Context,
    location: Location?,
    response: Response<List<CalendarPoiCache>>
) {
    if (address.isNullOrBlank()) {
        response.onResponse(emptyList())
        return
    }
    val mapper = PoiMapper()
    CoroutineScope(Dispatchers.IO).launch {
        val result = try {
            Result.success(Geocoder(context).getFromLocationName(address, MAX_ADDRESS_RESULTS).orEmpty().map { found ->
                mapper.fromAddress(found).let { poi ->
                    CalendarPoiCache(
                        location = VOCLatLng(found.latitude, found.longitude),
                        title = poi.title,
                        subtitle = poi.subtitle,
                        formattedAddress = poi.formattedAddress,
                        street = poi.street,
                        streetNumber = poi.streetNumber,
                        zipCode = poi.zipCode,
                        city = poi.city,
                        countryCode = poi.countryCode
                    )
                }
            })
        } catch (e: IOException) {
            Result.failure(e)
        }
        withContext(Dispatchers.Main) {
            result.onSuccess { response.onResponse(it) }.onFailure { response.onException(it as Exception) }
        }
    }
}

/**
 * The place of a cached calendar location; a cache entry without a position gives one without
 * coordinates.
 */
fun PoiMapper.map(cache: CalendarPoiCache): VocPoi = VocPoi().also { poi ->
    poi.latitude = cache.location?.latitude
    poi.longitude = cache.location?.longitude
    poi.title = cache.title
    poi.subtitle = cache.subtitle
    poi.formattedAddress = cache.formattedAddress
    poi.street = cache.street
    poi.streetNumber = cache.streetNumber
    poi.zipCode = cache.zipCode
    poi.city = cache.city
    poi.countryCode = cache.countryCode
}
