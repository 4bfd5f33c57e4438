/*
 * Draws the inbox's empty state as a full-width column with a bell image, an emphasised title and
 * a centered body message below it. All spacing and text styles come from VolvoTheme, and the
 * preview wraps the view in VolvoAppTheme so the theme supplies those values.
 */
package com.galrebex.communication.inbox.ui.legacy.views.empty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.theme.emphasise
import io.R
import resources.StringResources

@Composable
internal fun InboxEmptyStateView(modifier: Modifier) {
    // Children stack from the top and are centered horizontally; UI tests find this view by its
    // test tag.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("EMPTY_SATE_VIEW"), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the bell as decorative, so accessibility services skip
        // it. Because size comes before padding, the top padding sits inside the fixed size and
        // shrinks the drawn image rather than adding space outside it.
        Image(
            painter = painterResource(id = R.drawable.inbox_bell_image),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.notificator_center_error_view_image_size))
                .padding(top = VolvoTheme.spacing.large)
        )
        Text(
            text = stringResource(StringResources.notificationCenter_empty_title),
            modifier = Modifier.padding(top = VolvoTheme.spacing.small),
            style = VolvoTheme.typography.title.emphasise()
        )
        // Filling the width lets TextAlign.Center center each wrapped line across the whole
        // column. The side padding keeps the text off the edges.
        Text(
            text = stringResource(StringResources.notificationCenter_empty_body),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.spacing.small,
                    top = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.small
                ),
            textAlign = TextAlign.Center,
            style = VolvoTheme.typography.body
        )
    }
}

@Preview
@Composable
fun InboxEmptyStateViewPreview() {
    // Wrapping the view in the app theme lets the preview draw with the theme's spacing and
    // typography.
    VolvoAppTheme {
        InboxEmptyStateView(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("EMPTY_SATE_VIEW")
        )
    }
}
