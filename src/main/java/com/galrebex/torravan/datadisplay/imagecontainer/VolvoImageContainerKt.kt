/*
 * Displays an image that fills the available width. Its height comes from a fixed aspect ratio
 * picked by ImageContainerRatioType or, for FullScreen, from filling the available height.
 * getPainter supplies the painter. For a local source it returns the painter directly. For a
 * remote source it remembers an async painter and calls the source's callback that matches the
 * painter's current state.
 */
package com.galrebex.torravan.datadisplay.imagecontainer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.testTagAsResourceIfNotNull

/**
 * Image component for displaying an image.
 * @param modifier Optional [Modifier] for this component.
 * @param source Local or remote image resource.
 * @param imageContainerRatioType Image type which decides its container ratio.
 * @param contentDescription Optional content description.
 * @param testTag Optional test tag for testing.
 * @param contentScale Optional [ContentScale] of the image.
 */
@Composable
fun VolvoImageContainer(
    modifier: Modifier = Modifier,
    source: ImageSource,
    imageContainerRatioType: ImageContainerRatioType,
    contentScale: ContentScale = ContentScale.Crop,
    testTag: String? = null,
    contentDescription: String? = null
) {
    // The ratio is width divided by height, as aspectRatio expects. For example, Narrow gives 16/9
    // ≈ 1.78, so a 360 dp wide image is about 202 dp tall, and FullScreen has no ratio.
    val ratio = when (imageContainerRatioType) {
        ImageContainerRatioType.Short -> 4f / 3f
        ImageContainerRatioType.Narrow -> 16f / 9f
        ImageContainerRatioType.Square -> 1f / 1f
        ImageContainerRatioType.Tall -> 4f / 5f
        ImageContainerRatioType.FullScreen -> null
    }

    Image(
        modifier = modifier
            .testTagAsResourceIfNotNull(testTag)
            .fillMaxWidth()
            .conditional(imageContainerRatioType == ImageContainerRatioType.FullScreen) {
                fillMaxHeight()
            }
            .conditional(ratio != null) {
                aspectRatio(ratio!!)
            },
        painter = source.getPainter(),
        contentDescription = contentDescription,
        contentScale = contentScale
    )
}

@Composable
internal fun ImageSource.getPainter(): Painter {
    return when (this) {
        is ImageSource.Local -> painter
        is ImageSource.Remote -> {
            val painter = rememberPainter(this)
            // This check runs on every recomposition, so the loading and success callbacks may be
            // called more than once for the same load.
            when (painter.state) {
                is AsyncImagePainter.State.Error -> painter.showError(
                    source = this
                )

                is AsyncImagePainter.State.Loading -> showLoading(
                    source = this
                )

                is AsyncImagePainter.State.Success -> invokeOnSuccess(
                    source = this
                )

                else -> {}
            }
            // The painter is returned whatever its state, so Image also draws it while loading or
            // after an error.
            painter
        }
    }
}
