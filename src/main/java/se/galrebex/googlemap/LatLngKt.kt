/*
 * Converts a Maps SDK LatLng into the app's GeoPosition by copying latitude and longitude.
 */
package se.galrebex.googlemap

import com.google.android.gms.maps.model.LatLng
import app.geo.VolvoLatLng as GeoPosition

fun LatLng.toPosition() = latLngToPosition()

fun LatLng.latLngToPosition() = GeoPosition(this.latitude, this.longitude)
