package com.galrebex.volvoappui.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import torravan.buttons.VolvoButton
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.torravan.datadisplay.tag.VolvoTag
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import app.theme.TextStyles

/**
 * A [CardWithImageBannerView] is a banner card with an optional header image, a header, an optional tag,
 * a description shown when it is not blank, and an action button.
 * @param modifier             Modifier to be applied to the composable
 * @param headerImageRes       Image to be displayed within the banner
 * @param header               Header to be displayed in the banner
 * @param headerStyle          Style for header
 * @param description          Description to be displayed in the banner
 * @param descriptionStyle     Style for description
 * @param actionButtonText     Text for the button to be displayed in the banner
 * @param onActionButtonClicked     Click event of the button to be displayed in the banner
 * @param tag                  Text to be displayed as the tag
 */
@Composable
public fun CardWithImageBannerView(
    modifier: Modifier,
    headerImageRes: Int? = null,
    header: String,
    headerStyle: TextStyle = TextStyles.emphasized(VolvoTheme.typePalette.title()),
    description: String,
    descriptionStyle: TextStyle = VolvoTheme.typePalette.body(),
    actionButtonText: String,
    onActionButtonClicked: () -> Unit,
    tag: String? = null,
) {
    // An empty or whitespace-only description hides the description text entirely. The check is
    // recomputed only when the description changes.
    val isDescriptionVisible = remember(description) {
        description.isNotBlank()
    }

    // Padding comes before the border, so the border is drawn inside the horizontal margin rather
    // than at the outer edge. Zero elevation leaves the border as the only outline of the card.
    Surface(
        modifier = modifier
            .padding(horizontal = VolvoTheme.spacingPalette.horizontalMargin())
            .border(
                width = 1.dp,
                color = VolvoTheme.colorPalette.border.primary,
                shape = RoundedCornerShape(VolvoTheme.spacingPalette.cornerRadius())
            ),
        color = VolvoTheme.colorPalette.surface.primary,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .padding(all = VolvoTheme.spacingPalette.contentPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Without an image resource the card starts directly with the header row.
            headerImageRes?.let {
                HeaderImageView(headerImageRes)
            }

            Row(
                modifier = Modifier.padding(bottom = VolvoTheme.spacingPalette.itemSpacing(), top = VolvoTheme.spacingPalette.contentPadding()),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives the header all width not used by the tag, so a long header wraps
                // instead of pushing the tag out of the row.
                VolvoText(
                    text = header,
                    style = headerStyle,
                    color = VolvoTheme.colorPalette.content.secondary,
                    modifier = Modifier.withTestTagAsResourceId("header_title_view").weight(1f),
                )
                // A null tag shows nothing, while an empty string still shows a Tag.
                tag?.let {
                    VolvoTag(label = tag)
                }
            }

            if (isDescriptionVisible) {
                VolvoText(
                    text = description,
                    style = descriptionStyle,
                    color = VolvoTheme.colorPalette.content.secondary,
                    modifier = Modifier.padding(top = VolvoTheme.spacingPalette.itemSpacing())
                        .withTestTagAsResourceId("description_view")
                )
            }

            // These test tags are fixed strings, so tests find the views the same way whatever
            // header, description or button text is passed in.
            VolvoButton(
                text = actionButtonText,
                size = ButtonSize.Small,
                onClick = onActionButtonClicked,
                modifier = Modifier.padding(top = VolvoTheme.spacingPalette.contentPadding())
                    .withTestTagAsResourceId("get_started_btn")
            )
        }
    }
}

/**
 * The image fills the card width and takes its height from the content. A null content description
 * marks it as decorative for accessibility services.
 */
@Composable
private fun HeaderImageView(imageRes: Int) {
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .withTestTagAsResourceId("header_view"),
        contentScale = ContentScale.Crop,
    )
}
