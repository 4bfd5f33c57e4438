/*
 * Shows a loading card: an elevated, rounded Surface holding a centred column with a small
 * progress spinner above a bold title and a description. The caller's modifier goes straight to
 * the Surface, so the caller sets the size and position. The spacing between the three children
 * comes only from their own padding.
 */
package app.guide.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.bold
import app.ui.text2.VolvoText as appText
import theme.AppTheme
import com.galrebex.torravan.theme.VolvoTheme.spacing

import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * Card showing a loading view: a [Surface] with a [CircularProgressIndicator]
 * above a title and a description.
 *
 * @param modifier - The optional [Modifier] for this layout.
 * @param title - The title of the card.
 * @param description - The description of the card.
 */
@Composable
fun VolvoCardLoading(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
) {
    // Unlike the flat insight card, this surface has 8dp elevation and a smaller 4dp corner
    // radius.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        color = AppTheme.colors.loadingCard.background,
        elevation = 8.dp,
    ) {
        // CenterHorizontally centres each child in the column, while TextAlign.Center on the texts
        // also centres wrapped lines within each text.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Padding comes before size in the chain, so the spinner itself is 22dp and the medium
            // top and large bottom padding are added outside it.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(top = spacing.medium, bottom = spacing.large)
                    .withTestTagAsResourceId("circular_progress_indicator")
                    .size(22.dp),
                color = AppTheme.colors.content.indicator,
                strokeWidth = 2.dp,
            )

            // Equal start and end padding keeps the centred title off the card edges; the small
            // bottom padding is the only gap between title and description.
            appText(
                modifier = Modifier.padding(
                    start = spacing.horizontal,
                    end = spacing.horizontal,
                    bottom = spacing.small,
                ),
                text = title,
                color = AppTheme.colors.content.text,
                style = AppTheme.typography.title.bold(),
                textAlign = TextAlign.Center,
            )

            // The medium bottom padding matches the spinner's medium top padding, giving the same
            // gap at the top and bottom of the card.
            appText(
                modifier = Modifier.padding(
                    start = spacing.horizontal,
                    end = spacing.horizontal,
                    bottom = spacing.medium,
                ),
                text = description,
                color = AppTheme.colors.content.text,
                style = AppTheme.typography.description,
                textAlign = TextAlign.Center,
            )
        }
    }
}
