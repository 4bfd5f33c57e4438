/*
 * Shows a placeholder for an inbox with no items: an emphasised title above a secondary body text.
 * Both are centred horizontally and vertically in whatever space the parent gives. The preview
 * wraps the view in the app theme and a Surface, because the view reads its colours, spacing and
 * text styles from VolvoTheme.
 */
package com.galrebex.communication.inbox.ui.inbox.views.empty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import resources.StringResources

@Composable
fun InboxEmptyView() {
    // fillMaxSize together with Arrangement.Center places the title and body in the middle of the
    // available area. The horizontal padding keeps long lines of text away from the edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VolvoText(
            text = stringResource(StringResources.notificationCenter_empty_title),
            color = VolvoTheme.colors.text.primary,
            style = emphasise(VolvoTheme.typography.title),
            textAlign = TextAlign.Center,
        )
        // Adds a small fixed gap between the title and the body text.
        Spacer(Modifier.height(VolvoTheme.spacing.small))
        VolvoText(
            text = stringResource(StringResources.notificationCenter_empty_body),
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
fun InboxEmptyViewPreview() {
    VolvoAppTheme {
        Surface {
            InboxEmptyView()
        }
    }
}
