/*
 * Composes a centred title and body message, stacked from the top with a large gap between them,
 * for an inbox with no notifications. It takes no parameters and reads no state, so the caller
 * alone decides when to show it.
 */
package inbox.ui.empty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources2.StringResourceIds
import app.theme.emphasized
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * Empty view shown when there are no notifications in the inbox.
 */
@Composable
fun InboxEmptyView() {
    // Fills the width with medium side padding, so the centred text wraps inside those margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title uses the primary colour and emphasized title style, while the body below uses
        // the secondary colour, so the two lines differ in weight.
        VolvoText(
            text = stringResource(StringResourceIds.notificationCenter_empty_title),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.title.emphasized(),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))

        VolvoText(
            text = stringResource(StringResourceIds.notificationCenter_empty_body),
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}
