package headers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.DlsTheme
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.navigation.headers.HeaderAlignment

/**
 * A screen's title line in the page header style; the text spans the full width so that the
 * alignment decides whether it starts at the left or is centred.
 */
@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier,
    alignment: HeaderAlignment = HeaderAlignment.Start,
) {
    volvoText(
        modifier = modifier.fillMaxWidth(),
        text = text,
        color = DlsTheme.colors.foreground.primary,
        style = TextStyles.forHeader(DlsTheme.typography.heading24),
        textAlign = when (alignment) {
            HeaderAlignment.Start -> TextAlign.Start
            HeaderAlignment.Center -> TextAlign.Center
        },
    )
}
