/*
 * Holds three composable lambdas, each drawing a local guide drawable in a tall image container,
 * for use as wizard step backgrounds. Because they are vals of an object, each lambda is built
 * once, and every step call passes the same lambda instance.
 */
package lantetra.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import lantetra.pages.GuideDrawables

internal object ComposableSingletons {
    /**
     * Used by followProfileSetup. Its body matches connectAppImageLambda2, which goToCar uses
     * instead.
     */
    val connectAppImageLambda1: @Composable () -> Unit = {
        VolvoImageContainer(
            source =
                ImageSource.Local(
                    painter = painterResource(GuideDrawables.guide_connect_app),
                ),
            imageContainerRatioType = ImageContainerRatioType.Tall,
        )
    }

    val connectAppImageLambda2: @Composable () -> Unit = {
        VolvoImageContainer(
            source =
                ImageSource.Local(
                    painter = painterResource(GuideDrawables.guide_connect_app),
                ),
            imageContainerRatioType = ImageContainerRatioType.Tall,
        )
    }

    /**
     * Used by scanInCarCodeStep as its background image.
     */
    val scanQrCodeImageLambda: @Composable () -> Unit = {
        VolvoImageContainer(
            source =
                ImageSource.Local(
                    painter = painterResource(GuideDrawables.guide_scan_qr_code),
                ),
            imageContainerRatioType = ImageContainerRatioType.Tall,
        )
    }
}
