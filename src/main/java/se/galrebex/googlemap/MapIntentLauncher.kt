package se.galrebex.googlemap

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.map.api.LocationSink

/**
 * A [LocationSink] that hands a map location to another app via an
 * Android [Intent], using the `geo:` URI scheme.
 *
 * Rather than rendering the location itself, this sink defers to whichever
 * app handles `geo:` URIs to display it.
 *
 * The `q=lat,lng` parameter asks the receiving app to show the given coordinates.
 * [Intent.FLAG_ACTIVITY_NEW_TASK] is added so the activity can be started from a
 * non-activity [Context].
 * Any exception is swallowed so that a missing map app, or one that cannot handle
 * the request, does not crash the caller.
 */
class MapIntentLauncher(private val context: Context) : LocationSink {
    override fun onLocationUpdate(latitude: Double?, longitude: Double?) {
        // A location is only handed on when both coordinates are present; if either is null, no
        // activity is started.
        if (latitude == null || longitude == null) return

        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            // Coordinates are written with Double.toString and not encoded. For example, 12.5 and
            // -3.25 give "geo:?q=12.5,-3.25".
            data = Uri.parse("geo:?q=$latitude,$longitude")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            context.startActivity(intent)
        } catch (_: Exception) {
            // Ignored: no app could handle the request
        }
    }

}
