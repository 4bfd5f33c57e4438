package app.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.material.MaterialTheme
import app.theme.DlsTheme
import app.theme.toTextStyle as toTagTextStyle
import app.ui.text2.VolvoText as volvoText

/**
 * Displays a tag provided with a background color and a label to be displayed.
 * @param modifier Optional [Modifier] to customize the layout and behavior of the Volvo Tag.
 * @param label Labeling to be provided to the Tag.
 * @param textColor Text Color passed to the label of the Tag.
 * @param backgroundColor Color to be used to fill the Tag.
 */
@Deprecated("")
@Composable
fun VolvoTag(
    modifier: Modifier = Modifier,
    label: String,
    textColor: Color =
        DlsTheme.colors.legacyContent.tertiary,
    backgroundColor: Color =
        DlsTheme.colors.background.secondary,
) {
    // Clipping before background makes the fill follow the tag shape (the shape LabelTag fills). The padding sits on the text,
    // inside the clip.
    Box(
        modifier =
            modifier
                .wrapContentWidth()
                .clip(MaterialTheme.shapes.medium)
                .background(color = backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // Padding and text style are fixed. Unlike VolvoLabelTag, this tag has no size or padding
        // option.
        volvoText(
            modifier = Modifier.padding(
                horizontal = DlsTheme.spacing.medium,
                vertical = DlsTheme.spacing.extraSmall
            ),
            text = label,
            color = textColor,
            style = toTagTextStyle(DlsTheme.typography.labelSmall)
        )
    }
}
