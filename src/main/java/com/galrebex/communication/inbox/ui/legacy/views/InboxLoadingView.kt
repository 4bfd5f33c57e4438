/*
 * Shows a progress indicator centred in all available space while the inbox loads, with a preview
 * rendered inside the app theme.
 */
package com.galrebex.communication.inbox.ui.legacy.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.feedback.progress.VolvoProgress

@Composable
fun InboxLoadingView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("LOADING_STATE_VIEW"),
        contentAlignment = Alignment.Center,
    ) {
        VolvoProgress()
    }
}

@Composable
fun InboxLoadingViewPreview() = VolvoAppTheme {
    InboxLoadingView()
}
