package privorio.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.vector.rememberVectorPainter

import resources.painterResource
import icons.getWallCharger24
import iconset.IconSet
import labels.getStatusLabel
import theme.AppTheme

import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerView
import com.galrebex.torravan.utils.IconData
import com.galrebex.privorio.ui.components.PrivorioUiStatus

import drawables.DrawableResourceIds

@Composable
private fun ImageContainer(@DrawableRes drawableRes: Int?) {
    Box(
        modifier = Modifier.padding(all = AppTheme.tokens.imagePadding),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null drawableRes falls back to the placeholder, so the card always has an image.
        val image = painterResource(drawableRes ?: DrawableResourceIds.privorio_placeholder)
        val imageSource = ImageSource.Local(image)
        ImageContainerView(
            image = imageSource,
            aspectRatioType = ImageContainerRatioType.FullScreen,
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Only titleText is required. Without status or a drawable, the card shows the placeholder image
 * and an empty status line.
 */
@Composable
fun PrivorioStatusCard(
    modifier: Modifier = Modifier,
    titleText: String,
    status: PrivorioUiStatus? = null,
    @DrawableRes drawableRes: Int? = null,
    subtitle: String = "",
    onClick: () -> Unit = {},
) {
    VolvoImageCard(
        modifier = modifier,
        imagePosition = VolvoImageCardType.Side,
        image = {
            ImageContainer(
                drawableRes,
            )
        },
        title = titleText,
        subtitle = {
            StatusIndicatorText(
                modifier = Modifier.fillMaxSize().align(Alignment.TopStart),
                displayedText = status?.let { getStatusLabel(it, subtitle) } ?: "",
                status = status,
                color = AppTheme.tokens.statusTextColor,
            )
        },
        onClick = onClick,
        leadingContent =
            CardLeadingContent.IconLeading(
                IconData(painter = rememberVectorPainter(getWallCharger24(IconSet))),
            ),
    )
}
