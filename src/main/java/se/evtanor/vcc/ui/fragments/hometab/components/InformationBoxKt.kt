/*
 * Draws a full-width information banner with a text and an optional tinted leading icon on a
 * colored background. The ConstraintLayout places the icon at the start, centered vertically, and
 * gives the text the remaining width. The text's start anchor moves past the icon only when an
 * icon is given.
 */
package se.evtanor.vcc.ui.fragments.hometab.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.utils.IconData
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * A null leadingIcon skips the Icon entirely, and color sets only the banner background, never the
 * text or icon tint.
 */
@Composable
fun InformationBox(
    text: String,
    leadingIcon: IconData? = null,
    color: Color = VolvoTheme.colors.surface.primary
) {
    Column {
        // Modifier order matters here: the first horizontal padding comes before background, so
        // the colored area is inset from the screen edges, while the padding after background
        // keeps content inside the color.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.dimensions.spacing)
                .background(color)
                .padding(
                    horizontal = VolvoTheme.dimensions.contentPaddingHorizontal,
                    vertical = VolvoTheme.dimensions.contentPaddingVertical
                )
        ) {
            // Both refs are always created, but iconRef stays unused when there is no icon,
            // because the text then links to the parent instead.
            val (iconRef, textRef) = createRefs()
            leadingIcon?.let {
                Icon(
                    it.painter,
                    it.contentDescriptor,
                    modifier = Modifier
                        .constrainAs(iconRef) {
                            // Linking both top and bottom to the parent centers the icon
                            // vertically in the row.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                        }
                        .size(VolvoTheme.dimensions.spacing),
                    tint = VolvoTheme.colors.content.secondary
                )
            }
            volvoText(
                modifier = Modifier.constrainAs(textRef) {
                    // fillToConstraints stretches the text from its start anchor to the parent's
                    // end, so long text wraps inside the banner.
                    width = Dimension.fillToConstraints
                    // The text starts after the icon when there is one, otherwise at the parent's start
                    if (leadingIcon != null) {
                        start.linkTo(iconRef.end, margin = VolvoTheme.dimensions.iconSpacing)
                    } else {
                        start.linkTo(parent.start)
                    }
                    // Top and bottom links center the text vertically, so it lines up with the
                    // icon.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                text = text,
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.content.primary
            )
        }
    }
}
