/*
 * Renders the notification center's error screen: a bell image, a bold title and centered body
 * text, stacked from the top and centered horizontally. The caller's modifier is extended to fill
 * the available space and gets a test tag so tests can find the view. Spacing and typefaces are
 * read from DlsTheme, so the view must be composed inside that theme, as the preview does.
 */
package com.galrebex.notification.center.ui.views.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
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

import com.galrebex.notification.center.ui.Dimens
import com.galrebex.notification.center.ui.Drawables
import com.galrebex.notification.center.ui.Strings
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.uicompose.theme.emphasise

@Composable
internal fun NotificationCenterErrorStateView(
    modifier: Modifier,
) {
    // The caller's modifier comes first, so its settings apply before fillMaxSize.
    // "ERROR_STATE_VIEW" is the tag tests match on.
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("ERROR_STATE_VIEW"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and read only the texts. Size is applied before padding, so the top padding is taken
        // out of the fixed size and shrinks the drawn image rather than adding space above it.
        Image(
            painter = painterResource(id = Drawables.notification_bell_image_error),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = Dimens.notificator_center_error_view_image_size))
                .padding(top = DlsTheme.spacing.five),
        )
        Text(
            modifier = Modifier.padding(top = DlsTheme.spacing.three),
            text = stringResource(id = Strings.notificationCenter_loading_error_title),
            style = DlsTheme.typeface.h2.emphasise()
        )
        // Filling the width with start and end padding makes the body wrap inside the screen
        // edges, and TextAlign.Center centers each wrapped line. The title has no width fill and
        // is centered by the Column's alignment instead.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = DlsTheme.spacing.three,
                    top = DlsTheme.spacing.two,
                    end = DlsTheme.spacing.three
                ),
            text = stringResource(id = Strings.notificationCenter_loading_error_body),
            style = DlsTheme.typeface.body,
            textAlign = TextAlign.Center,
        )
    }
}

internal
@Composable
fun NotificationCenterErrorStateViewPreview() {
    // The preview wraps the view in DlsTheme because the view reads spacing and typeface values
    // from that theme.
    DlsTheme {
        NotificationCenterErrorStateView(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
        )
    }
}
