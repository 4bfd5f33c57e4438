/*
 * Shows a full-screen, centred message saying that content failed to load: an emphasised title
 * above a body in secondary colour, both centre-aligned, with a small gap between them. It takes
 * no parameters, keeps no state and offers no retry action or callbacks. A preview renders it
 * inside the app theme.
 */
package com.galrebex.communication.inbox.ui.inbox.views.error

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
fun InboxErrorView() {
    // fillMaxSize with centred arrangement and alignment places the two texts in the middle of
    // whatever space the parent gives. The horizontal padding makes long translated lines wrap
    // before the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = VolvoTheme.spacing.xxlarge),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VolvoText(
            text = stringResource(id = StringResources.notificationCenter_loading_error_title),
            color = VolvoTheme.colors.content.primary,
            style = VolvoTheme.typography.titleMedium.emphasise(),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(VolvoTheme.spacing.small))

        // The secondary colour and body style set this text below the title in visual weight.
        VolvoText(
            text = stringResource(id = StringResources.notificationCenter_loading_error_body),
            color = VolvoTheme.colors.content.secondary,
            style = VolvoTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
fun InboxErrorViewPreview() {
    // The theme and Surface wrappers let the preview draw the view with app styling and a
    // background behind the text.
    VolvoAppTheme {
        Surface {
            InboxErrorView()
        }
    }
}
