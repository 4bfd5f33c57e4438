/*
 * Shows a progress indicator centered across the full width while the notification state is
 * loading, plus a preview that renders it inside the design theme.
 */
package com.galrebex.notification.center.ui.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galrebex.uicompose.progress.VolvoProgress
import com.galrebex.uicompose.theme.DlsTheme

@Composable
fun NotificationCenterLoadingView() {
    // The test tag lets UI tests find this state by the string "LOADING_STATE_VIEW", so any code
    // that looks up that tag must change with it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tag = "LOADING_STATE_VIEW"),
        contentAlignment = Alignment.Center
    ) {
        VolvoProgress()
    }
}

@Composable
fun NotificationCenterLoadingViewPreview() {
    DlsTheme {
        NotificationCenterLoadingView()
    }
}
