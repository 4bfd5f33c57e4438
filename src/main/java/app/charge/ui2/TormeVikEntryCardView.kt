/*
 * Renders a dismissible image card that switches between an entry and a pairing variant and
 * between a top and a side layout. isTopCard picks the card type, the heading, the drawable and
 * the image ratio, while isEntry picks the title and the message. The click handler passes isEntry
 * back to the caller, and dismiss goes straight to onDismissClicked.
 */
package app.charge.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import se.evtanor.vcc.R

/**
 * isEntry defaults to false, so a caller that omits it gets the pairing variant with its
 * description text.
 */
@Composable
fun TormeVikEntryCardValreDorComposeView(
    modifier: Modifier = Modifier,
    isEntry: Boolean = false,
    onCardClicked: (Boolean) -> Unit,
    onDismissClicked: () -> Unit,
    isTopCard: Boolean,
) {
    // The click callback receives isEntry, so one handler can tell which variant was tapped.
    VolvoImageCard(
        modifier = modifier.padding(
            horizontal = VolvoTheme.spacing.pageMargin,
            vertical = VolvoTheme.spacing.m,
        ),
        imageCardType = if (isTopCard) {
            // The top layout pairs with NoneLeading and the narrow cropped drawable further down.
            VolvoImageCardType.Top
        } else {
            // The side layout gets the tutorial-type text heading and the tall FullScreen
            // drawable.
            VolvoImageCardType.Side
        },
        heading = if (isTopCard) {
            CardLeadingContent.NoneLeading
        } else CardLeadingContent.TextLeading(
            stringResource(R.string.charge_lifestyle_tutorial_type),
        ),
        title = stringResource(
            if (isEntry) {
                // The entry variant shows only this header, because its message is an empty
                // string.
                R.string.charge_UK_SC_entry_header
            } else {
                // The pairing variant's header is shown together with the pairing description
                // below.
                R.string.charge_UK_SC_pairing_entry_header
            },
        ),
        message = if (isEntry) {
            ""
        } else {
            stringResource(R.string.charge_UK_SC_pairing_entry_desc)
        },
        image = {
            if (isTopCard) {
                // Crop fills the Narrow container and trims any part of the drawable that does not
                // fit its ratio.
                VolvoImageContainer(
                    source = ImageSource.Local(
                        painter = painterResource(id = R.drawable.ovo),
                    ),
                    imageContainerRatioType = ImageContainerRatioType.Narrow,
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                )
            } else {
                // This uses a separate tall drawable so the FullScreen ratio of the side card
                // crops less of the image.
                VolvoImageContainer(
                    source = ImageSource.Local(
                        painter = painterResource(id = R.drawable.ovo_tall),
                    ),
                    imageContainerRatioType = ImageContainerRatioType.FullScreen,
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                )
            }
        },
        dismissible = true,
        onClick = {
            onCardClicked(isEntry)
        },
        onDismiss = onDismissClicked,
    )
}
