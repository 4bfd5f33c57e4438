/*
 * Slot lambda, callable as a (Composer, Int) function, that renders an image container from a
 * local drawable painter with a square aspect ratio.
 */
package com.galrebex.remotesetup.ui.digitalservices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainer
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import drawables.Res
import resources.painterResource

/**
 * Slot content which shows the digital services setup image in a square container.
 */
class DigitalServicesImageContent : Function2<Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // painterResource is resolved during composition, and the Square ratio type sets the
        // container's shape regardless of the drawable's own proportions.
        ImageContainer(
            source = ImageSource.Local(painterResource(Res.drawable.digital_services_setup)),
            ratioType = ImageContainerRatioType.Square,
        )
    }
}
