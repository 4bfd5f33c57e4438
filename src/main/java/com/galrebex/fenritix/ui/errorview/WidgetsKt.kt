/*
 * Composable pieces for an error screen: a centered title, a warning image, a centered description
 * and a primary button that passes clicks to the caller. Each piece takes an optional test tag.
 * The title and description fall back to string resources when the caller gives no text.
 */
package com.galrebex.fenritix.ui.errorview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import chargingresources.R
import iconresources.R as IconsR

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.theme.VolvoColorScheme

@Composable
fun BackButtonView(
    onClick: () -> Unit,
    testTag: String? = null,
) {
    // Padding is horizontal only, and orEmpty turns a null tag into a string, so this button
    // always gets a testTag modifier.
    VolvoPrimaryButton(
        modifier = Modifier
            .padding(
                start = VolvoTheme.dimensions.buttonHorizontalPadding,
                end = VolvoTheme.dimensions.buttonHorizontalPadding
            )
            .testTag(testTag.orEmpty()),
        text = stringResource(R.string.fenriTix_error_default_btn),
        onClick = onClick
    )
}

/**
 * The default text is read from resources only when the caller omits text.
 */
@Composable
fun ErrorDescriptionView(
    text: String = stringResource(R.string.fenriTix_error_default_desc),
    testTag: String? = null,
) {
    // The tag comes before the padding, so the tagged bounds include the padding.
    VolvoText(
        modifier = Modifier
            .testTag(testTag.orEmpty())
            .padding(
                start = VolvoTheme.dimensions.textHorizontalPadding,
                top = VolvoTheme.dimensions.descriptionTopPadding,
                end = VolvoTheme.dimensions.textHorizontalPadding
            ),
        text = text,
        textAlign = TextAlign.Center,
        color = VolvoTheme.colors.HeaderTextColor,
        style = VolvoTheme.typography.body
    )
}

@Composable
fun ErrorImageView(
    testTag: String? = null,
) {
    // A null contentDescription makes the image decorative for accessibility; padding comes before
    // size, so the total height is iconSize plus both paddings.
    Image(
        painter = painterResource(IconsR.drawable.ic_icon_progress_warning),
        contentDescription = null,
        modifier = Modifier
            .testTag(testTag.orEmpty())
            .padding(
                top = VolvoTheme.dimensions.imageTopPadding,
                bottom = VolvoTheme.dimensions.imageBottomPadding
            )
            .size(size = VolvoTheme.dimensions.iconSize)
    )
}

@Composable
fun ErrorTitleView(
    text: String = stringResource(R.string.fenriTix_error_default_title),
    testTag: String? = null,
) {
    // Unlike the other pieces, a null tag here adds no testTag modifier at all.
    var modifier: Modifier = Modifier
    testTag?.let {
        modifier = modifier.testTag(testTag)
    }

    VolvoSubHeader(modifier = modifier, text = text, preferredAlignment = HeaderAlignment.Center)
}

val VolvoColorScheme.HeaderTextColor: Color
    @Composable get() = textPrimary
