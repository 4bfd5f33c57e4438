/*
 * Draws the inbox error state as a column that fills the space it is given and is tagged for
 * tests. The column stacks an error bell image, an emphasised title and a centred body text, with
 * spacing taken from VolvoTheme. A preview function shows the view inside VolvoAppTheme.
 */
package com.galrebex.communication.inbox.ui.legacy.views.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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

/**
 * Inbox error state view
 *
 * @param modifier modifier used to composing view
 */
@Composable
internal fun InboxErrorStateView(modifier: Modifier) {
    // The fill and the test tag are chained after the caller's modifier, so the caller's settings
    // come first and tests can find the view by ERROR_STATE_VIEW.
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("ERROR_STATE_VIEW"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description makes accessibility services skip the image. The top padding
        // comes after the fixed size, so it shrinks the drawn image inside that size rather than
        // adding space above it.
        Image(
            painter = painterResource(id = R.drawable.inbox_bell_image_error),
            contentDescription = null,
            modifier = Modifier.size(
                size = dimensionResource(id = R.dimen.notificator_center_error_view_image_size)
            ).padding(top = VolvoTheme.spacing.large)
        )

        Text(
            text = stringResource(id = StringResources.notificationCenter_loading_error_title),
            modifier = Modifier.padding(top = VolvoTheme.spacing.s),
            style = VolvoTheme.typography.primary.emphasise()
        )

        // Full width lets TextAlign.Center centre each line across the column, and the side
        // padding keeps the text off the edges.
        Text(
            text = stringResource(id = StringResources.notificationCenter_loading_error_body),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = VolvoTheme.spacing.s, top = VolvoTheme.spacing.m, end = VolvoTheme.spacing.s),
            textAlign = TextAlign.Center,
            style = VolvoTheme.typography.secondary
        )
    }
}

@Preview
@Composable
fun InboxErrorStateViewPreview() {
    VolvoAppTheme {
        // A bare Modifier is enough here, because the view adds its own size and test tag.
        InboxErrorStateView(Modifier)
    }
}
