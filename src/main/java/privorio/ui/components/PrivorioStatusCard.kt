/*
 * Draws a card with an image on its side, a title, a status line and a fixed wall-charger icon as
 * its heading. A private container fills the image slot and swaps in a placeholder drawable when
 * no resource id is given. The content slot builds its text from the status and subtitle. Every
 * parameter except the title has a default, so a card can be built from a title alone.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import se.evtanor.vcc.R
import com.galrebex.torravan.theme.VolvoTheme

import app.icons.WallCharger24
import iconset.IconSet
import labels.getStatusLabel

import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import com.galrebex.torravan.utils.IconData
import com.galrebex.privorio.ui.components.PrivorioUiStatus

/**
 * A null id falls back to the placeholder drawable, so the image slot is never empty.
 */
@Composable
private fun ImageContainer(@DrawableRes drawableRes: Int?) {
    Box(
        modifier = Modifier.padding(all = VolvoTheme.spacing.medium),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(drawableRes ?: R.drawable.privorio_placeholder),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * `subtitle` reaches the screen only through getStatusLabel. When `status` is null, the indicator
 * gets empty text and a null status, and the subtitle is not shown. The default `onClick` does
 * nothing.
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
    // The heading icon is always the wall charger, whatever the status or drawable.
    VolvoImageCard(
        modifier = modifier,
        imageCardType = VolvoImageCardType.Side,
        image = {
            ImageContainer(
                drawableRes,
            )
        },
        title = titleText,
        content = {
            VolvoStatusIndicatorText(
                modifier = Modifier.fillMaxSize().align(Alignment.TopStart),
                text = status?.let { getStatusLabel(it, subtitle) } ?: "",
                status = status,
            )
        },
        onClick = onClick,
        heading =
            CardLeadingContent.IconLeading(
                IconData(painter = rememberVectorPainter(IconSet.WallCharger24)),
            ),
    )
}
