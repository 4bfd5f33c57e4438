/*
 * Draws a full-screen message state with an icon, a centred title and description, and a back
 * button, and offers ready-made variants for an error and for an empty page. The variants only
 * choose the icon, tint and strings, then pass the back callback to the shared internal view,
 * which owns the layout. That view places two columns in one centred box, so the icon column and
 * the text column overlap rather than following each other.
 */
package app.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.icons.ErrorIcons
import app.icons2.getAllUncategorisedErrorIcon
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsHowItWorks
import app.resources2.R
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.utils.withTestTagAsResourceId
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

@Composable
fun SubscriptionsErrorView(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    // The error variant overrides the default tint with the theme's error status colour, so the
    // uncategorised error icon is drawn as a failure.
    SubscriptionsMessageView(
        modifier = modifier,
        imageVector = ErrorIcons.getAllUncategorisedErrorIcon(),
        color = VolvoTheme.colors.icon.status.error,
        title = stringResource(R.string.hmiCore_something_went_wrong),
        description = stringResource(R.string.failure_body),
        onBackClick = onBackClick,
    )
}

@Composable
fun SubscriptionsNothingHereYet(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    // No colour is passed here, so the illustration gets the default primary icon tint.
    SubscriptionsMessageView(
        modifier = modifier,
        imageVector = VolvoIcons.Illustrations192IllustrationsHowItWorks,
        title = stringResource(R.string.meldaVio_empty_page_title),
        description = stringResource(R.string.meldaVio_empty_offer),
        onBackClick = onBackClick,
    )
}

/**
 * Only the modifier and tint have defaults. The modifier goes on the outer box, which then fills
 * all the space it is given.
 */
@Composable
internal fun SubscriptionsMessageView(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    color: Color = VolvoTheme.colors.icon.primary,
    title: String,
    description: String,
    onBackClick: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Icon area, drawn in the same box beneath the text content
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The icon and the spacer below it each take weight 1f, so they split the column's
            // height evenly and the icon gets the upper share. A null content description leaves
            // the icon out of accessibility reading.
            Icon(
                modifier = Modifier.weight(1f),
                imageVector = imageVector,
                contentDescription = null,
                tint = color,
            )

            Spacer(
                modifier = Modifier.weight(1f),
            )
        }

        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Equal weights on this spacer and the one after the description put the title and
            // description midway through the space above the button, which sits last in the
            // column.
            Spacer(
                modifier = Modifier.weight(1f),
            )

            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = VolvoTheme.spacing.horizontalPadding,
                    ),
                text = title,
                textAlign = TextAlign.Center,
                textStyle = (
                    TextStyles.toTextStyle(
                        textStyle = VolvoTheme.typography.heading,
                    )
                    ),
            )

            // Horizontal padding is applied first and top padding is added on top of it. The gap
            // above the description therefore comes from the theme's vertical spacing, not from
            // the column's arrangement.
            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = VolvoTheme.spacing.horizontalPadding,
                    ).padding(
                        top = VolvoTheme.spacing.verticalSpacing,
                    ),
                text = description,
                textAlign = TextAlign.Center,
            )

            Spacer(
                modifier = Modifier.weight(1f),
            )

            // The id "back_btn" is handed to withTestTagAsResourceId, and anything that finds the
            // button by that id depends on this exact string.
            volvoPrimaryButton(
                modifier = Modifier.withTestTagAsResourceId(
                    id = "back_btn",
                ),
                text = stringResource(R.string.fenriTix_back_btn),
                onClick = onBackClick,
            )
        }
    }
}
