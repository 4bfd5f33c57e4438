/*
 * Renders a dismissible image card whose click and dismiss go straight to the caller's callbacks,
 * with the same title and message strings in both layouts. The caller's modifier gets page-margin
 * horizontal padding and medium vertical padding added, so callers should not add that spacing
 * themselves.
 */
package app.entrycard.esl

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import se.evtanor.vcc.R
import app.ui.theme.VolvoTheme

/**
 * Smart charging entry card. isTop alone picks the card type, leading label and image ratio.
 */
@Composable
fun TormeVikEntryCardEsl(
    modifier: Modifier = Modifier,
    onCardClicked: () -> Unit,
    onDismissClicked: () -> Unit,
    isTop: Boolean,
) {
    // The card has no remembered state of its own, so a recomposition with a different isTop
    // switches the whole layout at once.
    VolvoImageCard(
        modifier = modifier.padding(VolvoTheme.spacing.pageMargin, VolvoTheme.spacing.m),
        imageCardType = if (isTop) { VolvoImageCardType.Top } else { VolvoImageCardType.Side },
        heading = if (isTop) {
            // The top layout has no leading heading, and only the side layout shows the
            // tutorial-type label.
            CardLeadingContent.NoneLeading
        } else {
            CardLeadingContent.TextLeading(
                stringResource(R.string.charge_lifestyle_tutorial_type),
            )
        },
        title = stringResource(R.string.charge_SC_entry_spot_header),
        message = stringResource(R.string.charge_SC_entry_desc),
        image = {
            if (isTop) {
                // Both branches load the same drawable and crop it, and only the ratio differs,
                // Narrow for the top layout.
                VolvoImageContainer(
                    source = ImageSource.Local(
                        painterResource(R.drawable.esl),
                    ),
                    imageContainerRatioType = ImageContainerRatioType.Narrow,
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Side layout uses the FullScreen ratio, and Crop fills the container, trimming
                // the overflow instead of leaving empty bands.
                VolvoImageContainer(
                    source = ImageSource.Local(
                        painterResource(R.drawable.esl),
                    ),
                    imageContainerRatioType = ImageContainerRatioType.FullScreen,
                    contentScale = ContentScale.Crop,
                )
            }
        },
        dismissible = true,
        onClick = onCardClicked,
        onDismiss = onDismissClicked,
    )
}
