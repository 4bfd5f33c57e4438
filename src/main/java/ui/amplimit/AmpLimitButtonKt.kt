/*
 * Composable that shows a heading, loaded from a string resource, above a single card list item.
 * The column fills the available width, and the heading uses the theme's contextual typography and
 * high-contrast on-surface colour.
 */
package ui.amplimit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.textStyleOf
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.card.CardAction
import com.galrebex.torravan.datadisplay.card.VolvoCardListItem

@Composable
internal fun AmpLimitButtonView() {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Padding is applied only at the start and bottom, which lines the heading up with the
        // theme's horizontal spacing above the card.
        volvoText(
            text = stringResource(2131952978),
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.horizontal,
                bottom = VolvoTheme.spacing.vertical
            ),
            color = VolvoTheme.colors.onSurface.hiContrast,
            textStyle = textStyleOf(VolvoTheme.typography.contextual)
        )
        // The card's title is a literal and its click is the empty card action, so the row reads
        // no state and does nothing when tapped.
        VolvoCardListItem(
            contentTitle = "10 A",
            onClick = CardAction.EmptyAction
        )
    }
}
