/*
 * Fills the available space with a centred progress indicator shown while release notes load. It
 * is tagged so UI tests can detect the loading state.
 */
package com.galrebex.car.software.ui.releasenotes.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galrebex.torravan.feedback.progress.VolvoProgress

@Composable
internal fun ReleaseNotesLoading() {
    // Filling the parent lets Center alignment put the indicator in its middle.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("LOADING_STATE_VIEW"),
        contentAlignment = Alignment.Center,
    ) {
        VolvoProgress()
    }
}
