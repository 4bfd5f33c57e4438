/*
 * Draws a tappable search bar: a shadowed, rounded surface row holding a search icon followed by
 * the active search-box label. Touching the row calls onClick. The row has no text input of its
 * own and only reports taps.
 */
package locator.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.volvoappui.DrawableResources
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun SearchTextView(
    onClick: () -> Unit,
) {
    // The interaction source is remembered so the same instance survives recomposition. Passing it
    // with indication = null suppresses any visual press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here. Clickable comes first, so the top padding is tappable too.
    // Padding precedes shadow and background, so the spacing sits outside the drawn card. Shadow
    // and background share one rounded shape, so the shadow follows the corners.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .padding(top = VolvoTheme.spacing.top)
            .shadow(
                elevation = VolvoTheme.spacing.elevation,
                shape = RoundedCornerShape(VolvoTheme.spacing.elevation),
            )
            .background(
                color = VolvoTheme.colors.background.surface,
                shape = RoundedCornerShape(VolvoTheme.spacing.elevation),
            )
            .withTestTagAsResourceId("search"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription lets accessibility services skip the icon and rely on the
        // label text.
        Icon(
            painter = painterResource(id = DrawableResources.ic_input_search),
            contentDescription = null,
            modifier = Modifier
                .padding(all = VolvoTheme.spacing.m),
            tint = VolvoTheme.colors.content.primary,
        )

        // weight(1f) gives the label box all the width left after the icon.
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier
                .weight(1f),
        ) {
            volvoText(
                text = stringResource(StringResourceIds.fenriTix_searchbox_label_active),
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing.start,
                        top = VolvoTheme.spacing.m,
                        end = VolvoTheme.spacing.m,
                        bottom = VolvoTheme.spacing.m,
                    ),
                color = VolvoTheme.colors.content.primary,
                style = VolvoTheme.typography.body,
            )
        }
    }
}
