/*
 * Shows a driver's photo from a remote URL, cropped to fill a circle at the theme's 3x-large icon
 * size.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
fun ValetDriverPhoto(url: String) {
    // Clip follows size, so the circle is cut from the fixed square.
    val modifier = Modifier
        .size(VolvoTheme.dimensions.iconSize3xLarge)
        .clip(CircleShape)

    VolvoImage(
        source = Source.Remote(url),
        contentDescription = "Driver's image",
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}
