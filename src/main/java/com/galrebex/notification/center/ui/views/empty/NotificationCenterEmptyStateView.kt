/*
 * Shows the notification center's empty state as a column of a bell image, an emphasised heading
 * and a centered body message. Sizes come from dimension resources and spacing from the theme's
 * scale. The caller's modifier is extended to fill the available space and carries a test tag for
 * UI tests.
 */
package com.galrebex.notification.center.ui.views.empty

import androidx.compose.foundation.Image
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
import com.galrebex.notification.center.ui.Dimens
import com.galrebex.notification.center.ui.Drawables
import com.galrebex.notification.center.ui.Strings
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.emphasise

/**
 * Renders a view that handles empty state.
 *
 * This composable has the following characteristics:
 * - It wraps the composables: [Image], [Text].
 */
@Composable
internal fun NotificationCenterEmptyStateView(modifier: Modifier) {
    // Children are centered horizontally only and stack from the top, so their vertical placement
    // comes from the paddings below.
    Column(
        modifier = modifier.fillMaxSize().testTag("EMPTY_SATE_VIEW"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative. Padding follows size, so the
        // top spacing lies inside the fixed size and shrinks the drawn image rather than adding
        // space above it.
        Image(
            painter = painterResource(Drawables.notification_bell_image),
            contentDescription = null,
            modifier =
                Modifier
                    .size(dimensionResource(Dimens.notificator_center_error_view_image_size))
                    .padding(top = VolvoTheme.spacing.large),
        )
        Text(
            text = stringResource(Strings.notificationCenter_empty_title),
            style = VolvoTheme.typography.heading.emphasise(),
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
        )
        // Padding takes start, top and end, leaving bottom at zero. With fillMaxWidth, the
        // centered alignment applies across the whole width for each wrapped line.
        Text(
            text = stringResource(Strings.notificationCenter_empty_body),
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(VolvoTheme.spacing.medium, VolvoTheme.spacing.small, VolvoTheme.spacing.medium),
        )
    }
}

@Preview
@Composable
fun NotificationCenterEmptyStateViewPreview() {
    DlsTheme {
        // Renders the empty state inside DlsTheme so it can be inspected without a running screen.
        NotificationCenterEmptyStateView(Modifier.fillMaxSize().testTag("EMPTY_SATE_VIEW"))
    }
}
