package com.galrebex.composablecomponents.map

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.geo.VolvoLatLng as MapCoordinate
import app.map.settings.VolvoMapProperties as MapDisplayOptions
import app.map.settings.VolvoMapUiSettings as MapUiOptions
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.parch.Orchestrator
import org.koin.core.component.getScopeId
import org.koin.core.logger.Level
import org.koin.core.qualifier.TypeQualifier
import Uo.NavigationDestination

/**
 * A composable function that displays a [MapComposeView] within a Jetpack Compose UI.
 * This function creates a Koin scope for the map and declares the [MapIdentifier] and the
 * [ViewModelStoreOwner] in it.
 * It wraps the [MapComposeView] with a [CompositionLocalProvider] to ensure that the scoped dependencies are
 * available to child composables via [scopeLocal].
 * Nothing is shown in inspection mode.
 *
 * @param modifier Modifier to be applied to the Composable layout
 * @param mapState initial map state
 * @param mapUiSettings settings to chose what UI elements are visible or not.
 * @param onMapStateChanged callback to be invoked when Map state is changed
 * @param onMapEvent callback to be invoked when Map event happens
 * @param onKeyedMapEvent callback to be invoked when Map event happens with a sourceId
 * @param defaultMapPosition optional parameter to indicate which Map position should be centered
 * @param vin optional parameter to add carLocationMarker
 * @param carLocationEnabled to enable car location marker
 */
@Composable
fun MapComponent(
    modifier: Modifier = Modifier,
    mapState: VolvoMapState,
    mapUiSettings: MapUiOptions = remember { MapUiOptions() },
    mapProperties: MapDisplayOptions = remember { MapDisplayOptions() },
    onMapStateChanged: (MapDisplayOptions) -> Unit = {},
    onMapEvent: (MapCoordinate) -> Unit = {},
    onKeyedMapEvent: (String, MapCoordinate) -> Unit = { _, _ -> },
    defaultMapPosition: Location = Location("").apply {
        latitude = 54.526
        longitude = 15.2551
    },
    vin: String? = null,
    carLocationEnabled: Boolean = false,
) {
    val mapIdentifier = MapIdentifier(defaultMapPosition, vin, carLocationEnabled)
    if (!LocalInspectionMode.current) {
        val parentScope = scopeLocal.current
        val currentView = LocalView.current
        val currentPageLifecycleOwner = LocalLifecycleOwner.current
        val currentViewModelStore = LocalViewModelStoreOwner.current
            ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

        // Outside a fragment, findFragment throws IllegalStateException and the page lifecycle
        // owner is used instead.
        val parentLifecycleOwner = remember(currentView) {
            try {
                // Get Fragment Lifecycle Owner
                FragmentManager.findFragment<Fragment>(currentView)
            } catch (e: IllegalStateException) {
                // Even if not a fragment, the component behaves like current lifecycle.
                currentPageLifecycleOwner
            }
        }
        // The id joins the map identifier with the page lifecycle owner, so the same map on two
        // pages gets two scopes, while recomposition on one page finds the same one.
        val scopeName = mapIdentifier.getScopeId() + "@" + currentPageLifecycleOwner.getScopeId()
        val mapScope = remember(scopeName, parentScope, currentPageLifecycleOwner) {
            val koin = parentScope.getKoin()
            // An existing scope under this name is reused, so a recomputed remember never
            // registers a second scope with the same id.
            koin.getScopeOrNull(scopeName) ?: run {
                val qualifier = TypeQualifier(MapIdentifier::class)
                koin.logger.log(Level.DEBUG) { "|- create scope - id:'$scopeName' q:$qualifier" }
                koin.createScope(scopeName, qualifier, null)
                    .apply {
                        // Also declared as NavigationDestination, so lookups by that type in this
                        // scope resolve to this map identifier.
                        declare(
                            mapIdentifier,
                            secondaryTypes = listOf(NavigationDestination::class),
                            allowOverride = true
                        )
                        // Stored as ViewModelStoreOwner so view models resolved in the map scope
                        // use the caller's store.
                        declare(
                            currentViewModelStore,
                            secondaryTypes = listOf(ViewModelStoreOwner::class),
                            allowOverride = true
                        )
                        // Definitions not declared here fall back to the enclosing scope.
                        linkTo(parentScope)
                    }
            }
        }

        // Keyed on the identifier and the scope: when either changes, the old observer is removed
        // and the old scope is deleted before the new one is set up.
        DisposableEffect(mapIdentifier, mapScope) {
            val orchestrator = mapScope.get<Orchestrator>()
            parentLifecycleOwner.lifecycle.addObserver(orchestrator)
            onDispose {
                parentLifecycleOwner.lifecycle.removeObserver(orchestrator)
                // Deleting the scope here ties its lifetime to this composable, not to the page.
                parentScope.getKoin().deleteScope(scopeName)
            }
        }

        // Children reading scopeLocal get the map scope instead of the parent.
        CompositionLocalProvider(scopeLocal provides mapScope) {
            MapComposeView(
                modifier = modifier,
                orchestrator = mapScope.get<MapView>(),
                viewData = mapScope.get<MapContract.MapState>(),
                mapState = mapState,
                mapUiSettings = mapUiSettings,
                mapProperties = mapProperties,
                onMapPropertiesChanged = onMapStateChanged,
                onMapClick = onMapEvent,
                onPinClick = onKeyedMapEvent
            )
        }
    }
}
