/*
 * Private building blocks for a header row: a caption-style upper text, a black body-style lower
 * text and a square icon image, all sized or spaced from theme dimensions. Each takes the caller's
 * modifier and appends its own sizing or padding to it.
 */
package com.galrebex.service.booking.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText as volvoText
import app.servicebooking2.StringIds
import app.ui.theme.VolvoTheme

/**
 * Padding is appended after the caller's modifier, so the start inset sits inside any size or
 * offset the caller sets.
 */
@Composable
private fun UpperText(
    modifier: Modifier,
    text: String,
) = volvoText(
    text = text,
    textStyle = VolvoTheme.typography.caption,
    modifier = modifier.padding(start = VolvoTheme.dimensions.horizontalPadding),
)

@Composable
private fun LowerText(
    modifier: Modifier,
    text: String,
) = volvoText(
    text = text,
    modifier = modifier.padding(start = VolvoTheme.dimensions.horizontalPadding),
    textStyle = VolvoTheme.typography.body,
    color = Color.Black,
)

/**
 * The content description is the same fixed string resource whatever iconRes is passed. Width and
 * height both use iconSize, so the image box is always square.
 */
@Composable
private fun LeftIcon(
    modifier: Modifier,
    iconRes: Int,
) = Image(
    painter = painterResource(iconRes),
    contentDescription = stringResource(StringIds.servicebooking_consent_logo_content_description),
    modifier = modifier
        .width(VolvoTheme.dimensions.iconSize)
        .height(VolvoTheme.dimensions.iconSize),
)
