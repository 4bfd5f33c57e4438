/*
 * Supplies a composable that draws a map marker's label. It shows the marker's title, centred, on
 * a partly transparent primary background with small padding, using the theme's colors and
 * spacing.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.google.android.gms.maps.model.Marker as MapMarker

val markerLabelContent: @Composable (MapMarker) -> Unit = { marker ->
    val title = marker.title ?: ""
    val labelTextColor = VolvoTheme.colors.text.primary

    Column(
        modifier = Modifier
            .background(VolvoTheme.colors.background.primary.copy(alpha = 0.7f))
            .padding(VolvoTheme.spacing.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VolvoText(text = title, color = labelTextColor, textAlign = TextAlign.Center)
    }
}
