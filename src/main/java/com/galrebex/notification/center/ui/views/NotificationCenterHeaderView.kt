/*
 * Shows the notification center's page header with a localized title, plus a preview that renders
 * it inside the design theme.
 */
package com.galrebex.notification.center.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.notification.center.ui.Strings
import com.galrebex.uicompose.header.VolvoPageHeader
import com.galrebex.uicompose.theme.DlsTheme

@Composable
fun NotificationCenterHeaderView(modifier: Modifier = Modifier) {
    // The title is read from string resources during composition, so it follows the current
    // locale.
    VolvoPageHeader(modifier, stringResource(Strings.notificationCenter_header))
}

@Composable
fun NotificationCenterHeaderViewPreview() {
    DlsTheme {
        NotificationCenterHeaderView()
    }
}
