/*
 * Holds map properties, a content lambda and two drawing scopes; composing reports the properties
 * to the callback, then runs the content on a scope that forwards to both.
 */
package se.galrebex.googlemap

import Gl.AppointmentAnalytics
import Gl.AppointmentInformationTextHelper
import Gl.SetSelectedEnvironmentUseCase
import com.google.maps.android.compose.MapProperties
import androidx.compose.runtime.Composable

internal class MapContent(
    private val onMapPropertiesChanged: (MapProperties) -> Unit,
    private val properties: MapProperties,
    private val content: @Composable AppointmentAnalytics.() -> Unit,
    private val markerScope: SetSelectedEnvironmentUseCase,
    private val polylineScope: AppointmentInformationTextHelper,
) {
    @Composable
    fun composeContent() {
        // Runs on every recomposition, before the content.
        onMapPropertiesChanged(properties)
        // Each call builds a new MapScopeImpl around the same two implementations.
        content(MapScopeImpl(markerScope, polylineScope))
    }
}
