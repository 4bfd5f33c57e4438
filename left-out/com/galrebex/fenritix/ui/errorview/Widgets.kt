/*
 * Four composable pieces for an error screen, laid out by the caller: a centered title, a warning
 * image, a centered description and a primary button. Each one takes its spacing and sizes from
 * the theme dimensions. Title and description fall back to default string resources when no text
 * is passed, and the button always shows the default button string. Each piece takes an optional
 * test tag and applies it as a resource id.
 */
package com.galrebex.fenritix.ui.errorview

import app.resources2.StringResourceIds
import app.theme.DlsColors
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import fenritix.AppDrawables
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

/**
 * Only the click handler is configurable. The label is resolved from a string resource on each
 * composition, and the button gets equal start and end padding from the theme.
 */
@Composable
internal fun BackButtonView(
    onClick: () -> Unit,
    testTag: String? = null,
) {
    val buttonTitle = stringResource(id = StringResourceIds.fenriTix_error_default_btn)
    val horizontalPadding = VolvoTheme.dimensions.horizontalPadding
    volvoPrimaryButton(
        modifier = Modifier
            .padding(start = horizontalPadding, end = horizontalPadding)
            .withTestTagAsResourceId(testTag ?: ""),
        title = buttonTitle,
        onClick = onClick,
    )
}

/**
 * The default description is resolved inside the composable default argument, so callers may omit
 * it. Theme body typography and the header text color are applied with centered alignment.
 */
@Composable
internal fun ErrorDescriptionView(
    description: String = stringResource(id = StringResourceIds.fenriTix_error_default_desc),
    testTag: String? = null,
) {
    val textAlign = TextAlign.Center
    val typography = VolvoTheme.typography.body
    val headerTextColor = VolvoTheme.colors.getHeaderTextColor()
    val horizontalPadding = VolvoTheme.dimensions.textHorizontalPadding
    volvoText(
        modifier = Modifier
            .withTestTagAsResourceId(testTag ?: "")
            .padding(start = horizontalPadding, end = horizontalPadding, top = VolvoTheme.dimensions.verticalPadding),
        text = description,
        color = headerTextColor,
        style = typography,
        textAlign = textAlign,
    )
}

@Composable
internal fun ErrorImageView(testTag: String? = null) {
    // Passing a null contentDescription marks the image as decorative, so accessibility services
    // skip it.
    Image(
        modifier = Modifier
            .withTestTagAsResourceId(testTag ?: "")
            .padding(top = VolvoTheme.dimensions.topPadding, bottom = VolvoTheme.dimensions.bottomPadding)
            .size(VolvoTheme.dimensions.imageSize),
        painter = painterResource(AppDrawables.ic_icon_progress_warning),
        contentDescription = null,
    )
}

@Composable
internal fun ErrorTitleView(title: String = stringResource(id = StringResourceIds.fenriTix_error_default_title), testTag: String? = null) {
    // Unlike the other widgets, this one adds the tag modifier only when a tag is given, instead
    // of substituting an empty string.
    val modifier = if (testTag != null) {
        Modifier
            .withTestTagAsResourceId(testTag)
    } else {
        Modifier
    }
    TitleText(
        modifier = modifier,
        text = title,
        headerAlignment = HeaderAlignment.Center,
    )
}

@Composable
private fun DlsColors.getHeaderTextColor(): Color = foreground.headerText
