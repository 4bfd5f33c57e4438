/*
 * Draws a full-width divider in the theme's divider colour, optionally at half opacity.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
fun SecondaryDivider(
    modifier: Modifier = Modifier,
    alphaEffect: Boolean = false
) {
    val modifier = modifier
        .fillMaxWidth()
    var color = VolvoTheme.colors.dividers.divider
    // With alphaEffect, the theme colour keeps its hue, and its alpha becomes 0.5 whatever it was
    // before.
    if (alphaEffect) {
        color = color.copy(alpha = 0.5f)
    }
    Divider(
        modifier = modifier,
        color = color
    )
}
