/*
 * Renders a flat, bordered card whose whole inner row is tappable, with text on the left and a
 * square image on the right. The public composable takes the caller's modifier, colours and click
 * handler for the card and row. It passes title, subtitle and status to TextContainer, and the
 * optional drawable id to ImageContainer. Neither private helper holds state; each one only lays
 * out what it is given.
 */
package privorio.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.style.adjustedTextStyle
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import com.galrebex.privorio.R
import com.galrebex.privorio.ui.components.PrivorioUiStatus

/**
 * The caller's modifier gets the border and goes on the Card, while onClick goes on the inner Row.
 * With the default empty lambda the row is still clickable; a tap just does nothing.
 */
@Composable
fun VolvoActivationCard(
    modifier: Modifier = Modifier,
    titleText: String,
    subTitleText: String,
    status: PrivorioUiStatus? = null,
    placeholderRes: Int? = null,
    backgroundColor: Color = VolvoTheme.colors.background.secondary,
    onClick: () -> Unit = { },
) {
    Card(
        modifier = modifier.border(
            width = 1.dp,
            color = VolvoTheme.colors.border.subtle,
            shape = RoundedCornerShape(VolvoTheme.spacing.small),
        ),
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    ) {
        // Because clickable comes before padding, the horizontal padding band is part of the tap
        // target. SpaceBetween pushes the image to the far end however short the text is.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick.invoke() }
                .padding(horizontal = VolvoTheme.spacing.large),
        ) {
            // The end padding keeps a large-spacing gap between the text column and the image.
            TextContainer(
                Modifier.padding(end = VolvoTheme.spacing.large),
                titleText,
                subTitleText,
                status,
            )
            // Both paddings come after size, so they shrink the image inside the fixed 100dp box:
            // it is 100dp minus the medium spacing wide and 100dp minus twice the extra-small
            // spacing tall.
            ImageContainer(
                Modifier
                    .size(100.dp, 100.dp)
                    .padding(end = VolvoTheme.spacing.medium)
                    .padding(vertical = VolvoTheme.spacing.extraSmall),
                placeholderRes,
            )
        }
    }
}

@Composable
private fun ImageContainer(
    modifier: Modifier,
    placeholderRes: Int?,
) {
    Row(
        modifier = modifier,
    ) {
        // A null placeholderRes falls back to the privorio placeholder drawable, so an image is
        // always shown.
        VolvoImageContainer(
            image = ImageSource.Local(
                painter = painterResource(placeholderRes ?: R.drawable.privorio_placeholder),
            ),
            ratioType = ImageContainerRatioType.FullScreen,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun TextContainer(
    modifier: Modifier,
    title: String,
    subtitle: String,
    status: PrivorioUiStatus?,
) {
    Column(
        modifier = modifier,
    ) {
        // The title is capped at two lines.
        volvoText(
            text = title,
            color = VolvoTheme.colors.text.primary,
            style = adjustedTextStyle(VolvoTheme.typography.title),
            maxLines = 2,
        )
        // The status is passed on unchanged, null included.
        StatusIndicatorText(
            modifier = Modifier.padding(top = VolvoTheme.spacing.small),
            text = subtitle,
            status = status,
        )
    }
}
