/*
 * Draws a 2 dp tall indeterminate linear progress bar in the theme's tertiary border color over a
 * transparent track; the caller's modifier sets its width and placement.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
fun HorizontalProgressBar(
    modifier: Modifier = Modifier
) {
    LinearProgressIndicator(
        modifier = modifier.height(2.dp),
        color = VolvoTheme.colors.border.tertiary,
        backgroundColor = Color.Transparent
    )
}
