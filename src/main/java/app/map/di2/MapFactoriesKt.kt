/*
 * Gives each map API interface's companion a provide function that returns a concrete
 * implementation. The DI module's builders call these functions. Most build an object with no
 * arguments. The location sink needs a Context, and the places search takes a PlacesClient and a
 * coroutine dispatcher. Event handling is bound to NoOpCallback.
 */
package app.map.di2

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.CoroutineDispatcher
import app.map.api.LocationSink
import app.map.api.MapEventHandler
import app.map.api.MapOverlayContent
import app.map.api.MapRouteLayer
import app.map.api.MapScreen
import app.map.api.PlacesService
import app.analytics.disabled.NoOpCallback
import se.galrebex.googlemap.GoogleMapMarker
import se.galrebex.googlemap.GoogleMapPoiSearch
import se.galrebex.googlemap.GoogleMapRouteOverlay
import se.galrebex.googlemap.GoogleMapView
import se.galrebex.googlemap.MapIntentLauncher

internal fun LocationSink.Companion.provideMapView(context: Context): LocationSink {
    return MapIntentLauncher(context)
}

internal fun MapEventHandler.Companion.provideDefaultService(): MapEventHandler {
    return NoOpCallback()
}

internal fun MapScreen.Companion.provideDefaultLocator(): MapScreen {
    return GoogleMapView()
}

internal fun MapOverlayContent.Companion.provideLocationProvider(): MapOverlayContent {
    return GoogleMapMarker()
}

/**
 * The dispatcher is passed through unchanged; the module's builder supplies Dispatchers.Default.
 */
internal fun PlacesService.Companion.providePoiSearch(
    placesClient: PlacesClient,
    coroutineDispatcher: CoroutineDispatcher,
): PlacesService {
    return GoogleMapPoiSearch(placesClient, coroutineDispatcher)
}

internal fun MapRouteLayer.Companion.provideRouteMarkers(): MapRouteLayer {
    return GoogleMapRouteOverlay()
}
