/*
 * Compose building blocks for an error screen. ErrorViewBody stacks an image or icon, a title and
 * a centered description in a horizontally padded, center-aligned column, and picks the image
 * composable from the ErrorImage variant. The image, title and description each take their top
 * spacing from VolvoTheme. One optional top padding can override the image's default spacing.
 * Separate single-button and stacked-button composables supply the actions, and each button gets a
 * test tag.
 */
package auth.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.assets.ThemedAsset
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import image.AssetImage
import com.galrebex.torravan.volvoicon.VolvoIcon
import headers.TitleText

@Composable
fun ErrorImageAsset(
    asset: ThemedAsset,
    contentDescription: String,
    topPadding: Dp? = null,
) {
    // A null topPadding falls back to the theme's imageTop spacing, so callers pass it only to
    // override the default.
    AssetImage(
        modifier = Modifier
            .padding(
                top = topPadding ?: VolvoTheme.spacing.imageTop
            )
            .fillMaxWidth(),
        image = asset,
        contentDescription = contentDescription
    )
}

@Composable
fun ErrorImageIcon(
    imageVector: ImageVector,
    contentDescription: String,
    tint: Color = Color.Unspecified,
    topPadding: Dp? = null,
) {
    // Uses the same null fallback to imageTop as ErrorImageAsset, and passes the tint through
    // unchanged, with Color.Unspecified as the default.
    VolvoIcon(
        modifier = Modifier
            .padding(
                top = topPadding ?: VolvoTheme.spacing.imageTop
            )
            .fillMaxWidth()
            .size(80.dp),
        icon = imageVector,
        contentDescription = contentDescription,
        tint = tint
    )
}

@Composable
fun ErrorTitle(title: String) {
    TitleText(
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.titleTop),
        text = title
    )
}

@Composable
fun ErrorDescription(description: String) {
    volvoText(
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.descriptionTop),
        text = description,
        textAlign = TextAlign.Center
    )
}

/**
 * Column with an error image, title and description.
 */
@Composable
fun ErrorViewBody(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    image: ErrorImage,
    iconContentDescription: String,
    topPadding: Dp? = null,
) {
    // The theme's horizontal content padding is added after the caller's modifier, so it applies
    // on top of whatever the caller supplies.
    Column(
        modifier = modifier
            .padding(horizontal = VolvoTheme.spacing.contentHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // ErrorImage is sealed, so this when is exhaustive, and a new variant must add a branch
        // here or the code won't compile.
        when (image) {
            is ErrorImage.AssetVector -> {
                ErrorImageAsset(
                    asset = image.asset,
                    contentDescription = iconContentDescription,
                    topPadding = topPadding
                )
            }
            is ErrorImage.IconVector -> {
                ErrorImageIcon(
                    imageVector = image.imageVector,
                    contentDescription = iconContentDescription,
                    tint = image.tintColor,
                    topPadding = topPadding
                )
            }
        }
        // The title and description follow the image in column order, each with its own theme top
        // spacing. The topPadding argument affects only the image.
        ErrorTitle(title)
        ErrorDescription(description)
    }
}

@Composable
fun ErrorViewActionButton(
    modifier: Modifier = Modifier,
    text: String,
    accessibilityId: String,
    action: () -> Unit,
) {
    // The accessibility id becomes the test tag exposed as a resource id, and it is chained after
    // any modifiers the caller passed in.
    volvoPrimaryButton(
        modifier = modifier
            .withTestTagAsResourceId(accessibilityId),
        text = text,
        onClick = action,
    )
}

@Composable
fun ErrorViewStackButton(
    modifier: Modifier = Modifier,
    topText: String,
    topTextTag: String,
    topAction: () -> Unit,
    bottomText: String,
    bottomTextTag: String,
    bottomAction: () -> Unit,
) {
    // The top button keeps the default type of VolvoButtonParameters, while the bottom one is
    // explicitly set to Secondary.
    val primaryButton = VolvoButtonParameters(
        text = topText,
        testTag = topTextTag,
        onClick = topAction,
    )
    val secondaryButton = VolvoButtonParameters(
        type = ButtonType.Secondary,
        text = bottomText,
        testTag = bottomTextTag,
        onClick = bottomAction,
    )

    VolvoDoubleButton(
        modifier = modifier,
        firstButtonParameters = primaryButton,
        secondButtonParameters = secondaryButton
    )
}
