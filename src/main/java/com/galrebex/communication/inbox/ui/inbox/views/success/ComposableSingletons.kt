/*
 * Holds one shared composable lambda that shows a progress indicator as a loading placeholder.
 */
package com.galrebex.communication.inbox.ui.inbox.views.success

import androidx.compose.runtime.Composable
import com.galrebex.torravan.feedback.progress.VolvoProgress

internal object ComposableSingletons {
    val loadingIndicator: @Composable () -> Unit = { VolvoProgress() }
}
