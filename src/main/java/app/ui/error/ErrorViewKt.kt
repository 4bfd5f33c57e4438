/*
 * Shows an error screen as a vertical stack centered in the caller's modifier bounds. The stack
 * holds an uncategorised error icon tinted with the theme's primary content colour, then a
 * centered title, then a padded, centered body description.
 */
package app.ui.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.icons.ErrorIcons
import app.icons2.getAllUncategorisedErrorIcon
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import headers.TitleText

@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    contentDescription: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is only the icon's accessibility label; it is separate from the
        // visible title and description.
        Icon(
            imageVector = ErrorIcons.getAllUncategorisedErrorIcon(),
            contentDescription = contentDescription,
            tint = VolvoTheme.colors.content.primary
        )
        TitleText(text = title, alignment = HeaderAlignment.Center)
        // The body text gets a fresh Modifier, so the caller's modifier applies only to the
        // Column. Top padding uses topPadding, while start, end and bottom use contentPadding.
        volvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.contentPadding,
                top = VolvoTheme.spacing.topPadding,
                end = VolvoTheme.spacing.contentPadding,
                bottom = VolvoTheme.spacing.contentPadding
            ),
            text = description,
            textAlign = TextAlign.Center,
            style = VolvoTheme.typography.body
        )
    }
}
