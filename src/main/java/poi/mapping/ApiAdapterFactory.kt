/*
 * Builds an ApiAdapter from a maps client and context, using the default PoiMapper.
 */
package poi.mapping

import android.content.Context
import google.maps.client.GoogleMapsApi

object ApiAdapterFactory {
    fun createAPIAdapter(mapsApi: GoogleMapsApi, context: Context): ApiAdapter = ApiAdapter(mapsApi, context)
}
