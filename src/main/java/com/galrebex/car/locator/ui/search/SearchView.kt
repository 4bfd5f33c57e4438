/*
 * Renders a tappable search bar that shows a fixed localized label instead of an editable field
 * and reports taps through onClick. The bar is a shadowed, rounded row with a search icon and the
 * label. The whole padded area responds to clicks without a ripple, and it carries the "search"
 * test tag.
 */
package com.galrebex.car.locator.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.utils.withTestTagAsResourceId
import resources.StringResources
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun SearchTextView(onClick: () -> Unit) {
    // Remembered so the same source survives recomposition; it is only handed to clickable, and
    // because indication is null, no press feedback is drawn.
    val interactionSource = remember { MutableInteractionSource() }
    // Order matters here: clickable is outermost, so the outer padding is tappable too. The
    // padding then insets the shadow and the background, which share one rounded shape. The shadow
    // reuses the corner radius as its elevation.
    val modifier = Modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        )
        .padding(
            start = VolvoTheme.dimensions.horizontalPadding,
            top = VolvoTheme.dimensions.topPadding,
            end = VolvoTheme.dimensions.horizontalPadding,
        )
        .shadow(
            shape = RoundedCornerShape(VolvoTheme.dimensions.cornerRadius),
            elevation = VolvoTheme.dimensions.cornerRadius,
        )
        .background(
            color = VolvoTheme.colors.background.primary,
            shape = RoundedCornerShape(VolvoTheme.dimensions.cornerRadius),
        )
        .withTestTagAsResourceId("search")

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(DrawableIds.ic_input_search),
            contentDescription = null,
            modifier = Modifier.padding(VolvoTheme.dimensions.contentPadding),
        )
        // Weight 1f lets this box take all the row width left after the icon, so the label fills
        // the rest of the bar up to its end.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                stringResource(id = StringResources.fenriTix_searchbox_label_active),
                modifier = Modifier.padding(
                    start = VolvoTheme.dimensions.startPadding,
                    top = VolvoTheme.dimensions.contentPadding,
                    end = VolvoTheme.dimensions.contentPadding,
                    bottom = VolvoTheme.dimensions.contentPadding,
                ),
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.foreground.primary,
            )
        }
    }
}
