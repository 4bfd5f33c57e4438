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
import images.R as ImageR
import strings.R
import app.ui.theme.VolvoTheme

/**
 * Smart charging entry card. isTop alone picks the card type, leading label, image ratio and
 * whether the state description is shown.
 */
@Composable
fun TormeVikEntryCardEsl(
    modifier: Modifier = Modifier,
    onCardClicked: () -> Unit,
    onDismissClicked: () -> Unit,
    isTop: Boolean,
) {
    val theme = VolvoTheme
    // Theme spacing is added on top of the caller's modifier, so callers passing their own padding
    // get both.
    VolvoImageCard(
        modifier = modifier.padding(theme.spacing.horizontal, theme.spacing.vertical),
        cardType = if (isTop) { VolvoImageCardType.Top } else { VolvoImageCardType.Side },
        leadingContent = if (isTop) {
            // The top variant has no leading label. Only the side variant shows the tutorial type
            // text.
            CardLeadingContent.NoneLeading
        } else {
            CardLeadingContent.TextLeading(
                stringResource(R.string.charge_lifestyle_tutorial_type),
            )
        },
        supportingText = stringResource(R.string.charge_SC_entry_spot_header),
        bodyText = stringResource(R.string.charge_SC_entry_desc),
        imageContent = {
            if (isTop) {
                // Both branches load the same drawable. Only the ratio differs: Narrow for top,
                // FullScreen for side.
                VolvoImageContainer(
                    imageSource = ImageSource.Local(
                        painterResource(ImageR.drawable.esl),
                    ),
                    ratio = ImageContainerRatioType.Narrow,
                    scale = ContentScale.a(),
                )
            } else {
                VolvoImageContainer(
                    imageSource = ImageSource.Local(
                        painterResource(ImageR.drawable.esl),
                    ),
                    ratio = ImageContainerRatioType.FullScreen,
                    scale = ContentScale.a(),
                )
            }
        },
        showStateDescription = isTop,
        onClick = onCardClicked,
        onDismissClick = onDismissClicked,
    )
}
