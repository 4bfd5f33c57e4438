package com.galrebex.car.charge.fenritix.ui.unregisteruserbanner

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import graphics.painterResource
import res.Drawables

/**
 * Shows the setup image at full-screen ratio. It can only be used where an BoxScope receiver is in
 * scope.
 */
internal val setupFenriTixImage: @Composable BoxScope.() -> Unit = {
    VolvoImageContainer(
        image = ImageSource.Local(painterResource(Drawables.setup_public_charging)),
        imageRatioType = ImageContainerRatioType.FullScreen,
    )
}
