/*
 * Draws a Material button for CoDev screens, themed from VolvoTheme: a bordered, elevated surface
 * whose content is a left-aligned title with an optional caption and a trailing forward chevron.
 * The public CoDevButton composes the private helpers, and because each helper reads theme values
 * it must be called from composition.
 */
package codev.ui.button

import app.ui.text2.VolvoText as volvoText
import app.theme.TextStyles
import app.ui.theme.VolvoTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.utils.withTestTagAsResourceId
import iconset.IconSet

/**
 * Button that is used on CoDev. Nothing is shown when [enabled] is false.
 */
@Composable
fun CoDevButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    subtext: String? = null,
    onClick: () -> Unit
) {
    // When disabled, nothing is emitted, so the button takes no space and onClick cannot be
    // triggered.
    if (enabled) {
        Button(
            modifier = modifier,
            onClick = onClick,
            elevation = buttonElevation(),
            border = BorderStroke(
                1.dp,
                VolvoTheme.colors.border.primary
            ),
            colors = buttonColors(),
            contentPadding = buttonContentPadding()
        ) {
            CoDevButtonInnerView(text, subtext)
        }
    }
}

@Composable
private fun CoDevButtonInnerView(text: String, subtext: String?) {
    // SpaceBetween pushes the text column to the start and the chevron to the end of the full row
    // width.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Column(modifier = Modifier.align(Alignment.CenterVertically)) {
            // The title is tagged codev_button_test_tag through withTestTagAsResourceId, and it is
            // the only tag in this button.
            volvoText(
                text = text,
                textStyle = TextStyles.body(VolvoTheme.typography.body),
                modifier = Modifier.withTestTagAsResourceId("codev_button_test_tag"),
                color = VolvoTheme.colors.content.primary,
                textAlign = TextAlign.Start
            )
            // The caption line is left out entirely only when subtext is null; an empty string is
            // still passed to volvoText.
            if (subtext != null) {
                volvoText(
                    text = subtext,
                    textStyle = VolvoTheme.typography.caption
                )
            }
        }
        TrailingIcon(Modifier.align(Alignment.CenterVertically))
    }
}

@Composable
private fun TrailingIcon(
    modifier: Modifier
) {
    // The chevron is sized by the theme icon size and tinted with the secondary content colour.
    Icon(
        imageVector = IconSet.getChevronForward24(),
        contentDescription = "Next",
        modifier = modifier.size(VolvoTheme.spacing.iconSize),
        tint = VolvoTheme.colors.content.secondary
    )
}

@Composable
private fun buttonColors() = ButtonDefaults.buttonColors(
    backgroundColor = VolvoTheme.colors.background.primary,
    contentColor = VolvoTheme.colors.content.primary
)

@Composable
private fun buttonContentPadding() = PaddingValues(
    horizontal = VolvoTheme.spacing.large,
    vertical = VolvoTheme.spacing.small
)

/**
 * The same theme elevation is passed for the default and pressed states, so pressing does not
 * change the shadow.
 */
@Composable
private fun buttonElevation() = ButtonDefaults.elevation(VolvoTheme.spacing.elevation, VolvoTheme.spacing.elevation)
