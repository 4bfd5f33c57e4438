/*
 * Draws a small close icon that calls the given callback when tapped, tagged "close_button" for UI
 * tests.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.resources.DrawableResources as VoctthemeResources

/**
 * The modifier has no default; tag, padding, size and click handling are appended after it.
 */
@Composable
fun CloseButton(modifier: Modifier, onClick: () -> Unit) {
    // Padding comes before size and clickable, so only the 18dp icon responds to taps, not its top
    // and end padding.
    VolvoImage(
        source = Source.PainterSource(painterResource(VoctthemeResources.ic_close_dls)),
        contentDescription = "close_button",
        modifier = modifier
            .testTag("close_button")
            .padding(top = VolvoTheme.spacing.w(), end = VolvoTheme.spacing.w())
            .size(18.dp)
            .clickable { onClick() }
    )
}
