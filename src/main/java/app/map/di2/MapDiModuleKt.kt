/*
 * Registers the map feature's Koin bindings. The screen, event handler, overlay, route layer,
 * places search and route repository are singletons; the geocoder, both route adapters and the
 * location sink are factories. Each binding calls a builder that receives the Koin scope and
 * parameters. The builders pull shared dependencies such as Context, VersionCheck and
 * RoutesRepository from that scope. Both route adapters resolve the same RoutesRepository, whose
 * Retrofit client adds the API key header through an interceptor and caches responses on disk.
 */
package app.map.di2

import android.content.Context
import android.location.Geocoder
import com.google.android.libraries.places.api.Places
import com.galrebex.car.locator.domain.usecase.VersionCheck
import com.galrebex.retrofit.api
import com.galrebex.retrofit.buildClient as createClient
import com.galrebex.retrofit.retrofitConfig
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import geocoding.AddressGeocoder
import interceptors.asInterceptor
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import app.map.api.LocationSink
import app.map.api.MapEventHandler
import app.map.api.MapOverlayContent
import app.map.api.MapRouteLayer
import app.map.api.MapScreen
import app.map.api.PlacesService
import app.map.api.RouteCalculator
import app.map.api.RouteListCalculator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import se.galrebex.googlemap.geocoder.createVolvoGeocoder
import se.galrebex.googlemap.routes.RoutesApi
import se.galrebex.googlemap.routes.RoutesRepository
import se.galrebex.googlemap.routes.createRoutesRepository

/**
 * A single entry is built on its first request and reused for the life of the Koin container. A
 * factory entry is rebuilt on every get, so each caller of a geocoder, route adapter or location
 * sink gets a fresh instance.
 */
val mapModule = module {
    single<MapScreen> {
        createLocator(this, it)
    }
    single<MapEventHandler> {
        createDefaultSource(this, it)
    }
    single<MapOverlayContent> {
        createLocationProvider(this, it)
    }
    single<MapRouteLayer> {
        createRouteMarkers(this, it)
    }
    factory<AddressGeocoder> { createGeocoder(this, it) }
    // As a single, one repository, one HTTP client and one cache directory are shared by every
    // route adapter built below.
    single<RoutesRepository> { createRoutesApi(this, it) }
    factory<RouteListCalculator> {
        createComputedRouteAdapter(this, it)
    }
    factory<RouteCalculator> {
        createLocalizedDistanceAdapter(this, it)
    }
    single<PlacesService> { createPoiSearch(this, it) }
    factory<LocationSink> { createMapView(this, it) }
}

private fun createLocator(scope: Scope, parameterHolder: ParametersHolder): MapScreen {
    return MapScreen.provideDefaultLocator()
}

private fun createDefaultSource(
    scope: Scope,
    parameterHolder: ParametersHolder,
): MapEventHandler {
    return MapEventHandler.provideDefaultService()
}

private fun createPoiSearch(scope: Scope, parameterHolder: ParametersHolder): PlacesService {
    // Initialization runs only when the Places SDK is not yet set up, so an earlier initialization
    // in the process keeps its configuration.
    if (!Places.isInitialized()) {
        Places.initializeWithNewPlacesApiEnabled(scope.androidApplication().applicationContext, "YOUR_PLACES_API_KEY")
    }
    // The setting places.file (a places file on this machine) gives the search the stand-in of stubs/places.
    val poiSearch = System.getProperty("places.file")?.let { places.PlacesFile.client(File(it)) }
        ?: Places.createClient(scope.androidApplication())
    // When the places.file property is unset, the Places SDK client is used; either way the search
    // is given Dispatchers.Default as its dispatcher.
    return PlacesService.providePoiSearch(poiSearch, Dispatchers.Default)
}

private fun createMapView(scope: Scope, parameterHolder: ParametersHolder): LocationSink {
    return LocationSink.provideMapView(context = scope.androidContext())
}

private fun createLocationProvider(
    scope: Scope,
    parameterHolder: ParametersHolder,
): MapOverlayContent {
    return MapOverlayContent.provideLocationProvider()
}

private fun createRouteMarkers(
    scope: Scope,
    parameterHolder: ParametersHolder,
): MapRouteLayer {
    return MapRouteLayer.provideRouteMarkers()
}

private fun createGeocoder(
    scope: Scope,
    parameterHolder: ParametersHolder,
): AddressGeocoder {
    // The Geocoder takes the default locale at the moment this factory runs, so a locale change
    // takes effect on the next resolution.
    val ctx = scope.get<Context>()
    return AddressGeocoder.createVolvoGeocoder(Geocoder(ctx, Locale.getDefault()), scope.get<VersionCheck>())
}

private fun createRoutesApi(scope: Scope, parameterHolder: ParametersHolder) = RoutesRepository.createRoutesRepository(
    routesApi = retrofitConfig {
        baseUrl = "https://routes.googleapis.com"
        // The client carries the key interceptor and a disk cache under cacheDir/routeApi capped
        // at 1024 * 1024 * 2 = 2,097,152 bytes.
        client = scope.createClient(
            interceptors = arrayOf(asInterceptor { apiKeyInterceptor("YOUR_ROUTES_API_KEY", it) }),
            cache = Cache(File(scope.androidContext().cacheDir, "routeApi"), 1024L * 1024L * 2L),
        )

    }.api<RoutesApi>(),
    getUnitSystemUseCase = scope.distanceVolumeUnitSystemProvider(),
)

// Adds the JSON content type and the API key header to every request.
fun apiKeyInterceptor(routeApiKey: String, chain: Interceptor.Chain): Response {
    // OkHttp's header() replaces any existing value with that name instead of adding a second one,
    // so a Content-Type set earlier is overwritten with application/json.
    val newReqBuilder = chain.request()
        .newBuilder()
        .header("Content-Type", "application/json")
        .header("X-Goog-Api-Key", routeApiKey)
    val newReq = newReqBuilder.build()
    // OkHttp requests are immutable, so the rewritten copy is what goes down the chain and the
    // caller's request object is untouched.
    return chain.proceed(newReq)
}

fun createComputedRouteAdapter(
    scope: Scope,
    parameterHolder: ParametersHolder,
): RouteListCalculator {
    // Each new adapter wraps the one singleton RoutesRepository rather than building its own
    // client.
    return ComputedRouteAdapter(scope.get<RoutesRepository>())
}

fun createLocalizedDistanceAdapter(
    scope: Scope,
    parameterHolder: ParametersHolder,
): RouteCalculator {
    // Follows the same pattern as the computed-route builder and shares the same repository, for
    // the RouteCalculator binding.
    return LocalizedDistanceAdapter(scope.get<RoutesRepository>())
}
