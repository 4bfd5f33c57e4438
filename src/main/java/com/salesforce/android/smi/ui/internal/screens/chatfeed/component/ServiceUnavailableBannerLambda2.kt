/*
 * Preview of ServiceUnavailableBanner with the Disconnected network state and true as its second
 * argument.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager

@Composable
private fun ErrorReviewStatePreview() {
  ServiceUnavailableBanner(
    NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
    true,
  )
}
