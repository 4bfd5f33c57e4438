/*
 * Turns a latitude and longitude into a VocPoi. It asks the Android Geocoder for at most two
 * addresses and passes only the first one to PoiMapper. When the lookup throws or finds nothing,
 * the result is null, so callers must handle null.
 */
package se.evtanor.vcc.common.model.maps.googleReverseGeoCode

import android.content.Context
import android.location.Address
import android.location.Geocoder
import java.util.Locale
import poi.mapping.PoiMapper
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi

class GoogleReverseGeoCode(context: Context) {


    private val geoCoder: Geocoder
    private val vocPoiMapper: PoiMapper

    init {
        geoCoder = Geocoder(context, Locale.getDefault())
        vocPoiMapper = PoiMapper()
    }

    fun reverseGeoCode(latitude: Double, longitude: Double): VocPoi? {
        return toResponse(fetchAddressList(latitude, longitude))
    }

    private fun fetchAddressList(latitude: Double, longitude: Double): MutableList<Address>? {
        try {
            // Every exception is caught, so an I/O failure or out-of-range coordinates end up as
            // null.
            return geoCoder.getFromLocation(latitude, longitude, 2)
        } catch (e: Exception) {
            return null
        }

    }

    private fun toResponse(addresses: MutableList<Address>?): VocPoi? {
        return if (addresses != null && addresses.isNotEmpty()) {
            vocPoiMapper.fromAddress(addresses.first())
        } else
            null
    }
}
