/*
 * Draws a row with a tinted icon on the left and a title and subtitle stacked to its right. The
 * row can be made clickable. RowWithIconTitleDescription builds the row from the three smaller
 * composables below and gives each one a test tag built from a single testTag prefix. The text
 * colors it passes on fall back to the theme's primary text color when null.
 */
package com.galrebex.service.booking.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources.Dimens
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun RowWithIconTitleDescription(
    @DrawableRes iconId: Int,
    title: String,
    titleTextColor: Color? = null,
    subTitle: String,
    descriptionTextColor: Color? = null,
    modifier: Modifier,
    testTag: String? = null,
    enabled: Boolean = false,
    onClick: () -> Unit = { },
) {
    // The click handler sits after the caller's modifier. Because enabled defaults to false,
    // onClick is ignored unless the caller turns it on.
    val boxModifier: Modifier =
        modifier.clickable(
            enabled = enabled,
            onClick = onClick,
        )

    // Centering vertically lines the icon up with the middle of the two-line text block.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = boxModifier,
    ) {
        // With a null testTag the template yields tags such as "null_icon".
        LeftIcon(
            modifier = Modifier
                .size(VolvoTheme.dimens.iconSize)
                .withTestTagAsResourceId("${testTag}_icon"),
            iconId = iconId,
        )
        // Horizontal padding keeps the text away from the icon and the row's trailing edge.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .padding(
                    horizontal = VolvoTheme.dimens.horizontalPadding,
                ),
        ) {
            UpperText(
                text = title,
                color = titleTextColor,
                modifier = Modifier
                    .withTestTagAsResourceId("${testTag}_upperText"),
            )
            LowerText(
                text = subTitle,
                color = descriptionTextColor,
                modifier = Modifier
                    .padding(
                        top = VolvoTheme.dimens.smallSpacing,
                    )
                    .withTestTagAsResourceId("${testTag}_lowerText"),
            )
        }
    }
}

@Composable
fun LeftIcon(
    modifier: Modifier,
    @DrawableRes iconId: Int,
) {
    // The caller's size modifier comes first, so its constraint wins over the width and height set
    // from the dimension resource. The tint repaints the drawable in the theme's secondary text
    // color.
    Image(
        painter = painterResource(iconId),
        contentDescription = "row_icon",
        modifier = modifier
            .width(dimensionResource(Dimens.service_booking_action_icon_size))
            .height(dimensionResource(Dimens.service_booking_action_icon_size)),
        colorFilter = ColorFilter.tint(VolvoTheme.colors.text.secondary),
    )
}

@Composable
fun UpperText(
    modifier: Modifier,
    text: String,
    color: Color?,
) {
    // Without a textStyle argument, the text composable's default style applies.
    volvoText(
        text = text,
        modifier = modifier,
        textColor = color ?: VolvoTheme.colors.text.primary,
    )
}

@Composable
fun LowerText(
    modifier: Modifier,
    text: String,
    color: Color?,
) {
    // The style differs from UpperText only in using body typography.
    volvoText(
        text = text,
        modifier = modifier,
        textColor = color ?: VolvoTheme.colors.text.primary,
        textStyle = VolvoTheme.typography.body,
    )
}
