package com.galrebex.torravan.datadisplay.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import com.galrebex.torravan.inputs.buttons.ButtonType
import torravan.buttons.VolvoButton
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.theme.DlsTheme
import app.ui.text2.VolvoText as volvoText

/**
 *
 *  A card component for highlighting information.
 *
 *  ```
 *  VolvoInformationCard(
 *    imageRes = R.drawable.plus_star_circle,
 *    title = "Upgrade packages",
 *    description = "Your car has a potential improvement",
 *    actionLabel = "See available options",
 *    )
 *  ```
 *  @param modifier The modifier for the card.
 *  @param imageRes The drawable resource to be used in the image container.
 *  @param title The title of the card.
 *  @param description The description or body of the card.
 *  @param actionLabel The action label to be displayed for the card.
 *  @param onClick The action to be performed when the button is clicked.
 */
@Deprecated("VolvoInformationCard has been deprecated in favor of VolvoImageTextActionCard")
@Composable
public fun VolvoInformationCard(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    title: String,
    description: String,
    actionLabel: String,
    onClick: () -> Unit = {}
) {
    // Flat card: zero elevation and 6dp corners, so only the primary background colour sets it
    // apart from its surroundings.
    Card(
        shape = RoundedCornerShape(6.dp),
        backgroundColor = DlsTheme.colors.background.primary,
        elevation = 0.dp,
        modifier = modifier
    ) {
        // Children stack top to bottom in this order: image, title, description, button, all
        // aligned to the start edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The same constant is used for the modifier tag and the testTag parameter, so both
            // ids stay identical.
            VolvoImageContainer(
                modifier = Modifier.withTestTagAsResourceId(compliantImageTestId),
                source = ImageSource.Local(painterResource(imageRes)),
                imageContainerRatioType = ImageContainerRatioType.Short,
                testTag = compliantImageTestId
            )
            // The title has a bottom padding of zero, so the gap to the description comes only
            // from the description's small top padding.
            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = DlsTheme.spacing.medium,
                        end = DlsTheme.spacing.medium,
                        top = DlsTheme.spacing.medium,
                        bottom = 0.dp
                    ),
                text = title,
                color = DlsTheme.colors.foreground.primary,
                style = DlsTheme.typography.title,
                textAlign = TextAlign.Start
            )

            // No colour or style is passed here, so the description uses volvoText's defaults,
            // unlike the title.
            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = DlsTheme.spacing.medium,
                        end = DlsTheme.spacing.medium,
                        top = DlsTheme.spacing.small,
                        bottom = 0.dp
                    ),
                text = description,
                textAlign = TextAlign.Start
            )

            // Large padding on every side insets the button more than the medium inset of the
            // texts.
            VolvoButton(
                type = ButtonType.Secondary,
                text = actionLabel,
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = DlsTheme.spacing.large,
                        vertical = DlsTheme.spacing.large
                    )
            )
        }
    }
}

/**
 * Changing this value changes the test id and resource id that UI tests look up.
 */
private const val compliantImageTestId = "header_image"
