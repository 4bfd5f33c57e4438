/*
 * Holds a reusable column-scoped slot that shows the home charger logo from local resources in a
 * narrow image container, scaled with ContentScale.Fit so the whole logo stays visible.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import se.evtanor.vcc.R

object PairingCardComposables {
    /**
     * Kept as a lambda value so callers can pass it straight as content; nothing renders until it
     * is invoked inside a composition.
     */
    val imageComposable: @Composable ColumnScope.() -> Unit = {
        VolvoImageContainer(
            source = ImageSource.Local(painterResource(id = R.drawable.logo_homecharger)),
            imageContainerRatioType = ImageContainerRatioType.Narrow,
            contentScale = ContentScale.Fit,
        )
    }
}
