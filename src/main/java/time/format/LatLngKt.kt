/*
 * Extension adapters copying latitude and longitude from Coordinates or an Android Location into a
 * Maps LatLng.
 */
package time.format

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import app.insights.Coordinates

fun Coordinates.toLatLng() = LatLng(this.latitude, this.longitude)

fun Location.locationToLatLng() = LatLng(this.latitude, this.longitude)
